/*
 * Builds CheckDefaultParentalControlSettingsUseCase objects for Dagger from two dependencies: the
 * GetParentalControlSettingsUseCase and the parental control settings repository. Both arrive as
 * providers, are resolved together in get(), and are passed to newInstance, which calls the use
 * case constructor. One dependency is itself a use case, so resolving it may in turn build that
 * use case's own dependencies.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDefaultParentalControlSettingsUseCase_Factory implements Factory<CheckDefaultParentalControlSettingsUseCase> {
  /**
   * Holds a provider of a use case rather than a repository, so this use case is composed on top
   * of the settings-retrieval use case.
   */
  private final Provider<GetParentalControlSettingsUseCase> getParentalControlSettingsUseCaseProvider;

  private final Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider;

  public CheckDefaultParentalControlSettingsUseCase_Factory(
      Provider<GetParentalControlSettingsUseCase> getParentalControlSettingsUseCaseProvider,
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    this.getParentalControlSettingsUseCaseProvider = getParentalControlSettingsUseCaseProvider;
    this.parentalControlSettingsRepositoryProvider = parentalControlSettingsRepositoryProvider;
  }

  @Override
  public CheckDefaultParentalControlSettingsUseCase get() {
    // The getter use case is resolved before the repository, matching the constructor parameter
    // order.
    return newInstance(getParentalControlSettingsUseCaseProvider.get(), parentalControlSettingsRepositoryProvider.get());
  }

  public static CheckDefaultParentalControlSettingsUseCase_Factory create(
      Provider<GetParentalControlSettingsUseCase> getParentalControlSettingsUseCaseProvider,
      Provider<ParentalControlSettingsRepository> parentalControlSettingsRepositoryProvider) {
    return new CheckDefaultParentalControlSettingsUseCase_Factory(getParentalControlSettingsUseCaseProvider, parentalControlSettingsRepositoryProvider);
  }

  public static CheckDefaultParentalControlSettingsUseCase newInstance(
      GetParentalControlSettingsUseCase getParentalControlSettingsUseCase,
      ParentalControlSettingsRepository parentalControlSettingsRepository) {
    return new CheckDefaultParentalControlSettingsUseCase(getParentalControlSettingsUseCase, parentalControlSettingsRepository);
  }
}
