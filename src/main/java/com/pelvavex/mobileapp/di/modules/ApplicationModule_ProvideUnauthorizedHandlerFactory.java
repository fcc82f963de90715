/*
 * Builds the UnauthorizedHandler binding for dependency injection: get() takes a Context from the
 * application-context provider and passes it to ApplicationModule.provideUnauthorizedHandler
 * through the static helper, which rejects a null result. The factory stores only the module and
 * the provider, so every get() calls the module method again.
 */
package com.pelvavex.mobileapp.di.modules;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUnauthorizedHandlerFactory implements Factory<UnauthorizedHandler> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideUnauthorizedHandlerFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UnauthorizedHandler get() {
    // The Context is fetched per call, so the handler is built against whatever Context that
    // provider currently supplies.
    return provideUnauthorizedHandler(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvideUnauthorizedHandlerFactory create(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideUnauthorizedHandlerFactory(module, applicationContextProvider);
  }

  public static UnauthorizedHandler provideUnauthorizedHandler(ApplicationModule instance,
      Context applicationContext) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideUnauthorizedHandler(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
