/*
 * Builds SecurityManager objects for Dagger. Each get() call asks the stored SecureAccessDao
 * provider for a DAO and passes it to newInstance, which calls the constructor, so each call
 * returns a new SecurityManager.
 */
package com.pelvavex.mobileapp.modules.data.security;

import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityManager_Factory implements Factory<SecurityManager> {
  private final Provider<SecureAccessDao> secureAccessDaoProvider;

  public SecurityManager_Factory(Provider<SecureAccessDao> secureAccessDaoProvider) {
    this.secureAccessDaoProvider = secureAccessDaoProvider;
  }

  @Override
  public SecurityManager get() {
    return newInstance(secureAccessDaoProvider.get());
  }

  /**
   * create only wraps the provider and resolves nothing, so the DAO is not fetched until get()
   * runs.
   */
  public static SecurityManager_Factory create(Provider<SecureAccessDao> secureAccessDaoProvider) {
    return new SecurityManager_Factory(secureAccessDaoProvider);
  }

  public static SecurityManager newInstance(SecureAccessDao secureAccessDao) {
    return new SecurityManager(secureAccessDao);
  }
}
