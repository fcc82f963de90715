/*
 * Builds SubscriptionSelectionViewModel instances for Dagger by turning ten providers into the
 * view model's eleven constructor arguments. The constructor and create only store the providers.
 * get resolves every provider at call time and passes the values to newInstance, which calls the
 * view-model constructor directly. Because get walks the providers again on each call, each call
 * yields a new view model.
 */
package com.pelvavex.mobileapp.view.fragment.subscriptions;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetUpgradablePlansByChannelIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetPlansUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.purchases.GooglePurchasesManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSelectionViewModel_Factory implements Factory<SubscriptionSelectionViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so the dependency is looked up again on every
   * get call.
   */
  private final Provider<GetUserOnceUseCase> getUserUseCaseProvider;

  private final Provider<GetPlansUseCase> getPlansUseCaseProvider;

  /**
   * One provider backs two constructor parameters, scheduler and rxScheduler, because both have
   * the RxScheduler type.
   */
  private final Provider<RxScheduler> rxSchedulerAndSchedulerProvider;

  private final Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider;

  private final Provider<GetUpgradablePlansByChannelIdUseCase> getUpgradablePlansByChannelIdUseCaseProvider;

  private final Provider<GooglePurchasesManager> purchasesManagerProvider;

  private final Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider;

  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  private final Provider<AddPlanUseCase> addPlanUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and resolves nothing, so a dependency that cannot be supplied fails
   * at get, not here.
   */
  public SubscriptionSelectionViewModel_Factory(
      Provider<GetUserOnceUseCase> getUserUseCaseProvider,
      Provider<GetPlansUseCase> getPlansUseCaseProvider,
      Provider<RxScheduler> rxSchedulerAndSchedulerProvider,
      Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider,
      Provider<GetUpgradablePlansByChannelIdUseCase> getUpgradablePlansByChannelIdUseCaseProvider,
      Provider<GooglePurchasesManager> purchasesManagerProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider, Provider<Logger> loggerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPlansUseCaseProvider = getPlansUseCaseProvider;
    this.rxSchedulerAndSchedulerProvider = rxSchedulerAndSchedulerProvider;
    this.checkLoginUseCaseProvider = checkLoginUseCaseProvider;
    this.getUpgradablePlansByChannelIdUseCaseProvider = getUpgradablePlansByChannelIdUseCaseProvider;
    this.purchasesManagerProvider = purchasesManagerProvider;
    this.getChannelListOnceUseCaseProvider = getChannelListOnceUseCaseProvider;
    this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
    this.addPlanUseCaseProvider = addPlanUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new SubscriptionSelectionViewModel on every call; this factory caches no instance.
   */
  @Override
  public SubscriptionSelectionViewModel get() {
    // The scheduler provider is called twice, for the third and fifth arguments. The two values
    // are the same object only if that provider returns a cached instance. Arguments must follow
    // newInstance's parameter order position by position. The two RxScheduler arguments share a
    // type, so swapping them would still compile.
    return newInstance(getUserUseCaseProvider.get(), getPlansUseCaseProvider.get(), rxSchedulerAndSchedulerProvider.get(), checkLoginUseCaseProvider.get(), rxSchedulerAndSchedulerProvider.get(), getUpgradablePlansByChannelIdUseCaseProvider.get(), purchasesManagerProvider.get(), getChannelListOnceUseCaseProvider.get(), userCapabilitiesControllerProvider.get(), addPlanUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SubscriptionSelectionViewModel_Factory create(
      Provider<GetUserOnceUseCase> getUserUseCaseProvider,
      Provider<GetPlansUseCase> getPlansUseCaseProvider,
      Provider<RxScheduler> rxSchedulerAndSchedulerProvider,
      Provider<CheckLoginMobileUseCase> checkLoginUseCaseProvider,
      Provider<GetUpgradablePlansByChannelIdUseCase> getUpgradablePlansByChannelIdUseCaseProvider,
      Provider<GooglePurchasesManager> purchasesManagerProvider,
      Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
      Provider<AddPlanUseCase> addPlanUseCaseProvider, Provider<Logger> loggerProvider) {
    return new SubscriptionSelectionViewModel_Factory(getUserUseCaseProvider, getPlansUseCaseProvider, rxSchedulerAndSchedulerProvider, checkLoginUseCaseProvider, getUpgradablePlansByChannelIdUseCaseProvider, purchasesManagerProvider, getChannelListOnceUseCaseProvider, userCapabilitiesControllerProvider, addPlanUseCaseProvider, loggerProvider);
  }

  /**
   * Builds a view model from values that are already resolved, bypassing the providers, for
   * callers that hold the dependencies themselves.
   */
  public static SubscriptionSelectionViewModel newInstance(GetUserOnceUseCase getUserUseCase,
      GetPlansUseCase getPlansUseCase, RxScheduler scheduler,
      CheckLoginMobileUseCase checkLoginUseCase, RxScheduler rxScheduler,
      GetUpgradablePlansByChannelIdUseCase getUpgradablePlansByChannelIdUseCase,
      GooglePurchasesManager purchasesManager,
      GetChannelListOnceUseCase getChannelListOnceUseCase,
      UserCapabilitiesControllerProvider userCapabilitiesControllerProvider,
      AddPlanUseCase addPlanUseCase, Logger logger) {
    // Passes the arguments straight through in declaration order, so scheduler and rxScheduler
    // land on the matching constructor parameters.
    return new SubscriptionSelectionViewModel(getUserUseCase, getPlansUseCase, scheduler, checkLoginUseCase, rxScheduler, getUpgradablePlansByChannelIdUseCase, purchasesManager, getChannelListOnceUseCase, userCapabilitiesControllerProvider, addPlanUseCase, logger);
  }
}
