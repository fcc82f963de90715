/*
 * Builds the Set<DisposableSource> contribution for Dagger. It fetches a UserRepository and a
 * ChannelRepository from their providers and passes both to
 * ApplicationModule.provideDisposableSources. Each get reads both providers and receives a newly
 * built set from the module, which is null-checked before it is returned.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisposableSourcesFactory implements Factory<Set<DisposableSource>> {
  private final ApplicationModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Both providers give the data-layer repositories from modules.data.repository, not the domain
   * repository interfaces bound elsewhere in ApplicationModule.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ApplicationModule_ProvideDisposableSourcesFactory(ApplicationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public Set<DisposableSource> get() {
    // Arguments are evaluated left to right, so the user repository is obtained before the channel
    // repository, and an exception from the first provider means the second is never called.
    return provideDisposableSources(module, userRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideDisposableSourcesFactory create(ApplicationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ApplicationModule_ProvideDisposableSourcesFactory(module, userRepositoryProvider, channelRepositoryProvider);
  }

  public static Set<DisposableSource> provideDisposableSources(ApplicationModule instance,
      UserRepository userRepository, ChannelRepository channelRepository) {
    return Preconditions.checkNotNull(instance.provideDisposableSources(userRepository, channelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
