/*
 * Assembles MediaRepositoryImpl for Dagger's Factory interface from thirteen providers, which
 * cover two APIs, CDN sync, the media info repository, three DAOs, device specs, key-value
 * storage, media and user data managers, a logger and a string provider. The factory holds one
 * final Provider field per dependency and resolves none of them until get is called. Then get asks
 * every provider for a value in constructor order and passes all thirteen to newInstance, which
 * calls the repository constructor. A caller that already holds the values can call newInstance
 * directly, and create is the static route to a factory when only providers are at hand. No state
 * is shared between get calls apart from the providers themselves, and each call returns a newly
 * constructed repository.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.api.FreeApi;
import com.pelvavex.mobileapp.modules.data.api.MediaApi;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<FreeApi> freeApiProvider;

  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  // This dependency is typed by the MediaInfoRepository interface rather than an implementation
  // class. Whatever object the provider returns for that type is passed to the constructor
  // unchanged.
  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<RecordingsDao> recordingsDaoProvider;

  private final Provider<UserPlaybacksDao> userPlaybacksDaoProvider;

  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AndroidStringProvider> stringProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  // All thirteen providers are stored as given, without null checks, so a missing binding is
  // noticed only when get calls into the null reference. Adding a dependency means extending this
  // constructor, create, get and newInstance in the same position.
  public MediaRepositoryImpl_Factory(Provider<FreeApi> freeApiProvider,
      Provider<MediaApi> mediaApiProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<RecordingsDao> recordingsDaoProvider,
      Provider<UserPlaybacksDao> userPlaybacksDaoProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<Logger> loggerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.freeApiProvider = freeApiProvider;
    this.mediaApiProvider = mediaApiProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.recordingsDaoProvider = recordingsDaoProvider;
    this.userPlaybacksDaoProvider = userPlaybacksDaoProvider;
    this.deviceSpecProvider = deviceSpecProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loggerProvider = loggerProvider;
    this.stringProvider = stringProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    // Argument evaluation runs left to right. For example, if mediaInfoRepositoryProvider.get()
    // throws, the free API, media API and CDN sync values have already been fetched, but
    // eventsDaoProvider and every later provider are never asked, and no repository is created.
    return newInstance(freeApiProvider.get(), mediaApiProvider.get(), cdnSyncProvider.get(), mediaInfoRepositoryProvider.get(), eventsDaoProvider.get(), recordingsDaoProvider.get(), userPlaybacksDaoProvider.get(), deviceSpecProvider.get(), keyValuePairStorageProvider.get(), mediaManagerProvider.get(), loggerProvider.get(), stringProvider.get(), userDataManagerProvider.get());
  }

  // The providers are forwarded by position to the constructor. Because every parameter has a
  // distinct Provider type, a reordering that leaves create and the constructor out of step fails
  // to compile rather than silently swapping dependencies.
  public static MediaRepositoryImpl_Factory create(Provider<FreeApi> freeApiProvider,
      Provider<MediaApi> mediaApiProvider, Provider<CdnSync> cdnSyncProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<RecordingsDao> recordingsDaoProvider,
      Provider<UserPlaybacksDao> userPlaybacksDaoProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<Logger> loggerProvider,
      Provider<AndroidStringProvider> stringProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new MediaRepositoryImpl_Factory(freeApiProvider, mediaApiProvider, cdnSyncProvider, mediaInfoRepositoryProvider, eventsDaoProvider, recordingsDaoProvider, userPlaybacksDaoProvider, deviceSpecProvider, keyValuePairStorageProvider, mediaManagerProvider, loggerProvider, stringProvider, userDataManagerProvider);
  }

  // The repository is constructed directly from the supplied values. This path does no provider
  // lookup, so it builds exactly one repository from exactly these objects.
  public static MediaRepositoryImpl newInstance(FreeApi freeApi, MediaApi mediaApi,
      CdnSync cdnSync, MediaInfoRepository mediaInfoRepository, EventsDao eventsDao,
      RecordingsDao recordingsDao, UserPlaybacksDao userPlaybacksDao,
      DeviceSpecProvider deviceSpecProvider, KeyValuePairStorage keyValuePairStorage,
      MediaManager mediaManager, Logger logger, AndroidStringProvider stringProvider,
      UserDataManager userDataManager) {
    return new MediaRepositoryImpl(freeApi, mediaApi, cdnSync, mediaInfoRepository, eventsDao, recordingsDao, userPlaybacksDao, deviceSpecProvider, keyValuePairStorage, mediaManager, logger, stringProvider, userDataManager);
  }
}
