/*
 * Implements ConditionsComponent, whose only injection target is ConditionsFragment. The Builder
 * requires an ActivityModule and the parent ApplicationComponent. Each inject call builds a new
 * ConditionsFragmentPresenter from two use cases over the parent's DeviceRepository, plus its
 * UserDataManager and RxScheduler. Parent values are null-checked on every call, and only the
 * Activity is memoized.
 */
package com.pelvavex.mobileapp.component;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.domain.usecase.device.AcceptConditionsUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.GetConditionsUseCase;
import com.pelvavex.mobileapp.view.fragment.ConditionsFragment;
import com.pelvavex.mobileapp.view.fragment.ConditionsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.conditions.ConditionsFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConditionsComponent implements ConditionsComponent {
  /**
   * Parent graph; every dependency except the Activity is read through it again on each call.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<Activity> activityProvider;

  private DaggerConditionsComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls exposeDeviceRepository() separately from the accept use case; whether both receive the
   * same object depends on how the parent scopes that binding.
   */
  private GetConditionsUseCase getGetConditionsUseCase() {
    return new GetConditionsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeDeviceRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AcceptConditionsUseCase getAcceptConditionsUseCase() {
    return new AcceptConditionsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeDeviceRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter with new use cases is made on each call; the argument order must match the
   * presenter's constructor.
   */
  private ConditionsFragmentPresenter getConditionsFragmentPresenter() {
    return new ConditionsFragmentPresenter(
        getGetConditionsUseCase(),
        getAcceptConditionsUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.exposeUserDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The first get() asks ActivityModule for the Activity, and later calls return that same
    // instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ConditionsFragment conditionsFragment) {
    injectConditionsFragment(conditionsFragment);
  }

  private ConditionsFragment injectConditionsFragment(ConditionsFragment instance) {
    // Injecting the same fragment twice gives it a second, independent presenter.
    ConditionsFragment_MembersInjector.injectConditionsPresenter(
        instance, getConditionsFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException here rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConditionsComponent build() {
      // A skipped setter makes build throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConditionsComponent(activityModule, applicationComponent);
    }
  }
}
