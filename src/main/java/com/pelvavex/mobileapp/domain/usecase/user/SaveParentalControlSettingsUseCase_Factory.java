/*
 * Supplies SaveParentalControlSettingsUseCase objects to Dagger. create wraps a provider of the
 * parental control settings repository. Each get call fetches a repository from it and hands it to
 * newInstance, which runs the constructor. The provider reference is the only state held.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveParentalControlSettingsUseCase_Factory implements Factory<SaveParentalControlSettingsUseCase> {
  private final Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider;

  public SaveParentalControlSettingsUseCase_Factory(
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    this.parentalControlSettingsRepositoryProvider = parentalControlSettingsRepositoryProvider;
  }

  @Override
  public SaveParentalControlSettingsUseCase get() {
    // A separate use case is built on every call; repository sharing is decided by the provider's
    // binding.
    return newInstance(parentalControlSettingsRepositoryProvider.get());
  }

  public static SaveParentalControlSettingsUseCase_Factory create(
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    // Storing the provider defers resolution until get.
    return new SaveParentalControlSettingsUseCase_Factory(parentalControlSettingsRepositoryProvider);
  }

  public static SaveParentalControlSettingsUseCase newInstance(
      ParentalControlSettingsRepository parentalControlSettingsRepository) {
    // Lets callers build the use case straight from a repository.
    return new SaveParentalControlSettingsUseCase(parentalControlSettingsRepository);
  }
}
