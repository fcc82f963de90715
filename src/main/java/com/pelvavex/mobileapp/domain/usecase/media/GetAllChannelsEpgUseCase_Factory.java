/*
 * Builds GetAllChannelsEpgUseCase objects from five providers: the media, user and channel
 * repositories, a KeyValuePairStorage and a ChannelModelDataMapper. All five are stored as final
 * fields at construction and resolved only when get runs, so creating the factory builds none of
 * them. get forwards the resolved values to newInstance, whose parameter order matches the use
 * case constructor's.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllChannelsEpgUseCase_Factory implements Factory<GetAllChannelsEpgUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  /**
   * This is the only dependency imported from the presentation model package rather than the data
   * package, and it is resolved the same way as the others.
   */
  private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

  public GetAllChannelsEpgUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.channelModelDataMapperProvider = channelModelDataMapperProvider;
  }

  @Override
  public GetAllChannelsEpgUseCase get() {
    // Resolution runs left to right through media, user, channel, storage and then mapper. If one
    // provider throws, the later ones are not called and no use case is returned, and each
    // successful call yields a new instance.
    return newInstance(mediaRepositoryProvider.get(), userRepositoryProvider.get(), channelRepositoryProvider.get(), keyValuePairStorageProvider.get(), channelModelDataMapperProvider.get());
  }

  public static GetAllChannelsEpgUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider) {
    return new GetAllChannelsEpgUseCase_Factory(mediaRepositoryProvider, userRepositoryProvider, channelRepositoryProvider, keyValuePairStorageProvider, channelModelDataMapperProvider);
  }

  /**
   * The five parameters all have distinct types, so swapping two arguments fails to compile
   * instead of wiring the wrong dependency.
   */
  public static GetAllChannelsEpgUseCase newInstance(MediaRepository mediaRepository,
      UserRepository userRepository, ChannelRepository channelRepository,
      KeyValuePairStorage keyValuePairStorage, ChannelModelDataMapper channelModelDataMapper) {
    return new GetAllChannelsEpgUseCase(mediaRepository, userRepository, channelRepository, keyValuePairStorage, channelModelDataMapper);
  }
}
