/*
 * Dagger Factory that makes a fresh FetchAppsUseCase for each get(), using the AppRepository its
 * provider returns.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAppsUseCase_Factory implements Factory<FetchAppsUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  public FetchAppsUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public FetchAppsUseCase get() {
    // The provider is asked again on every call, so no repository is held here.
    return newInstance(appRepositoryProvider.get());
  }

  public static FetchAppsUseCase_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new FetchAppsUseCase_Factory(appRepositoryProvider);
  }

  public static FetchAppsUseCase newInstance(AppRepository appRepository) {
    return new FetchAppsUseCase(appRepository);
  }
}
