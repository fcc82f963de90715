/*
 * Supplies GlobalViewModelFactory instances to Dagger, passing in a map from each ViewModel class
 * to a provider for that class.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GlobalViewModelFactory_Factory implements Factory<GlobalViewModelFactory> {
  /**
   * The map itself comes through a provider, so its contents are read when get() runs rather than
   * when this factory is built. Its values stay providers, so resolving the map creates no
   * ViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider;

  public GlobalViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider) {
    this.viewModelsRegistryProvider = viewModelsRegistryProvider;
  }

  @Override
  public GlobalViewModelFactory get() {
    return newInstance(viewModelsRegistryProvider.get());
  }

  public static GlobalViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider) {
    return new GlobalViewModelFactory_Factory(viewModelsRegistryProvider);
  }

  public static GlobalViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsRegistry) {
    return new GlobalViewModelFactory(viewModelsRegistry);
  }
}
