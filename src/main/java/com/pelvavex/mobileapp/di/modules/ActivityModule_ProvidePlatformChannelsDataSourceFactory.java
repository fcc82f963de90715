/*
 * Adapts ActivityModule.providePlatformChannelsDataSource to Dagger's Factory interface. The
 * factory keeps no instance of its own, so each get calls the module again.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePlatformChannelsDataSourceFactory implements Factory<ChannelRepository.PlatformChannelsDataSource> {
  private final ActivityModule module;

  public ActivityModule_ProvidePlatformChannelsDataSourceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChannelRepository.PlatformChannelsDataSource get() {
    return providePlatformChannelsDataSource(module);
  }

  public static ActivityModule_ProvidePlatformChannelsDataSourceFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePlatformChannelsDataSourceFactory(module);
  }

  /**
   * This static form lets callers invoke the provider without a factory object; a null return from
   * the module throws a NullPointerException instead of being passed on.
   */
  public static ChannelRepository.PlatformChannelsDataSource providePlatformChannelsDataSource(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePlatformChannelsDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
