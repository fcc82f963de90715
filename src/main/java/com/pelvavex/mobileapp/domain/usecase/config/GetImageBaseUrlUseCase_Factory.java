/*
 * Builds GetImageBaseUrlUseCase objects for Dagger's injection graph from a ConfigRepository
 * provider. create wraps the provider without resolving it, and get resolves it and hands the
 * repository to newInstance, which calls the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.config;

import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageBaseUrlUseCase_Factory implements Factory<GetImageBaseUrlUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetImageBaseUrlUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetImageBaseUrlUseCase get() {
    // Each call resolves the provider again and constructs a new use case, since nothing is cached
    // here.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetImageBaseUrlUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetImageBaseUrlUseCase_Factory(configRepositoryProvider);
  }

  public static GetImageBaseUrlUseCase newInstance(ConfigRepository configRepository) {
    return new GetImageBaseUrlUseCase(configRepository);
  }
}
