/*
 * Supplies CheckAppKeyConfigurationAlreadyAssignedUseCase objects to Dagger. Unlike the
 * repository-backed factories alongside it, its single dependency is the AppKeyConfigurationDao
 * from the persistence package. get() resolves that DAO from its provider on each call and passes
 * it to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppKeyConfigurationAlreadyAssignedUseCase_Factory implements Factory<CheckAppKeyConfigurationAlreadyAssignedUseCase> {
  private final Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider;

  public CheckAppKeyConfigurationAlreadyAssignedUseCase_Factory(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    this.appKeyConfigurationDaoProvider = appKeyConfigurationDaoProvider;
  }

  @Override
  public CheckAppKeyConfigurationAlreadyAssignedUseCase get() {
    // The DAO is fetched only at this point, so building the factory itself does not require the
    // persistence layer to be ready.
    return newInstance(appKeyConfigurationDaoProvider.get());
  }

  public static CheckAppKeyConfigurationAlreadyAssignedUseCase_Factory create(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    return new CheckAppKeyConfigurationAlreadyAssignedUseCase_Factory(appKeyConfigurationDaoProvider);
  }

  public static CheckAppKeyConfigurationAlreadyAssignedUseCase newInstance(
      AppKeyConfigurationDao appKeyConfigurationDao) {
    return new CheckAppKeyConfigurationAlreadyAssignedUseCase(appKeyConfigurationDao);
  }
}
