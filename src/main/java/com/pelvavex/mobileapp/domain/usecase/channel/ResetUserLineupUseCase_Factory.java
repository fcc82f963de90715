/*
 * Makes ResetUserLineupUseCase objects from a user repository provider: create wraps the provider,
 * get() fetches a repository on each call, and newInstance runs the constructor with it.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetUserLineupUseCase_Factory implements Factory<ResetUserLineupUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetUserLineupUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetUserLineupUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetUserLineupUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetUserLineupUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Can be used alone when a user repository is already available.
   */
  public static ResetUserLineupUseCase newInstance(UserRepository userRepository) {
    return new ResetUserLineupUseCase(userRepository);
  }
}
