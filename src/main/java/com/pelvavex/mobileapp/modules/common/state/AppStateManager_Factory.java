/*
 * Creates AppStateManager objects from seven dependencies: a set of DisposableSource values,
 * SharedPreferences, AnalyticsManager, UserRepository, KeyValuePairStorage, UserDataManager and a
 * TopicManagerRepository. The constructor or create() only stores the providers. Each later get()
 * resolves every provider and constructs a new manager. newInstance() builds the same object from
 * values that are already resolved, for code that does not go through providers.
 */
package com.pelvavex.mobileapp.modules.common.state;

import android.content.SharedPreferences;

import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppStateManager_Factory implements Factory<AppStateManager> {
  /**
   * A single get() on this provider yields the whole Set<DisposableSource>. That set becomes the
   * first constructor argument, so its contents are fixed by whatever bindings feed this provider.
   */
  private final Provider<Set<DisposableSource>> disposableSourcesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Holds the TopicManagerRepository provider. Its value fills the seventh and last constructor
   * slot, and newInstance() names the same value notificationManager.
   */
  private final Provider<TopicManagerRepository> notificationManagerProvider;

  public AppStateManager_Factory(Provider<Set<DisposableSource>> disposableSourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<TopicManagerRepository> notificationManagerProvider) {
    this.disposableSourcesProvider = disposableSourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in constructor order, one
   * get() each, on every call. Any provider with lazy setup or side effects therefore runs in that
   * sequence. A new AppStateManager is returned each time.
   */
  @Override
  public AppStateManager get() {
    return new AppStateManager(disposableSourcesProvider.get(), sharedPreferencesProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get(), keyValuePairStorageProvider.get(), userDataManagerProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Only stores the seven providers. Nothing is resolved until get() is called on the returned
   * factory.
   */
  public static AppStateManager_Factory create(
      Provider<Set<DisposableSource>> disposableSourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<TopicManagerRepository> notificationManagerProvider) {
    return new AppStateManager_Factory(disposableSourcesProvider, sharedPreferencesProvider, analyticsManagerProvider, userRepositoryProvider, keyValuePairStorageProvider, userDataManagerProvider, notificationManagerProvider);
  }

  /**
   * Skips the providers entirely. The arguments go to the constructor in the same order get()
   * uses, so callers must pass them in that order.
   */
  public static AppStateManager newInstance(Set<DisposableSource> disposableSources,
      SharedPreferences sharedPreferences, AnalyticsManager analyticsManager,
      UserRepository userRepository, KeyValuePairStorage keyValuePairStorage,
      UserDataManager userDataManager, TopicManagerRepository notificationManager) {
    return new AppStateManager(disposableSources, sharedPreferences, analyticsManager, userRepository, keyValuePairStorage, userDataManager, notificationManager);
  }
}
