/*
 * Implements ChannelU7dComponent. The Builder collects an ActivityModule and the parent
 * ApplicationComponent, and the constructor stores the parent and wraps the module's Activity
 * factory. Each public inject call delegates to a private method that sets the fragment's fields
 * through its MembersInjector helpers. ChannelL7dFragment receives a presenter that the private
 * getters assemble from new use-case objects built from the parent's provision methods at that
 * moment. Only the Activity is cached. Every other dependency is fetched again on each call, and
 * each value passes through Preconditions.checkNotNull, so a null from the parent throws
 * NullPointerException during injection instead of later inside the fragment.
 */
package com.pelvavex.mobileapp.component;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dFastUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsU7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper;
import com.pelvavex.mobileapp.view.fragment.ChannelL7dFragment;
import com.pelvavex.mobileapp.view.fragment.EpgListFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChannelU7dComponent implements ChannelU7dComponent {
  /**
   * Parent graph; nothing read from it is cached here, so each getter below calls its provision
   * methods again.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Assigned in initialize rather than in the constructor, so it is not final; it holds the
   * memoizing wrapper from DoubleCheck.
   */
  private Provider<Activity> activityProvider;

  private DaggerChannelU7dComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize only touches the module, so building the component creates no repository, use
    // case or presenter; those appear only when inject is called.
    initialize(activityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new interactor on every call from the domain MediaRepository, ThreadExecutor and
   * PostExecutionThread; the argument order must match the factory's parameters.
   */
  private GetMissedByPageWithoutNesting getGetMissedByPageWithoutNesting() {
    return GetMissedByPageWithoutNesting_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.mediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three parent objects in the same order as the interactor above, but calls the
   * constructor directly instead of going through a factory.
   */
  private GetSearch getGetSearch() {
    return new GetSearch(
        Preconditions.checkNotNull(
            applicationComponent.mediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetRecordsAndWatchLaterWithoutNesting getGetRecordsAndWatchLaterWithoutNesting() {
    return GetRecordsAndWatchLaterWithoutNesting_Factory.newInstance(
        Preconditions.checkNotNull(
            applicationComponent.mediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines four data-layer sources with the key-value storage; the SliderModelDataMapper is
   * created inline with new, so it needs no binding in the parent.
   */
  private GetLastShowsU7dUseCase getGetLastShowsU7dUseCase() {
    return new GetLastShowsU7dUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeMediaInfoRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
          applicationComponent.exposeChannelRepository(),
          "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
          applicationComponent.keyValuePairStorage(),
          "Cannot return null from a non-@Nullable component method"),
        new SliderModelDataMapper());
  }

  /**
   * Needs only the data-layer channel repository, unlike GetChannelL7dUseCase below, which also
   * needs the media and user repositories and the storage.
   */
  private GetChannelL7dFastUseCase getGetChannelL7dFastUseCase() {
    return new GetChannelL7dFastUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetChannelL7dUseCase getGetChannelL7dUseCase() {
    return new GetChannelL7dUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.keyValuePairStorage(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetAdvertisementUseCase getGetAdvertisementUseCase() {
    return new GetAdvertisementUseCase(
        Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call runs all seven use-case getters once, so every presenter owns its own use-case
   * instances. It takes thirteen arguments: those seven, a new ChannelTypeModelDataMapper, and
   * five parent objects (shared preferences repository, RxScheduler, AnalyticsManager, key-value
   * storage, UserDataManager). The order must match the presenter's constructor.
   */
  private EpgListFragmentPresenter getEpgListFragmentPresenter() {
    return new EpgListFragmentPresenter(
        getGetMissedByPageWithoutNesting(),
        new ChannelTypeModelDataMapper(),
        getGetSearch(),
        getGetRecordsAndWatchLaterWithoutNesting(),
        Preconditions.checkNotNull(
            applicationComponent.sharedPrefsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLastShowsU7dUseCase(),
        getGetChannelL7dFastUseCase(),
        getGetChannelL7dUseCase(),
        getGetAdvertisementUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
              applicationComponent.keyValuePairStorage(),
              "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
              applicationComponent.exposeUserDataManager(),
              "Cannot return null from a non-@Nullable component method")
            );
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result. For example, the first activity() call asks
    // ActivityModule for the Activity, and a second call returns that same object without asking
    // the module again. The check is thread-safe.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity, so every caller of one component instance sees the same object.
    return activityProvider.get();
  }

  /**
   * This override and the next two are declared through CommonComponent; ChannelU7dComponent
   * itself declares only the ChannelL7dFragment overload.
   */
  @Override
  public void inject(SeriesRecordingActionsFragment seriesRecordingActionsFragment) {
    injectSeriesRecordingActionsFragment(seriesRecordingActionsFragment);
  }

  @Override
  public void inject(PlayerOptionsFragment playerOptionsFragment) {
    injectPlayerOptionsFragment(playerOptionsFragment);
  }

  @Override
  public void inject(PlayerDialChannelsFragment playerDialChannelsFragment) {
    injectPlayerDialChannelsFragment(playerDialChannelsFragment);
  }

  @Override
  public void inject(ChannelL7dFragment channelL7DFragment) {
    injectChannelL7dFragment(channelL7DFragment);
  }

  /**
   * Sets the view-model factory and then the image loader; the returned instance is ignored by
   * inject and exists only for chaining.
   */
  private SeriesRecordingActionsFragment injectSeriesRecordingActionsFragment(
      SeriesRecordingActionsFragment instance) {
    SeriesRecordingActionsFragment_MembersInjector.injectGlobalViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.globalViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    SeriesRecordingActionsFragment_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerOptionsFragment injectPlayerOptionsFragment(PlayerOptionsFragment instance) {
    PlayerOptionsFragment_MembersInjector.injectGlobalViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.globalViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerDialChannelsFragment injectPlayerDialChannelsFragment(
      PlayerDialChannelsFragment instance) {
    // PlayerDialChannelsFragment also receives the AnalyticsManager, which PlayerOptionsFragment
    // does not.
    PlayerDialChannelsFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    PlayerDialChannelsFragment_MembersInjector.injectGlobalViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.globalViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter and image loader are set through EpgListFragment's injector helpers, so these
   * are the only two fields filled here.
   */
  private ChannelL7dFragment injectChannelL7dFragment(ChannelL7dFragment instance) {
    // Every inject call builds a fresh presenter and fresh use cases, so injecting the same
    // fragment again replaces its presenter rather than reusing the old one.
    EpgListFragment_MembersInjector.injectPresenter(instance, getEpgListFragmentPresenter());
    EpgListFragment_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.exposeImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build; they may be called in either order, and a later call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException at once, before build is reached.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ChannelU7dComponent build() {
      // If a setter was skipped, build throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build returns a separate component with its own Activity cache, though all of them
      // share whatever the parent scopes.
      return new DaggerChannelU7dComponent(activityModule, applicationComponent);
    }
  }
}
