/*
 * Builds MobileAppStateManager objects for Dagger from three providers. create or the constructor
 * stores the providers. Each get call takes one value from every provider and passes them to
 * newInstance in the order AppStateManager, UserRepository, MediaRepository. newInstance then
 * calls the constructor. The providers decide whether those values are shared or new.
 */
package com.pelvavex.mobileapp;

import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.domain.respository.UserRepository;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileAppStateManager_Factory implements Factory<MobileAppStateManager> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MobileAppStateManager_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public MobileAppStateManager get() {
    // The providers are read on every call, so each get returns a new manager object.
    return newInstance(appStateManagerProvider.get(), userRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static MobileAppStateManager_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MobileAppStateManager_Factory(appStateManagerProvider, userRepositoryProvider, mediaRepositoryProvider);
  }

  // Takes the dependencies directly, so callers that already hold them can skip the providers.
  public static MobileAppStateManager newInstance(AppStateManager appStateManager,
      UserRepository userRepository, MediaRepository mediaRepository) {
    return new MobileAppStateManager(appStateManager, userRepository, mediaRepository);
  }
}
