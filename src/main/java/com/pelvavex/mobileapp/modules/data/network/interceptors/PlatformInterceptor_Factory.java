/*
 * Supplies PlatformInterceptor objects to Dagger: get() resolves the DeviceSpecProvider at call
 * time and passes it to newInstance, which calls the constructor, so each get() yields a new
 * interceptor.
 */
package com.pelvavex.mobileapp.modules.data.network.interceptors;

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformInterceptor_Factory implements Factory<PlatformInterceptor> {
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  public PlatformInterceptor_Factory(Provider<DeviceSpecProvider> deviceSpecProvider) {
    this.deviceSpecProvider = deviceSpecProvider;
  }

  @Override
  public PlatformInterceptor get() {
    return newInstance(deviceSpecProvider.get());
  }

  public static PlatformInterceptor_Factory create(
      Provider<DeviceSpecProvider> deviceSpecProvider) {
    return new PlatformInterceptor_Factory(deviceSpecProvider);
  }

  /**
   * Usable directly when a DeviceSpecProvider is already at hand, skipping the provider lookup.
   */
  public static PlatformInterceptor newInstance(DeviceSpecProvider deviceSpecProvider) {
    return new PlatformInterceptor(deviceSpecProvider);
  }
}
