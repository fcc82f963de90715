/*
 * Supplies DefaultAuthorizationInterceptor objects to Dagger from four providers: a
 * SecurityManager, an UnauthorizedHandler, a RefreshTokenController and a
 * ForbiddenResponseHandler. The constructor and create only store the providers. get() resolves
 * all four at call time and passes them to newInstance, which runs the interceptor's constructor.
 * Each get() therefore builds a new interceptor, while whether its dependencies are shared between
 * interceptors depends on how each provider is bound.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor;

import com.pelvavex.mobileapp.modules.data.security.SecurityManager;
import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenResponseHandler;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.RefreshTokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAuthorizationInterceptor_Factory implements Factory<DefaultAuthorizationInterceptor> {
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<RefreshTokenController> refreshTokenControllerProvider;

  private final Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider;

  public DefaultAuthorizationInterceptor_Factory(
      Provider<SecurityManager> securityManagerProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<RefreshTokenController> refreshTokenControllerProvider,
      Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.refreshTokenControllerProvider = refreshTokenControllerProvider;
    this.forbiddenResponseHandlerProvider = forbiddenResponseHandlerProvider;
  }

  @Override
  public DefaultAuthorizationInterceptor get() {
    // The providers are read left to right, in constructor-argument order. If any provider's get()
    // throws, no interceptor is built and the exception reaches the caller.
    return newInstance(securityManagerProvider.get(), unauthorizedHandlerProvider.get(), refreshTokenControllerProvider.get(), forbiddenResponseHandlerProvider.get());
  }

  public static DefaultAuthorizationInterceptor_Factory create(
      Provider<SecurityManager> securityManagerProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<RefreshTokenController> refreshTokenControllerProvider,
      Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    return new DefaultAuthorizationInterceptor_Factory(securityManagerProvider, unauthorizedHandlerProvider, refreshTokenControllerProvider, forbiddenResponseHandlerProvider);
  }

  /**
   * newInstance bypasses the providers, so code that already holds the four dependencies can build
   * an interceptor directly. The argument order must match the interceptor's constructor.
   */
  public static DefaultAuthorizationInterceptor newInstance(SecurityManager securityManager,
      UnauthorizedHandler unauthorizedHandler, RefreshTokenController refreshTokenController,
      ForbiddenResponseHandler forbiddenResponseHandler) {
    return new DefaultAuthorizationInterceptor(securityManager, unauthorizedHandler, refreshTokenController, forbiddenResponseHandler);
  }
}
