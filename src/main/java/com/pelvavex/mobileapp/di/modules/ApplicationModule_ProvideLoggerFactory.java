/*
 * Adapts ApplicationModule.provideLogger to Dagger's Factory interface. The factory holds no
 * instance: each get calls the module, which builds a new anonymous Logger every time, and the
 * result is null-checked before it is returned.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
