/*
 * Supplies UserExistsUseCase objects to Dagger. create wraps a UserRepository provider, and each
 * get call fetches a repository from it and passes it to newInstance, which runs the constructor.
 * Only the provider is stored.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserExistsUseCase_Factory implements Factory<UserExistsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserExistsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserExistsUseCase get() {
    // Each call builds another use case; repository sharing depends on the provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserExistsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserExistsUseCase_Factory(userRepositoryProvider);
  }

  public static UserExistsUseCase newInstance(UserRepository userRepository) {
    // Builds the use case directly, bypassing the provider.
    return new UserExistsUseCase(userRepository);
  }
}
