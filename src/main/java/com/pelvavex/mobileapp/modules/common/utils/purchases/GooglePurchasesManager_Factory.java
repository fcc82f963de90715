/*
 * Supplies GooglePurchasesManager objects to Dagger by keeping one Provider per constructor
 * dependency and resolving them only when an instance is requested. create() wraps the seven
 * providers in a factory. get() pulls a current value from each provider and hands them to
 * newInstance(), which calls the constructor directly, so code outside the graph can also build a
 * manager from concrete values. The only state is the set of final provider fields fixed at
 * construction.
 */
package com.pelvavex.mobileapp.modules.common.utils.purchases;

import android.content.Context;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.modules.common.disposable.DisposableHandler;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.api.UserApi;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePurchasesManager_Factory implements Factory<GooglePurchasesManager> {
  /**
   * No provider field is queried when the factory is built; each one is resolved only inside
   * get(), so creating the factory creates none of the dependencies.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<DisposableHandler> disposableHandlerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<Logger> loggerProvider;

  public GooglePurchasesManager_Factory(Provider<Context> applicationContextProvider,
      Provider<UserApi> userApiProvider, Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<RxScheduler> schedulerProvider, Provider<DisposableHandler> disposableHandlerProvider,
      Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userApiProvider = userApiProvider;
    this.deviceSpecProvider = deviceSpecProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in constructor order,
   * from the application context first to the logger last. If one of them throws, the later ones
   * are never asked. Every call constructs a new GooglePurchasesManager, and nothing is cached
   * here.
   */
  @Override
  public GooglePurchasesManager get() {
    return newInstance(applicationContextProvider.get(), userApiProvider.get(), deviceSpecProvider.get(), schedulerProvider.get(), disposableHandlerProvider.get(), userDataManagerProvider.get(), loggerProvider.get());
  }

  public static GooglePurchasesManager_Factory create(
      Provider<Context> applicationContextProvider, Provider<UserApi> userApiProvider,
      Provider<DeviceSpecProvider> deviceSpecProvider, Provider<RxScheduler> schedulerProvider,
      Provider<DisposableHandler> disposableHandlerProvider,
      Provider<UserDataManager> userDataManagerProvider, Provider<Logger> loggerProvider) {
    return new GooglePurchasesManager_Factory(applicationContextProvider, userApiProvider, deviceSpecProvider, schedulerProvider, disposableHandlerProvider, userDataManagerProvider, loggerProvider);
  }

  /**
   * Takes already-built values and skips the providers entirely, so the caller is responsible for
   * passing the same kind of instances the graph would supply.
   */
  public static GooglePurchasesManager newInstance(Context applicationContext, UserApi userApi,
      DeviceSpecProvider deviceSpecProvider, RxScheduler scheduler,
      DisposableHandler disposableHandler, UserDataManager userDataManager, Logger logger) {
    return new GooglePurchasesManager(applicationContext, userApi, deviceSpecProvider, scheduler, disposableHandler, userDataManager, logger);
  }
}
