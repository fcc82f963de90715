/*
 * Supplies GetAppsCountUseCase instances for Dagger from one AppRepository provider. create()
 * wraps the provider; each get() call fetches a repository from it and passes it to newInstance(),
 * which builds a new use case.
 */
package com.pelvavex.mobileapp.domain.usecase.media;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsCountUseCase_Factory implements Factory<GetAppsCountUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  public GetAppsCountUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetAppsCountUseCase get() {
    // Nothing is cached, so every call returns a separate object.
    return newInstance(appRepositoryProvider.get());
  }

  public static GetAppsCountUseCase_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new GetAppsCountUseCase_Factory(appRepositoryProvider);
  }

  public static GetAppsCountUseCase newInstance(AppRepository appRepository) {
    return new GetAppsCountUseCase(appRepository);
  }
}
