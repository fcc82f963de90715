/*
 * Builds UnpairDeviceUseCase objects from a DeviceSpecProvider provider and a DeviceApi provider,
 * where the factories beside it take repositories. Both providers are kept in final fields, and
 * get resolves them while newInstance passes them in constructor order.
 */
package com.pelvavex.mobileapp.domain.usecase.device;

import com.pelvavex.mobileapp.modules.data.api.DeviceApi;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpairDeviceUseCase_Factory implements Factory<UnpairDeviceUseCase> {
  /**
   * Holds a Provider of DeviceSpecProvider rather than the DeviceSpecProvider itself, so get must
   * call get() on it to obtain the instance.
   */
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public UnpairDeviceUseCase_Factory(Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<DeviceApi> deviceApiProvider) {
    this.deviceSpecProvider = deviceSpecProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public UnpairDeviceUseCase get() {
    // Resolves the spec source before the API and then constructs a new use case.
    return newInstance(deviceSpecProvider.get(), deviceApiProvider.get());
  }

  public static UnpairDeviceUseCase_Factory create(
      Provider<DeviceSpecProvider> deviceSpecProvider, Provider<DeviceApi> deviceApiProvider) {
    return new UnpairDeviceUseCase_Factory(deviceSpecProvider, deviceApiProvider);
  }

  public static UnpairDeviceUseCase newInstance(DeviceSpecProvider deviceSpecProvider,
      DeviceApi deviceApi) {
    return new UnpairDeviceUseCase(deviceSpecProvider, deviceApi);
  }
}
