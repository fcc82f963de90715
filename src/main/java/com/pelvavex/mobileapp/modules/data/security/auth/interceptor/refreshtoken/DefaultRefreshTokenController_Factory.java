/*
 * Builds DefaultRefreshTokenController objects for Dagger from a DeviceSpecProvider provider and a
 * SecurityManager provider. The constructor and create store both providers, and they are resolved
 * only when get() runs. newInstance then passes the two values, in that order, to the controller's
 * constructor, producing a new controller on each call.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken;

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRefreshTokenController_Factory implements Factory<DefaultRefreshTokenController> {
  /**
   * Holds a Provider of DeviceSpecProvider rather than the DeviceSpecProvider itself. Calling its
   * get() is what yields the instance handed to the controller.
   */
  private final Provider<DeviceSpecProvider> deviceSpecProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  public DefaultRefreshTokenController_Factory(Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<SecurityManager> securityManagerProvider) {
    this.deviceSpecProvider = deviceSpecProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public DefaultRefreshTokenController get() {
    return newInstance(deviceSpecProvider.get(), securityManagerProvider.get());
  }

  public static DefaultRefreshTokenController_Factory create(
      Provider<DeviceSpecProvider> deviceSpecProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new DefaultRefreshTokenController_Factory(deviceSpecProvider, securityManagerProvider);
  }

  public static DefaultRefreshTokenController newInstance(DeviceSpecProvider deviceSpecProvider,
      SecurityManager securityManager) {
    return new DefaultRefreshTokenController(deviceSpecProvider, securityManager);
  }
}
