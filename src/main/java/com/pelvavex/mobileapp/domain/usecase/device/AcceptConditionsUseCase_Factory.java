/*
 * Supplies AcceptConditionsUseCase instances to Dagger's Factory contract from a DeviceRepository
 * provider. The provider is stored at construction and resolved only when get runs, so building
 * the factory does not create a repository.
 */
package com.pelvavex.mobileapp.domain.usecase.device;

import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptConditionsUseCase_Factory implements Factory<AcceptConditionsUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public AcceptConditionsUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public AcceptConditionsUseCase get() {
    // Nothing is cached, so every get constructs a new use case through newInstance.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static AcceptConditionsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new AcceptConditionsUseCase_Factory(deviceRepositoryProvider);
  }

  /**
   * Callers that already hold a DeviceRepository can use this and skip the provider entirely.
   */
  public static AcceptConditionsUseCase newInstance(DeviceRepository deviceRepository) {
    return new AcceptConditionsUseCase(deviceRepository);
  }
}
