/*
 * Dagger Factory that creates a new GetPlansUseCase per get() from the PlansManager its provider
 * yields.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.common.utils.PlansManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlansUseCase_Factory implements Factory<GetPlansUseCase> {
  private final Provider<PlansManager> plansManagerProvider;

  public GetPlansUseCase_Factory(Provider<PlansManager> plansManagerProvider) {
    this.plansManagerProvider = plansManagerProvider;
  }

  @Override
  public GetPlansUseCase get() {
    return newInstance(plansManagerProvider.get());
  }

  public static GetPlansUseCase_Factory create(Provider<PlansManager> plansManagerProvider) {
    return new GetPlansUseCase_Factory(plansManagerProvider);
  }

  /**
   * Builds the use case around the given manager; get() routes through here.
   */
  public static GetPlansUseCase newInstance(PlansManager plansManager) {
    return new GetPlansUseCase(plansManager);
  }
}
