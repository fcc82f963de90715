/*
 * Dagger factory that builds NavHeaderFragmentPresenter from four providers: the user fetch use
 * case, the user model mapper, the user data manager and the Rx scheduler. The constructor only
 * stores the providers, and get resolves each one and passes the values to newInstance.
 * newInstance calls the presenter constructor with the arguments in that same order, and create
 * wraps four providers in a new factory.
 */
package com.pelvavex.mobileapp.view.fragment.navheader;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavHeaderFragmentPresenter_Factory implements Factory<NavHeaderFragmentPresenter> {
  private final Provider<GetUserOnceUseCase> getUserProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * Keeps the providers unresolved, so no dependency is obtained until get is called.
   */
  public NavHeaderFragmentPresenter_Factory(
      Provider<GetUserOnceUseCase> getUserProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.getUserProvider = getUserProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NavHeaderFragmentPresenter get() {
    // Each call asks every provider for a value and builds a new presenter. Whether presenters
    // share dependencies therefore depends on the providers, not on this factory.
    return newInstance(
        getUserProvider.get(),
        userModelDataMapperProvider.get(),
        userDataManagerProvider.get(),
        schedulerProvider.get());
  }

  public static NavHeaderFragmentPresenter_Factory create(
      Provider<GetUserOnceUseCase> getUserProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new NavHeaderFragmentPresenter_Factory(getUserProvider, userModelDataMapperProvider, userDataManagerProvider, schedulerProvider);
  }

  public static NavHeaderFragmentPresenter newInstance(
      GetUserOnceUseCase getUser,
      UserModelDataMapper userModelDataMapper,
      UserDataManager userDataManager,
      RxScheduler scheduler) {
    return new NavHeaderFragmentPresenter(getUser, userModelDataMapper, userDataManager, scheduler);
  }
}
