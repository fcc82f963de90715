/*
 * Supplies BaseUrlProvider instances to Dagger. Because there are no dependencies, one shared
 * factory is kept in INSTANCE and returned by create(), while get() still builds a new
 * BaseUrlProvider on every call.
 */
package com.pelvavex.mobileapp.modules.common.view.image;

import dagger.internal.Factory;

public final class BaseUrlProvider_Factory implements Factory<BaseUrlProvider> {
  private static final BaseUrlProvider_Factory INSTANCE = new BaseUrlProvider_Factory();

  @Override
  public BaseUrlProvider get() {
    return newInstance();
  }

  public static BaseUrlProvider_Factory create() {
    return INSTANCE;
  }

  public static BaseUrlProvider newInstance() {
    return new BaseUrlProvider();
  }
}
