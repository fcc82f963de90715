/*
 * Builds AddPlanUseCase objects for Dagger from a user repository provider, resolving it on each
 * get() and passing the result to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlanUseCase_Factory implements Factory<AddPlanUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AddPlanUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddPlanUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the provider without calling it.
   */
  public static AddPlanUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new AddPlanUseCase_Factory(userRepositoryProvider);
  }

  public static AddPlanUseCase newInstance(UserRepository userRepository) {
    return new AddPlanUseCase(userRepository);
  }
}
