/*
 * Supplies SaveDefaultParentalControlSettingsUseCase objects to Dagger. create wraps a provider of
 * the parental control settings repository. Each get call asks that provider for a repository and
 * forwards it to newInstance, which calls the use case constructor. Nothing but the provider
 * reference is kept.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDefaultParentalControlSettingsUseCase_Factory implements Factory<SaveDefaultParentalControlSettingsUseCase> {
  private final Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider;

  public SaveDefaultParentalControlSettingsUseCase_Factory(
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    this.parentalControlSettingsRepositoryProvider = parentalControlSettingsRepositoryProvider;
  }

  @Override
  public SaveDefaultParentalControlSettingsUseCase get() {
    // Each call returns a separate use case; the repository may or may not be shared, depending on
    // how its provider is bound.
    return newInstance(parentalControlSettingsRepositoryProvider.get());
  }

  public static SaveDefaultParentalControlSettingsUseCase_Factory create(
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    // The provider is only stored, not queried.
    return new SaveDefaultParentalControlSettingsUseCase_Factory(parentalControlSettingsRepositoryProvider);
  }

  public static SaveDefaultParentalControlSettingsUseCase newInstance(
      ParentalControlSettingsRepository parentalControlSettingsRepository) {
    // Used by get and available for building the use case directly from a repository.
    return new SaveDefaultParentalControlSettingsUseCase(parentalControlSettingsRepository);
  }
}
