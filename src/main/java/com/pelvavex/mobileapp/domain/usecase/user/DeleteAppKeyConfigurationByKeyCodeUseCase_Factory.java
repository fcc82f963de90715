/*
 * Produces DeleteAppKeyConfigurationByKeyCodeUseCase objects for Dagger from an
 * AppKeyConfigurationDao provider. The DAO is resolved in get() on every call and handed to
 * newInstance, which calls the use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAppKeyConfigurationByKeyCodeUseCase_Factory implements Factory<DeleteAppKeyConfigurationByKeyCodeUseCase> {
  private final Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider;

  public DeleteAppKeyConfigurationByKeyCodeUseCase_Factory(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    this.appKeyConfigurationDaoProvider = appKeyConfigurationDaoProvider;
  }

  @Override
  public DeleteAppKeyConfigurationByKeyCodeUseCase get() {
    return newInstance(appKeyConfigurationDaoProvider.get());
  }

  public static DeleteAppKeyConfigurationByKeyCodeUseCase_Factory create(
      Provider<AppKeyConfigurationDao> appKeyConfigurationDaoProvider) {
    // Only stores the provider; if it is null, the failure surfaces at the first get() rather than
    // here.
    return new DeleteAppKeyConfigurationByKeyCodeUseCase_Factory(appKeyConfigurationDaoProvider);
  }

  public static DeleteAppKeyConfigurationByKeyCodeUseCase newInstance(
      AppKeyConfigurationDao appKeyConfigurationDao) {
    // Static, so the same construction path serves get() and any caller that already holds a DAO.
    return new DeleteAppKeyConfigurationByKeyCodeUseCase(appKeyConfigurationDao);
  }
}
