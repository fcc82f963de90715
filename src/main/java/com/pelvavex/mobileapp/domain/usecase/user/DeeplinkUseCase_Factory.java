/*
 * Supplies DeeplinkUseCase objects to Dagger from a DeeplinkManagerRepository provider. get()
 * resolves the provider on each call, and newInstance constructs the use case from the result.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkUseCase_Factory implements Factory<DeeplinkUseCase> {
  /**
   * Unlike the other factories alongside it, the dependency type comes from the common utils
   * package rather than the data repository or DAO packages.
   */
  private final Provider<DeeplinkManagerRepository> deeplinkManagerRepositoryProvider;

  public DeeplinkUseCase_Factory(
      Provider<DeeplinkManagerRepository> deeplinkManagerRepositoryProvider) {
    this.deeplinkManagerRepositoryProvider = deeplinkManagerRepositoryProvider;
  }

  @Override
  public DeeplinkUseCase get() {
    return newInstance(deeplinkManagerRepositoryProvider.get());
  }

  public static DeeplinkUseCase_Factory create(
      Provider<DeeplinkManagerRepository> deeplinkManagerRepositoryProvider) {
    return new DeeplinkUseCase_Factory(deeplinkManagerRepositoryProvider);
  }

  public static DeeplinkUseCase newInstance(DeeplinkManagerRepository deeplinkManagerRepository) {
    return new DeeplinkUseCase(deeplinkManagerRepository);
  }
}
