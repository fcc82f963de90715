/*
 * Supplies GlideImageLoader instances to Dagger from a Context provider and a BaseUrlProvider
 * provider. Both providers are stored at construction and resolved only when get() is called.
 */
package com.pelvavex.mobileapp.modules.common.view.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public GlideImageLoader_Factory(Provider<Context> contextProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Each call resolves the context first and then the base URL provider, and constructs a new
   * GlideImageLoader from them. newInstance() gives the same result from concrete values without
   * going through providers.
   */
  @Override
  public GlideImageLoader get() {
    return newInstance(contextProvider.get(), baseUrlProvider.get());
  }

  public static GlideImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new GlideImageLoader_Factory(contextProvider, baseUrlProvider);
  }

  public static GlideImageLoader newInstance(Context context, BaseUrlProvider baseUrlProvider) {
    return new GlideImageLoader(context, baseUrlProvider);
  }
}
