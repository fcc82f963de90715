/*
 * Wires the login and change-password fragments by building their presenters from use cases and
 * services exposed by an ApplicationComponent. A caller must go through builder(), set both the
 * ActivityModule and the ApplicationComponent, then call build(). The component keeps only the
 * ApplicationComponent and a memoized Activity provider. Each injection of a fragment constructs a
 * new presenter and new use-case objects through the private getters. Only the repositories,
 * storage and managers they wrap come from the ApplicationComponent. A null from any
 * ApplicationComponent method aborts injection with a NullPointerException.
 */
package com.pelvavex.mobileapp.component;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.domain.usecase.user.ChangePasswordUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckAnonymousPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetChannelsCdnSyncUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginAnonymousUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.PlansUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.view.fragment.ChangePwdFragment;
import com.pelvavex.mobileapp.view.fragment.ChangePwdFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.LoginFragment;
import com.pelvavex.mobileapp.view.fragment.LoginFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.change_pwd.ChangePwdFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.login.LoginFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.login.LoginFragmentPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use cases and presenters are never cached here, so two LoginFragment injections get two
 * independent presenters.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Activity> activityProvider;

  /**
   * Read by every getter below; must be set before any of them runs, which the constructor
   * guarantees.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerLoginComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new LoginUseCase on each call, wrapping the user repository.
   */
  private LoginUseCase getLoginUseCase() {
    return new LoginUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the user repository and key-value storage, each null-checked separately.
   */
  private CheckLoginMobileUseCase getCheckLoginMobileUseCase() {
    return new CheckLoginMobileUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.keyValuePairStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the user repository with the user data and plans managers; a null from any one of the
   * three stops construction.
   */
  private LoginAnonymousUseCase getLoginAnonymousUseCase() {
    return new LoginAnonymousUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePlansManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckAnonymousPlanUseCase getCheckAnonymousPlanUseCase() {
    return new CheckAnonymousPlanUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetConfigUseCase getGetConfigUseCase() {
    return new GetConfigUseCase(Preconditions.checkNotNull(applicationComponent.exposeConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetChannelsCdnSyncUseCase getGetChannelsCdnSyncUseCase() {
    return new GetChannelsCdnSyncUseCase(Preconditions.checkNotNull(applicationComponent.exposeChannelRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a string provider from the application context plus the user data manager, again as a
   * new object per call.
   */
  private AndroidStringProvider getAndroidStringProvider() {
    return new AndroidStringProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes four collaborators, the most of any use case here; same null-check rule applies to each.
   */
  private PlansUseCase getPlansUseCase() {
    return new PlansUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePlansManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.keyValuePairStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes 16 arguments positionally to the presenter factory, mixing ApplicationComponent
   * services with freshly built use cases. Reordering or adding an argument must match the
   * factory's parameter order exactly. Arguments are evaluated left to right, so an earlier null
   * check throws before later use cases are built.
   */
  private LoginFragmentPresenter getLoginFragmentPresenter() {
    return LoginFragmentPresenter_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.keyValuePairStorage(), "Cannot return null from a non-@Nullable component method"), getLoginUseCase(), getCheckLoginMobileUseCase(), getLoginAnonymousUseCase(), getCheckAnonymousPlanUseCase(), getGetConfigUseCase(), Preconditions.checkNotNull(applicationComponent.exposeRxScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeTappxManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getGetChannelsCdnSyncUseCase(), Preconditions.checkNotNull(applicationComponent.exposeAmazonManagerInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeGoogleManagerInterface(), "Cannot return null from a non-@Nullable component method"), getAndroidStringProvider(), Preconditions.checkNotNull(applicationComponent.exposeNotificationManagerInterface(), "Cannot return null from a non-@Nullable component method"), getPlansUseCase());
  }

  /**
   * Only the change-password flow uses this; it wraps the user repository.
   */
  private ChangePasswordUseCase getChangePasswordUseCase() {
    return new ChangePasswordUseCase(Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the login presenter, this one is created with its constructor directly. Its four
   * arguments are a new ChangePasswordUseCase, the Rx scheduler, the user data manager and the
   * context.
   */
  private ChangePwdFragmentPresenter getChangePwdFragmentPresenter() {
    return new ChangePwdFragmentPresenter(getChangePasswordUseCase(), Preconditions.checkNotNull(applicationComponent.exposeRxScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the module's factory, so activity() returns one Activity for this
    // component's lifetime.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ChangePwdFragment fragment) {
    injectChangePwdFragment(fragment);
  }

  /**
   * The presenter is built and injected first, then the manager returned by exposeCmpManger and
   * the analytics manager; each null-checked value becomes a fragment field.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectPresenter(instance, getLoginFragmentPresenter());
    LoginFragment_MembersInjector.injectCmpManager(instance, Preconditions.checkNotNull(applicationComponent.exposeCmpManger(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is injected; its whole dependency chain is built by
   * getChangePwdFragmentPresenter().
   */
  private ChangePwdFragment injectChangePwdFragment(ChangePwdFragment instance) {
    ChangePwdFragment_MembersInjector.injectPresenter(instance, getChangePwdFragmentPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, so a half-configured component
     * cannot be created.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLoginComponent(activityModule, applicationComponent);
    }
  }
}
