/*
 * Produces the domain ChannelRepository for Dagger. It takes a ChannelDataRepository from its
 * provider and passes it through ApplicationModule.provideChannelRepository. The provider is read
 * on every get, so whether the same data repository comes back depends on that provider's scope.
 * The result is null-checked before it is returned.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.respository.ChannelRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.ChannelDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final ApplicationModule module;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public ApplicationModule_ProvideChannelRepositoryFactory(ApplicationModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.module = module;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public ChannelRepository get() {
    // The provider is read before the module is called, so any failure in building the data
    // repository shows up here, not in the module.
    return provideChannelRepository(module, channelDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideChannelRepositoryFactory create(ApplicationModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new ApplicationModule_ProvideChannelRepositoryFactory(module, channelDataRepositoryProvider);
  }

  /**
   * Callers with a ChannelDataRepository already in hand can use this without a factory; a null
   * return raises a NullPointerException.
   */
  public static ChannelRepository provideChannelRepository(ApplicationModule instance,
      ChannelDataRepository channelDataRepository) {
    return Preconditions.checkNotNull(instance.provideChannelRepository(channelDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
