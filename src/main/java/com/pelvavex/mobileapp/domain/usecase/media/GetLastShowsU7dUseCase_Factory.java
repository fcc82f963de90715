/*
 * Creates GetLastShowsU7dUseCase objects from six providers: four repositories, a key-value
 * storage and a slider model mapper. The factory only holds the providers. Each get() pulls one
 * object from every provider in field order and forwards them to newInstance, which invokes the
 * use case constructor. Adding or reordering a dependency means changing the fields, constructor,
 * create, get and newInstance together so their orders still line up.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastShowsU7dUseCase_Factory implements Factory<GetLastShowsU7dUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * The key-value storage and the slider mapper come from the preferences persistence and
   * presentation mapper packages rather than the repository package. They are still injected the
   * same way as the repositories.
   */
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<SliderModelDataMapper> sliderModelDataMapperProvider;

  public GetLastShowsU7dUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<SliderModelDataMapper> sliderModelDataMapperProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.sliderModelDataMapperProvider = sliderModelDataMapperProvider;
  }

  @Override
  public GetLastShowsU7dUseCase get() {
    // Every call resolves all six providers, so get() costs whatever each provider does to produce
    // its object. A throwing provider stops the call before later providers are reached.
    return newInstance(mediaRepositoryProvider.get(), mediaInfoRepositoryProvider.get(), userRepositoryProvider.get(), channelRepositoryProvider.get(), keyValuePairStorageProvider.get(), sliderModelDataMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor. It takes the providers in the same six-slot order and
   * wraps them without resolving any.
   */
  public static GetLastShowsU7dUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<SliderModelDataMapper> sliderModelDataMapperProvider) {
    return new GetLastShowsU7dUseCase_Factory(mediaRepositoryProvider, mediaInfoRepositoryProvider, userRepositoryProvider, channelRepositoryProvider, keyValuePairStorageProvider, sliderModelDataMapperProvider);
  }

  /**
   * Parameter order mirrors the use case constructor. MediaRepository and MediaInfoRepository are
   * distinct types, so swapping them would fail to compile rather than miswire.
   */
  public static GetLastShowsU7dUseCase newInstance(MediaRepository mediaRepository,
      MediaInfoRepository mediaInfoRepository, UserRepository userRepository,
      ChannelRepository channelRepository, KeyValuePairStorage keyValuePairStorage,
      SliderModelDataMapper sliderModelDataMapper) {
    return new GetLastShowsU7dUseCase(mediaRepository, mediaInfoRepository, userRepository, channelRepository, keyValuePairStorage, sliderModelDataMapper);
  }
}
