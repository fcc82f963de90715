/*
 * Supplies UpdateAppKeyConfigurationUseCase objects to Dagger. create wraps a provider of
 * AppKeyConfigurationDao. Each get call fetches a DAO from that provider and passes it to
 * newInstance, which runs the use case constructor. Only the provider is kept.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppKeyConfigurationUseCase_Factory implements Factory<UpdateAppKeyConfigurationUseCase> {
  private final Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider;

  public UpdateAppKeyConfigurationUseCase_Factory(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    this.appKeyConfigurationDaoProvider = appKeyConfigurationDaoProvider;
  }

  @Override
  public UpdateAppKeyConfigurationUseCase get() {
    // Every call creates a separate use case around whatever DAO the provider returns.
    return newInstance(appKeyConfigurationDaoProvider.get());
  }

  public static UpdateAppKeyConfigurationUseCase_Factory create(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    // No DAO is requested until get runs.
    return new UpdateAppKeyConfigurationUseCase_Factory(appKeyConfigurationDaoProvider);
  }

  public static UpdateAppKeyConfigurationUseCase newInstance(
      AppKeyConfigurationDao appKeyConfigurationDao) {
    // Builds the use case from an existing DAO without a provider.
    return new UpdateAppKeyConfigurationUseCase(appKeyConfigurationDao);
  }
}
