/*
 * Creates CheckRegisteredDevicesUseCase objects for Dagger from a single DeviceRepository
 * provider. create and the constructor only store the provider, and get resolves it and forwards
 * the repository to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.device;

import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRegisteredDevicesUseCase_Factory implements
    Factory<CheckRegisteredDevicesUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public CheckRegisteredDevicesUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CheckRegisteredDevicesUseCase get() {
    // A new use case is built on each call, and whether the repository is shared depends on the
    // provider that was passed in.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static CheckRegisteredDevicesUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new CheckRegisteredDevicesUseCase_Factory(deviceRepositoryProvider);
  }

  public static CheckRegisteredDevicesUseCase newInstance(DeviceRepository deviceRepository) {
    return new CheckRegisteredDevicesUseCase(deviceRepository);
  }
}
