/*
 * Yields GetConditionsUseCase objects through Dagger's Factory interface from one DeviceRepository
 * provider, which get resolves and newInstance passes to the constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.device;

import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConditionsUseCase_Factory implements Factory<GetConditionsUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetConditionsUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetConditionsUseCase get() {
    // Returns a distinct use case on each call because nothing here keeps the previous result.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static GetConditionsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetConditionsUseCase_Factory(deviceRepositoryProvider);
  }

  /**
   * Can be used without the factory when a repository is already at hand.
   */
  public static GetConditionsUseCase newInstance(DeviceRepository deviceRepository) {
    return new GetConditionsUseCase(deviceRepository);
  }
}
