/*
 * Builds AndroidStringProvider objects for Dagger from a Context and a UserDataManager, both
 * reached through javax.inject providers. get() pulls one value from each provider per call, while
 * newInstance() takes both values directly from callers that already hold them.
 */
package com.pelvavex.mobileapp.modules.common.resources.string;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidStringProvider_Factory implements Factory<AndroidStringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public AndroidStringProvider_Factory(Provider<Context> contextProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  /**
   * Each call asks both providers again, context first and then the user data manager, and returns
   * a new AndroidStringProvider. Whether the two dependencies are shared between calls depends on
   * how those providers are bound.
   */
  @Override
  public AndroidStringProvider get() {
    return new AndroidStringProvider(contextProvider.get(), userDataManagerProvider.get());
  }

  public static AndroidStringProvider_Factory create(Provider<Context> contextProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new AndroidStringProvider_Factory(contextProvider, userDataManagerProvider);
  }

  public static AndroidStringProvider newInstance(Context context,
      UserDataManager userDataManager) {
    return new AndroidStringProvider(context, userDataManager);
  }
}
