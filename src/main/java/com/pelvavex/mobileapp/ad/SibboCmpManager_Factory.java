/*
 * Dagger factory that builds SibboCmpManager instances from two injected providers. Each get()
 * call asks both providers for a value at that moment and hands them to newInstance, which calls
 * the constructor directly. The static create method only wraps the providers and resolves
 * nothing.
 */
package com.pelvavex.mobileapp.ad;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SibboCmpManager_Factory implements Factory<SibboCmpManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public SibboCmpManager_Factory(Provider<Context> contextProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public SibboCmpManager get() {
    // Providers are resolved only here, so nothing is fetched until an instance is actually
    // requested.
    return newInstance(contextProvider.get(), userDataManagerProvider.get());
  }

  public static SibboCmpManager_Factory create(Provider<Context> contextProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new SibboCmpManager_Factory(contextProvider, userDataManagerProvider);
  }

  public static SibboCmpManager newInstance(Context context, UserDataManager userDataManager) {
    return new SibboCmpManager(context, userDataManager);
  }
}
