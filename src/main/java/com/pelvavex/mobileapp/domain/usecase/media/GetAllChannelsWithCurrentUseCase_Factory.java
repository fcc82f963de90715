/*
 * Builds GetAllChannelsWithCurrentUseCase objects for Dagger from five providers: media, user and
 * channel repositories, a key-value storage and a channel model mapper. create() only wraps the
 * providers, so no dependency is fetched until get() runs. get() then hands the fetched values to
 * newInstance(), which calls the use case constructor. Callers that already hold all five
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the five providers, which are set once in the constructor and never
 * reassigned.
 */
public final class GetAllChannelsWithCurrentUseCase_Factory implements Factory<GetAllChannelsWithCurrentUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

  public GetAllChannelsWithCurrentUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider) {
    // The providers are stored exactly as given, with no null check; a null provider shows up only
    // as a NullPointerException when get() calls it.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.channelModelDataMapperProvider = channelModelDataMapperProvider;
  }

  @Override
  public GetAllChannelsWithCurrentUseCase get() {
    // Each call asks every provider again and constructs a new use case, so two get() calls give
    // two distinct objects. The argument order here must match the parameter order of
    // newInstance().
    return newInstance(mediaRepositoryProvider.get(), userRepositoryProvider.get(), channelRepositoryProvider.get(), keyValuePairStorageProvider.get(), channelModelDataMapperProvider.get());
  }

  public static GetAllChannelsWithCurrentUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<ChannelModelDataMapper> channelModelDataMapperProvider) {
    return new GetAllChannelsWithCurrentUseCase_Factory(mediaRepositoryProvider, userRepositoryProvider, channelRepositoryProvider, keyValuePairStorageProvider, channelModelDataMapperProvider);
  }

  public static GetAllChannelsWithCurrentUseCase newInstance(MediaRepository mediaRepository,
      UserRepository userRepository, ChannelRepository channelRepository,
      KeyValuePairStorage keyValuePairStorage, ChannelModelDataMapper channelModelDataMapper) {
    return new GetAllChannelsWithCurrentUseCase(mediaRepository, userRepository, channelRepository, keyValuePairStorage, channelModelDataMapper);
  }
}
