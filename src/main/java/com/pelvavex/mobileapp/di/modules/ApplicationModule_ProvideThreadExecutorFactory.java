/*
 * Builds the ThreadExecutor binding for dependency injection: get() pulls a JobExecutor from its
 * provider and hands it to ApplicationModule.provideThreadExecutor through the static helper,
 * which rejects a null result. Nothing is cached here, so repeated get() calls repeat both the
 * provider lookup and the module call.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.modules.legacydata.executor.JobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutor is resolved on each get(), so its provider decides whether callers share one
    // executor.
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    // A null from the module method becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
