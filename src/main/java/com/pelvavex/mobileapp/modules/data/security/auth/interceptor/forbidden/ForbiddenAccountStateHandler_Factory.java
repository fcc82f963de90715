/*
 * Builds ForbiddenAccountStateHandler objects for Dagger. Each get() resolves a
 * ForbiddenAccountStateListener from the stored provider and passes it to the handler's
 * constructor through newInstance. The provider is held unresolved until get() is called.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden;

import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenAccountStateHandler_Factory implements Factory<ForbiddenAccountStateHandler> {
  private final Provider<ForbiddenAccountStateListener> forbiddenAccountStateListenerProvider;

  public ForbiddenAccountStateHandler_Factory(
      Provider<ForbiddenAccountStateListener> forbiddenAccountStateListenerProvider) {
    this.forbiddenAccountStateListenerProvider = forbiddenAccountStateListenerProvider;
  }

  @Override
  public ForbiddenAccountStateHandler get() {
    return newInstance(forbiddenAccountStateListenerProvider.get());
  }

  public static ForbiddenAccountStateHandler_Factory create(
      Provider<ForbiddenAccountStateListener> forbiddenAccountStateListenerProvider) {
    return new ForbiddenAccountStateHandler_Factory(forbiddenAccountStateListenerProvider);
  }

  /**
   * Takes a listener that has already been resolved and constructs the handler directly, without
   * going through any provider.
   */
  public static ForbiddenAccountStateHandler newInstance(
      ForbiddenAccountStateListener forbiddenAccountStateListener) {
    return new ForbiddenAccountStateHandler(forbiddenAccountStateListener);
  }
}
