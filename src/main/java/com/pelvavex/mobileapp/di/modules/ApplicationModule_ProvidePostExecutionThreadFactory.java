/*
 * Builds the PostExecutionThread binding for dependency injection: get() pulls a UIThread from its
 * provider and passes it to ApplicationModule.providePostExecutionThread through the static
 * helper, which rejects a null result. The factory keeps no instance of its own, so each get()
 * asks the provider and the module again.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.modules.presentation.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider is read at call time, not in the constructor, so the UIThread is only created
    // when a PostExecutionThread is first needed.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so null never reaches injected code.
    return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
