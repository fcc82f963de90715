/*
 * Supplies UserAgentInterceptor objects to Dagger: get() fetches a DeviceSpecProvider from the
 * held provider and hands it to newInstance, which calls the constructor, giving a new interceptor
 * per call.
 */
package com.pelvavex.mobileapp.modules.data.network.interceptors;

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  public UserAgentInterceptor_Factory(Provider<DeviceSpecProvider> deviceSpecProvider) {
    this.deviceSpecProvider = deviceSpecProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(deviceSpecProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<DeviceSpecProvider> deviceSpecProvider) {
    return new UserAgentInterceptor_Factory(deviceSpecProvider);
  }

  /**
   * Callable without a factory when the caller already has a DeviceSpecProvider instance.
   */
  public static UserAgentInterceptor newInstance(DeviceSpecProvider deviceSpecProvider) {
    return new UserAgentInterceptor(deviceSpecProvider);
  }
}
