/*
 * Adapts ApplicationModule.providePlatformProvider to Dagger's Factory interface. That method is
 * unscoped and builds a new AndroidMobilePlatformProvider on each call, so every get here returns
 * a fresh instance. A null result would be rejected with a NullPointerException.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePlatformProviderFactory implements Factory<PlatformProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePlatformProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PlatformProvider get() {
    return providePlatformProvider(module);
  }

  public static ApplicationModule_ProvidePlatformProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePlatformProviderFactory(module);
  }

  public static PlatformProvider providePlatformProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePlatformProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
