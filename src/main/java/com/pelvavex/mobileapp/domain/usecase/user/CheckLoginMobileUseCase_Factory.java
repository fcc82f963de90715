/*
 * Constructs CheckLoginMobileUseCase objects for Dagger from a user repository and a
 * KeyValuePairStorage. Both are held as providers and resolved on every get() call before
 * newInstance builds the use case.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLoginMobileUseCase_Factory implements Factory<CheckLoginMobileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The second dependency is a storage type rather than a repository, supplied through its own
   * provider and resolved independently of the first.
   */
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public CheckLoginMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  @Override
  public CheckLoginMobileUseCase get() {
    // Resolution order is repository then storage, the same order in which newInstance takes its
    // parameters.
    return newInstance(userRepositoryProvider.get(), keyValuePairStorageProvider.get());
  }

  public static CheckLoginMobileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new CheckLoginMobileUseCase_Factory(userRepositoryProvider, keyValuePairStorageProvider);
  }

  public static CheckLoginMobileUseCase newInstance(UserRepository userRepository,
      KeyValuePairStorage keyValuePairStorage) {
    return new CheckLoginMobileUseCase(userRepository, keyValuePairStorage);
  }
}
