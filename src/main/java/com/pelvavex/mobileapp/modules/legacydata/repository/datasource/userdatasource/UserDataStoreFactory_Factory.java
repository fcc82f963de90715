/*
 * Dependency-injection factory for UserDataStoreFactory, built on dagger's Factory and javax
 * Provider types. It keeps one Provider per constructor argument. get() resolves all seven
 * providers in constructor order and passes the results to newInstance, which calls the
 * constructor directly. create wraps a set of providers into a new factory, while newInstance
 * builds the object from values that are already resolved.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;
import com.pelvavex.mobileapp.modules.legacydata.net.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of DeviceSpecProvider like the other fields, even though its name lacks their
   * Provider suffix.
   */
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<Service> serviceProvider;

  public UserDataStoreFactory_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<UserService> userServiceProvider, Provider<UserCache> userCacheProvider,
      Provider<LoginService> loginServiceProvider, Provider<Context> contextProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider, Provider<Service> serviceProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.userCacheProvider = userCacheProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.contextProvider = contextProvider;
    this.deviceSpecProvider = deviceSpecProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Each call asks every Provider for a value again and constructs a new UserDataStoreFactory;
    // this method keeps no instance between calls.
    return newInstance(userDataManagerProvider.get(), userServiceProvider.get(), userCacheProvider.get(), loginServiceProvider.get(), contextProvider.get(), deviceSpecProvider.get(), serviceProvider.get());
  }

  public static UserDataStoreFactory_Factory create(
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserService> userServiceProvider, Provider<UserCache> userCacheProvider,
      Provider<LoginService> loginServiceProvider, Provider<Context> contextProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider, Provider<Service> serviceProvider) {
    return new UserDataStoreFactory_Factory(userDataManagerProvider, userServiceProvider, userCacheProvider, loginServiceProvider, contextProvider, deviceSpecProvider, serviceProvider);
  }

  public static UserDataStoreFactory newInstance(UserDataManager userDataManager,
      UserService userService, UserCache userCache, LoginService loginService, Context context,
      DeviceSpecProvider deviceSpecProvider, Service service) {
    // Argument order mirrors the UserDataStoreFactory constructor. A new dependency there needs a
    // matching field, a provider parameter in both constructors and an argument in this call.
    return new UserDataStoreFactory(userDataManager, userService, userCache, loginService, context, deviceSpecProvider, service);
  }
}
