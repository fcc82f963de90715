/*
 * Produces SaveChannelListUseCase objects that depend only on the user repository; get() asks the
 * stored provider for one each time and builds a new use case through newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveChannelListUseCase_Factory implements Factory<SaveChannelListUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The provider is kept, not its value, so the repository is fetched lazily at each get().
   */
  public SaveChannelListUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveChannelListUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveChannelListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveChannelListUseCase_Factory(userRepositoryProvider);
  }

  public static SaveChannelListUseCase newInstance(UserRepository userRepository) {
    return new SaveChannelListUseCase(userRepository);
  }
}
