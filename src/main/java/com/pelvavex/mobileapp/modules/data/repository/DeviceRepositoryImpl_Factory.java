/*
 * Builds DeviceRepositoryImpl objects for Dagger's Factory interface by holding one javax.inject
 * Provider for each constructor argument and resolving them only when asked. A caller either
 * builds the factory through create and calls get, which pulls a value from each of the five
 * providers and hands them to newInstance, or skips the providers and calls newInstance with ready
 * values. Every get call constructs a new repository. Whether its dependencies are shared between
 * repositories depends only on what each provider returns.
 */
package com.pelvavex.mobileapp.modules.data.repository;

import com.pelvavex.mobileapp.modules.data.api.DeviceApi;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<Service> serviceProvider;

  private final Provider<CdnSync> cdnSyncProvider;

  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  // The providers are stored without null checks, so a null provider shows up only as a
  // NullPointerException on the first get call.
  public DeviceRepositoryImpl_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<SecurityManager> securityManagerProvider, Provider<Service> serviceProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<DeviceSpecProvider> deviceSpecProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.serviceProvider = serviceProvider;
    this.cdnSyncProvider = cdnSyncProvider;
    this.deviceSpecProvider = deviceSpecProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one of them throws, the providers after it are never asked and no repository is built.
    return newInstance(deviceApiProvider.get(), securityManagerProvider.get(), serviceProvider.get(), cdnSyncProvider.get(), deviceSpecProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<SecurityManager> securityManagerProvider, Provider<Service> serviceProvider,
      Provider<CdnSync> cdnSyncProvider, Provider<DeviceSpecProvider> deviceSpecProvider) {
    return new DeviceRepositoryImpl_Factory(deviceApiProvider, securityManagerProvider, serviceProvider, cdnSyncProvider, deviceSpecProvider);
  }

  public static DeviceRepositoryImpl newInstance(DeviceApi deviceApi, SecurityManager securityManager,
      Service service, CdnSync cdnSync, DeviceSpecProvider deviceSpecProvider) {
    return new DeviceRepositoryImpl(deviceApi, securityManager, service, cdnSync, deviceSpecProvider);
  }
}
