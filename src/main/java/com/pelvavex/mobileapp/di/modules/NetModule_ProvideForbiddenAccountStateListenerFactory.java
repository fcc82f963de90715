/*
 * Builds the ForbiddenAccountStateListener binding with no other dependencies: get() calls
 * NetModule.provideForbiddenAccountStateListener, which returns the module's application object,
 * and the static helper rejects a null result. The factory holds only the module.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideForbiddenAccountStateListenerFactory implements Factory<ForbiddenAccountStateListener> {
  private final NetModule module;

  public NetModule_ProvideForbiddenAccountStateListenerFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public ForbiddenAccountStateListener get() {
    return provideForbiddenAccountStateListener(module);
  }

  public static NetModule_ProvideForbiddenAccountStateListenerFactory create(NetModule module) {
    return new NetModule_ProvideForbiddenAccountStateListenerFactory(module);
  }

  public static ForbiddenAccountStateListener provideForbiddenAccountStateListener(
      NetModule instance) {
    // A null listener would surface here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideForbiddenAccountStateListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
