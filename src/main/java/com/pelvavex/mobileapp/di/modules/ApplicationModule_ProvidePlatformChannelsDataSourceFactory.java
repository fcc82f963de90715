/*
 * Adapts ApplicationModule.providePlatformChannelsDataSource to Dagger's Factory interface. Each
 * get asks the module for the data source, whose Single emits an empty list. The static method can
 * be called directly with a module instance and rejects a null return with a NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePlatformChannelsDataSourceFactory implements Factory<ChannelRepository.PlatformChannelsDataSource> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePlatformChannelsDataSourceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelRepository.PlatformChannelsDataSource get() {
    return providePlatformChannelsDataSource(module);
  }

  public static ApplicationModule_ProvidePlatformChannelsDataSourceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePlatformChannelsDataSourceFactory(module);
  }

  public static ChannelRepository.PlatformChannelsDataSource providePlatformChannelsDataSource(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePlatformChannelsDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
