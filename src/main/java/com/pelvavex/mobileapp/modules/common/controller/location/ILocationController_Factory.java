/*
 * Dagger factory for ILocationController, which takes no dependencies. create always returns one
 * shared static factory, while get and newInstance each construct a fresh ILocationController.
 */
package com.pelvavex.mobileapp.modules.common.controller.location;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ILocationController_Factory implements Factory<ILocationController> {
  private static final ILocationController_Factory INSTANCE = new ILocationController_Factory();

  @Override
  public ILocationController get() {
    return newInstance();
  }

  public static ILocationController_Factory create() {
    return INSTANCE;
  }

  public static ILocationController newInstance() {
    return new ILocationController();
  }
}
