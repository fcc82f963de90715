/*
 * Adapts ApplicationModule.provideAppConfiguration to Dagger's Factory interface. Both get and the
 * static provideAppConfiguration return the configuration held by the module. A null configuration
 * raises a NullPointerException with a fixed message instead of being injected.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(module);
  }

  public static ApplicationModule_ProvideAppConfigurationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppConfigurationFactory(module);
  }

  public static AppConfiguration provideAppConfiguration(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
