/*
 * Builds UserDataManager objects from seven Providers: KeyValuePairStorage, the application
 * Context, MySharedPreferences, GoogleManagerInterface, AmazonManagerInterface, ChannelManager and
 * UserCapabilitiesControllerProvider. get() resolves them all and passes them to newInstance,
 * which calls the UserDataManager constructor, so every call yields a new object. Because Factory
 * extends Provider, an instance of this class can be passed wherever the other factories in this
 * package expect a Provider<UserDataManager>.
 */
package com.pelvavex.mobileapp.modules.common.utils;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataManager_Factory implements Factory<UserDataManager> {
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  // The Google and Amazon dependencies are typed by interfaces, so any implementation returned by
  // their Providers is accepted.
  private final Provider<GoogleManagerInterface> googleManagerProvider;

  private final Provider<AmazonManagerInterface> amazonManagerProvider;

  private final Provider<ChannelManager> channelManagerProvider;

  // This field holds a Provider of a UserCapabilitiesControllerProvider. get() resolves it to that
  // object itself, and newInstance passes the object on unchanged without calling into it.
  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  public UserDataManager_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<Context> applicationContextProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<AmazonManagerInterface> amazonManagerProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider) {
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
  }

  @Override
  public UserDataManager get() {
    // The Providers are resolved left to right, from key-value storage first to the capabilities
    // controller provider last. An exception from any of them leaves the rest unresolved, and no
    // UserDataManager is built.
    return newInstance(keyValuePairStorageProvider.get(), applicationContextProvider.get(), mySharedPreferencesProvider.get(), googleManagerProvider.get(), amazonManagerProvider.get(), channelManagerProvider.get(), userCapabilitiesControllerProvider.get());
  }

  public static UserDataManager_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<Context> applicationContextProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<GoogleManagerInterface> googleManagerProvider,
      Provider<AmazonManagerInterface> amazonManagerProvider,
      Provider<ChannelManager> channelManagerProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider) {
    return new UserDataManager_Factory(keyValuePairStorageProvider, applicationContextProvider, mySharedPreferencesProvider, googleManagerProvider, amazonManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider);
  }

  // Builds a UserDataManager directly from dependencies the caller already holds. The parameter
  // types all differ, so the compiler rejects a call with two arguments swapped.
  public static UserDataManager newInstance(KeyValuePairStorage keyValuePairStorage,
      Context applicationContext, MySharedPreferences mySharedPreferences,
      GoogleManagerInterface googleManager, AmazonManagerInterface amazonManager,
      ChannelManager channelManager,
      UserCapabilitiesControllerProvider userCapabilitiesControllerProvider) {
    return new UserDataManager(keyValuePairStorage, applicationContext, mySharedPreferences, googleManager, amazonManager, channelManager, userCapabilitiesControllerProvider);
  }
}
