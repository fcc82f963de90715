/*
 * Builds the dependency graph for a detail screen and its player and series-recording fragments on
 * top of an already built ApplicationComponent. A caller obtains a Builder, supplies both an
 * ActivityModule and the ApplicationComponent, then calls build(). The only state the component
 * owns is a memoized Activity provider. Every other dependency is fetched from the
 * ApplicationComponent at the moment a fragment is injected. Each inject overload routes to a
 * private helper that writes that fragment's fields through its MembersInjector and null-checks
 * every value on the way.
 */
package com.pelvavex.mobileapp.component;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment;
import com.pelvavex.mobileapp.view.fragment.details.DetailFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no dependency instances besides the Activity, so any sharing of the injected objects is
 * decided by the ApplicationComponent.
 */
public final class DaggerDetailComponent implements DetailComponent {
  /**
   * Set once by initialize() during construction; wrapped so every activity() call yields one
   * Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of every fragment dependency; read on each inject call rather than cached here.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerDetailComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Runs after the field assignment; initialize() itself reads only the module, so the order is
    // not load-bearing today.
    initialize(activityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the factory result, so the module's Activity is produced at most once
    // per component even with concurrent callers.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    // Repeated calls return the same Activity because of the DoubleCheck wrapper.
    return activityProvider.get();
  }

  @Override
  public void inject(SeriesRecordingActionsFragment fragment) {
    injectSeriesRecordingActionsFragment(fragment);
  }

  @Override
  public void inject(PlayerOptionsFragment fragment) {
    injectPlayerOptionsFragment(fragment);
  }

  @Override
  public void inject(PlayerDialChannelsFragment fragment) {
    injectPlayerDialChannelsFragment(fragment);
  }

  @Override
  public void inject(DetailFragment fragment) {
    injectDetailFragment(fragment);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the ApplicationComponent
   * hands back null, so injection fails at once rather than leaving a null field.
   */
  private SeriesRecordingActionsFragment injectSeriesRecordingActionsFragment(SeriesRecordingActionsFragment instance) {
    SeriesRecordingActionsFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    SeriesRecordingActionsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(applicationComponent.exposeImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerOptionsFragment injectPlayerOptionsFragment(PlayerOptionsFragment instance) {
    PlayerOptionsFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerDialChannelsFragment injectPlayerDialChannelsFragment(PlayerDialChannelsFragment instance) {
    PlayerDialChannelsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    PlayerDialChannelsFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects four fields: the view model factory, image loader, analytics and media managers. Each
   * is fetched fresh from the ApplicationComponent, so four calls are made per injection.
   */
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    DetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(applicationComponent.exposeImageLoader(), "Cannot return null from a non-@Nullable component method"));
    DetailFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    DetailFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNull(applicationComponent.exposeMediaManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null immediately, and they may be called in either order before build().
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
     * checkBuilderRequirement throws an IllegalStateException naming the missing module or
     * component, so omitting either setter fails here rather than later during injection.
     */
    public DetailComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDetailComponent(activityModule, applicationComponent);
    }
  }
}
