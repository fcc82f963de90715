/*
 * Produces CheckPairingUseCase objects from two providers, a DeviceRepository and an RxScheduler.
 * Both are held as final fields from construction, and get resolves them and passes them to
 * newInstance, whose parameter order mirrors the use case constructor.
 */
package com.pelvavex.mobileapp.domain.usecase.device;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPairingUseCase_Factory implements Factory<CheckPairingUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public CheckPairingUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckPairingUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // scheduler provider on every call, and each call yields a new use case.
    return newInstance(deviceRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CheckPairingUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new CheckPairingUseCase_Factory(deviceRepositoryProvider, schedulerProvider);
  }

  /**
   * Callers holding ready dependencies can construct the use case here without consulting any
   * provider.
   */
  public static CheckPairingUseCase newInstance(DeviceRepository deviceRepository,
      RxScheduler scheduler) {
    return new CheckPairingUseCase(deviceRepository, scheduler);
  }
}
