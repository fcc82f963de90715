/*
 * Implements Dagger's Factory for ForbiddenAccountStateHandler. It keeps one Provider for the
 * listener, and each get() takes a listener from it and passes it to the handler's constructor
 * through newInstance.
 */
package com.pelvavex.mobileapp.di.modules.interceptor.forbidden;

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
    // Calls the provider again on every call, so each get() builds a new handler. Whether the
    // listener inside it is shared depends only on how that Provider is bound.
    return newInstance(forbiddenAccountStateListenerProvider.get());
  }

  public static ForbiddenAccountStateHandler_Factory create(
      Provider<ForbiddenAccountStateListener> forbiddenAccountStateListenerProvider) {
    return new ForbiddenAccountStateHandler_Factory(forbiddenAccountStateListenerProvider);
  }

  public static ForbiddenAccountStateHandler newInstance(
      ForbiddenAccountStateListener forbiddenAccountStateListener) {
    return new ForbiddenAccountStateHandler(forbiddenAccountStateListener);
  }
}
