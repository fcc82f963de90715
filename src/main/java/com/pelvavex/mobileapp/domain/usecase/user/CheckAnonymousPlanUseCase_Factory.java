/*
 * Builds CheckAnonymousPlanUseCase objects for Dagger. The user repository provider stored by the
 * constructor or create() is resolved in get(), and newInstance constructs the use case from the
 * result.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAnonymousPlanUseCase_Factory implements Factory<CheckAnonymousPlanUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CheckAnonymousPlanUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckAnonymousPlanUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckAnonymousPlanUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckAnonymousPlanUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Usable without a factory when a UserRepository is already available; it performs no lookup of
   * its own.
   */
  public static CheckAnonymousPlanUseCase newInstance(UserRepository userRepository) {
    return new CheckAnonymousPlanUseCase(userRepository);
  }
}
