/*
 * Creates a Service from an Android Context by delegating to ServiceBindingModule.bindService. get
 * fetches the Context from its provider on each call, and the static bindService throws a
 * NullPointerException if the module returns null.
 */
package com.pelvavex.mobileapp.di.modules;

import android.content.Context;

import com.pelvavex.mobileapp.modules.data.model.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceBindingModule_BindServiceFactory implements Factory<Service> {
  private final ServiceBindingModule module;

  private final Provider<Context> contextProvider;

  public ServiceBindingModule_BindServiceFactory(
      ServiceBindingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Service get() {
    // The Context is looked up on every call, so the module receives whatever Context the provider
    // returns at that moment.
    return bindService(module, contextProvider.get());
  }

  public static ServiceBindingModule_BindServiceFactory create(
      ServiceBindingModule module, Provider<Context> contextProvider) {
    return new ServiceBindingModule_BindServiceFactory(module, contextProvider);
  }

  public static Service bindService(ServiceBindingModule instance, Context context) {
    // A null Service from the module fails here with the message below.
    return Preconditions.checkNotNull(
        instance.bindService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
