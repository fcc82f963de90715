/*
 * Builds GetSectionFirstPageUseCase instances from the same five repositories as
 * GetSearchUseCase_Factory, in the same order, plus an Android string provider as a sixth
 * dependency. Providers stay unresolved until get(), which resolves all six left to right and
 * passes them to newInstance. Each get() creates a fresh use case, so use case objects are not
 * reused between calls to this factory.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSectionFirstPageUseCase_Factory implements Factory<GetSectionFirstPageUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  /**
   * This field holds a Provider of AndroidStringProvider. get() unwraps it, so the use case
   * receives the string provider itself.
   */
  private final Provider<AndroidStringProvider> stringProvider;

  public GetSectionFirstPageUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<AndroidStringProvider> stringProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetSectionFirstPageUseCase get() {
    // Six lookups per call: user, media, app, channel, media info, then the string provider. An
    // exception from any of them ends the call with no use case built.
    return newInstance(userRepositoryProvider.get(), mediaRepositoryProvider.get(), appRepositoryProvider.get(), channelRepositoryProvider.get(), mediaInfoRepositoryProvider.get(), stringProvider.get());
  }

  public static GetSectionFirstPageUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<AndroidStringProvider> stringProvider) {
    // Wraps the providers without calling any of them, in the same six-slot order the constructor
    // expects.
    return new GetSectionFirstPageUseCase_Factory(userRepositoryProvider, mediaRepositoryProvider, appRepositoryProvider, channelRepositoryProvider, mediaInfoRepositoryProvider, stringProvider);
  }

  /**
   * Lets callers build the use case from objects they already hold. Parameter order must follow
   * the use case constructor, with the string provider last.
   */
  public static GetSectionFirstPageUseCase newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, AppRepository appRepository,
      ChannelRepository channelRepository, MediaInfoRepository mediaInfoRepository,
      AndroidStringProvider stringProvider) {
    return new GetSectionFirstPageUseCase(userRepository, mediaRepository, appRepository, channelRepository, mediaInfoRepository, stringProvider);
  }
}
