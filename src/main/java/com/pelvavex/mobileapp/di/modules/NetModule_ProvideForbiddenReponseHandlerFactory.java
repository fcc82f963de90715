/*
 * Builds the ForbiddenResponseHandler binding: get() takes a ForbiddenAccountStateHandler from its
 * provider and passes it to NetModule.provideForbiddenReponseHandler, which returns that same
 * object typed as the interface. The static helper then rejects a null result. The factory caches
 * nothing, so whether callers share one handler depends on the provider and on how the component
 * wraps this factory.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenAccountStateHandler;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideForbiddenReponseHandlerFactory implements Factory<ForbiddenResponseHandler> {
  private final NetModule module;

  private final Provider<ForbiddenAccountStateHandler> forbiddenAccountStateHandlerProvider;

  public NetModule_ProvideForbiddenReponseHandlerFactory(NetModule module,
      Provider<ForbiddenAccountStateHandler> forbiddenAccountStateHandlerProvider) {
    this.module = module;
    this.forbiddenAccountStateHandlerProvider = forbiddenAccountStateHandlerProvider;
  }

  @Override
  public ForbiddenResponseHandler get() {
    // The concrete handler is resolved per call and handed straight to the module method.
    return provideForbiddenReponseHandler(module, forbiddenAccountStateHandlerProvider.get());
  }

  public static NetModule_ProvideForbiddenReponseHandlerFactory create(NetModule module,
      Provider<ForbiddenAccountStateHandler> forbiddenAccountStateHandlerProvider) {
    return new NetModule_ProvideForbiddenReponseHandlerFactory(module, forbiddenAccountStateHandlerProvider);
  }

  public static ForbiddenResponseHandler provideForbiddenReponseHandler(NetModule instance,
      ForbiddenAccountStateHandler forbiddenAccountStateHandler) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideForbiddenReponseHandler(forbiddenAccountStateHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
