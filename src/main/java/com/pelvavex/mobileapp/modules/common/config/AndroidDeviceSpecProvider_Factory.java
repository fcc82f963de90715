/*
 * Dagger factory for AndroidDeviceSpecProvider. It holds four providers and resolves them only
 * when get is called, then hands the results to the constructor through newInstance. create and
 * the public constructor are equivalent ways to build the factory. newInstance lets callers that
 * already hold the four dependencies skip the providers entirely.
 */
package com.pelvavex.mobileapp.modules.common.config;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidDeviceSpecProvider_Factory implements Factory<AndroidDeviceSpecProvider> {
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<PlatformProvider> platformProvider;

  private final Provider<Context> contextProvider;

  public AndroidDeviceSpecProvider_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<PlatformProvider> platformProvider, Provider<Context> contextProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.platformProvider = platformProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDeviceSpecProvider get() {
    // Each provider is asked for its value on every call, in the order user data, storage,
    // platform, context, and a new AndroidDeviceSpecProvider is built each time. Any reuse of the
    // underlying objects depends on the providers passed in.
    return newInstance(userDataManagerProvider.get(), keyValuePairStorageProvider.get(), platformProvider.get(), contextProvider.get()
        );
  }

  public static AndroidDeviceSpecProvider_Factory create(
      Provider<UserDataManager> userDataManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<PlatformProvider> platformProvider, Provider<Context> contextProvider) {
    return new AndroidDeviceSpecProvider_Factory(userDataManagerProvider, keyValuePairStorageProvider, platformProvider, contextProvider);
  }

  // Argument order must match the AndroidDeviceSpecProvider constructor.
  public static AndroidDeviceSpecProvider newInstance(UserDataManager userDataManager,
      KeyValuePairStorage keyValuePairStorage, PlatformProvider platformProvider,
      Context context) {
    return new AndroidDeviceSpecProvider(userDataManager, keyValuePairStorage, platformProvider, context);
  }
}
