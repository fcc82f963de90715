/*
 * Creates GetChannelL7dUseCase objects for Dagger from four providers: media, user and channel
 * repositories plus a key-value storage. The providers are kept in final fields. Each get() call
 * asks all four for a value and forwards them to newInstance(), which runs the use case
 * constructor. create() builds the factory without touching any provider.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelL7dUseCase_Factory implements Factory<GetChannelL7dUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public GetChannelL7dUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    // No null checks are made here; a null provider fails only when get() dereferences it.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  @Override
  public GetChannelL7dUseCase get() {
    // The providers are called in the same order as the parameters of newInstance(). Because
    // nothing is cached, every call builds a fresh use case.
    return newInstance(mediaRepositoryProvider.get(), userRepositoryProvider.get(), channelRepositoryProvider.get(), keyValuePairStorageProvider.get());
  }

  public static GetChannelL7dUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new GetChannelL7dUseCase_Factory(mediaRepositoryProvider, userRepositoryProvider, channelRepositoryProvider, keyValuePairStorageProvider);
  }

  /**
   * Used directly when the four dependencies are already at hand, bypassing the providers
   * entirely.
   */
  public static GetChannelL7dUseCase newInstance(MediaRepository mediaRepository,
      UserRepository userRepository, ChannelRepository channelRepository,
      KeyValuePairStorage keyValuePairStorage) {
    return new GetChannelL7dUseCase(mediaRepository, userRepository, channelRepository, keyValuePairStorage);
  }
}
