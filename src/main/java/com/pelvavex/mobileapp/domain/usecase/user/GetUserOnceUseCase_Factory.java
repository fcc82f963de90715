/*
 * Dagger Factory that constructs a new GetUserOnceUseCase each time get() runs, giving it the
 * UserRepository that its provider returns.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserOnceUseCase_Factory implements Factory<GetUserOnceUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserOnceUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserOnceUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserOnceUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserOnceUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved.
   */
  public static GetUserOnceUseCase newInstance(UserRepository userRepository) {
    return new GetUserOnceUseCase(userRepository);
  }
}
