/*
 * Builds ChangePwdFragmentPresenter from four providers: the password-change use case, an Rx
 * scheduler, the user data manager and a Context. get resolves every provider on each call and
 * passes the results in constructor order, so each call constructs a new presenter even when its
 * dependencies are shared. create wraps the providers into a factory. newInstance is for callers
 * that already hold the dependencies and skips the providers.
 */
package com.pelvavex.mobileapp.view.fragment.change_pwd;

import android.content.Context;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.user.ChangePasswordUseCase;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdFragmentPresenter_Factory implements Factory<ChangePwdFragmentPresenter> {
  private final Provider<ChangePasswordUseCase> changePwdUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<Context> contextProvider;

  public ChangePwdFragmentPresenter_Factory(
      Provider<ChangePasswordUseCase> changePwdUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<Context> contextProvider) {
    this.changePwdUseCaseProvider = changePwdUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No presenter is kept; a second call returns a different object built from fresh provider
   * lookups.
   */
  @Override
  public ChangePwdFragmentPresenter get() {
    return new ChangePwdFragmentPresenter(changePwdUseCaseProvider.get(), schedulerProvider.get(), userDataManagerProvider.get(), contextProvider.get());
  }

  public static ChangePwdFragmentPresenter_Factory create(
      Provider<ChangePasswordUseCase> changePwdUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<Context> contextProvider) {
    return new ChangePwdFragmentPresenter_Factory(changePwdUseCaseProvider, schedulerProvider, userDataManagerProvider, contextProvider);
  }

  /**
   * Same construction as get, but with ready values, so no provider is consulted.
   */
  public static ChangePwdFragmentPresenter newInstance(ChangePasswordUseCase changePwdUseCase,
      RxScheduler scheduler, UserDataManager userDataManager, Context context) {
    return new ChangePwdFragmentPresenter(changePwdUseCase, scheduler, userDataManager, context);
  }
}
