/*
 * Builds the UserCapabilitiesController binding for dependency injection: get() obtains a
 * UserCapabilitiesController from its provider and passes it to
 * ApplicationModule.provideUserCapabilitiesController, whose result is then checked for null.
 * Input and output have the same type, so the provider must resolve to a separate binding from the
 * one this factory supplies.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserCapabilitiesControllerFactory implements Factory<UserCapabilitiesController> {
  private final ApplicationModule module;

  private final Provider<UserCapabilitiesController> userCapabilitiesControllerProvider;

  public ApplicationModule_ProvideUserCapabilitiesControllerFactory(ApplicationModule module,
      Provider<UserCapabilitiesController> userCapabilitiesControllerProvider) {
    this.module = module;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
  }

  @Override
  public UserCapabilitiesController get() {
    // Each get() asks the provider first and then the module, with no caching in between.
    return provideUserCapabilitiesController(module, userCapabilitiesControllerProvider.get());
  }

  public static ApplicationModule_ProvideUserCapabilitiesControllerFactory create(
      ApplicationModule module,
      Provider<UserCapabilitiesController> userCapabilitiesControllerProvider) {
    return new ApplicationModule_ProvideUserCapabilitiesControllerFactory(module, userCapabilitiesControllerProvider);
  }

  public static UserCapabilitiesController provideUserCapabilitiesController(
      ApplicationModule instance, UserCapabilitiesController userCapabilitiesController) {
    // A null result from the module raises a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideUserCapabilitiesController(userCapabilitiesController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
