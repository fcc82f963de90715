/*
 * Builds the player screen's object graph. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() passes both to the private constructor, which memoizes the
 * module's Activity. Each inject overload forwards to a private helper that writes fields into the
 * given fragment, reading shared services straight from the ApplicationComponent. For
 * PlayerFragment, a new PlayerFragmentPresenter is assembled from new use-case objects on every
 * call, while the Activity is the only binding kept for the component's lifetime. Every value read
 * from ApplicationComponent passes a null check, so a missing dependency fails during injection
 * rather than later in the fragment.
 */
package com.pelvavex.mobileapp.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.domain.interactor.DeleteWatchLaterShow;
import com.pelvavex.mobileapp.domain.interactor.DoPlayTime;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.view.fragment.PlayerFragment;
import com.pelvavex.mobileapp.view.fragment.PlayerFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.player.PlayerFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.player.PlayerFragmentPresenter_Factory;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment;
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * Filled once in initialize; DoubleCheck creates the Activity on the first get() and caches it,
   * so every activity() call on this component returns the same object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of every service except the Activity; each getter below calls it again, so callers
   * share an instance only if ApplicationComponent itself returns the same object.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerPlayerComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * The constructor is private, so this is the only way to get an instance; both dependencies must
   * be set on the Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new interactor on each call; a null from the repository, the thread executor or the
   * post-execution thread throws NullPointerException with the quoted message.
   */
  private DeleteWatchLaterShow getDeleteWatchLaterShow() {
    return new DeleteWatchLaterShow(checkNotNull(applicationComponent.mediaRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the same three dependencies as getDeleteWatchLaterShow but fetches them with separate
   * calls, so the two interactors share a repository only if ApplicationComponent returns one
   * instance.
   */
  private DoPlayTime getDoPlayTime() {
    return new DoPlayTime(checkNotNull(applicationComponent.mediaRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddPlanUseCase getAddPlanUseCase() {
    return new AddPlanUseCase(checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetChannelByIdUseCase getGetChannelByIdUseCase() {
    return new GetChannelByIdUseCase(checkNotNull(applicationComponent.exposeChannelRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the context and the user data manager; a null from either aborts presenter
   * construction.
   */
  private AndroidStringProvider getAndroidStringProvider() {
    return new AndroidStringProvider(checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckLoginMobileUseCase getCheckLoginMobileUseCase() {
    return new CheckLoginMobileUseCase(checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.keyValuePairStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserOnceUseCase getGetUserOnceUseCase() {
    return new GetUserOnceUseCase(checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetChannelListOnceUseCase getGetChannelListOnceUseCase() {
    return new GetChannelListOnceUseCase(checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeChannelRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes 20 arguments in the positional order PlayerFragmentPresenter_Factory.newInstance
   * expects: 8 are built here through the get* helpers and 12 are read directly from
   * ApplicationComponent. Nothing is cached, so two calls yield two presenters with separate
   * use-case objects.
   */
  private PlayerFragmentPresenter getPlayerFragmentPresenter() {
    return PlayerFragmentPresenter_Factory.newInstance(getDeleteWatchLaterShow(), getDoPlayTime(), checkNotNull(applicationComponent.exposeBaseUrlProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.keyValuePairStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeRxScheduler(), "Cannot return null from a non-@Nullable component method"), getAddPlanUseCase(), getGetChannelByIdUseCase(), checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeTappxManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeMediaManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeChannelManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeCmpManger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeDeviceSpecProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.exposeUserDataManager(), "Cannot return null from a non-@Nullable component method"), getAndroidStringProvider(), checkNotNull(applicationComponent.exposePlayerDataManagerInterface(), "Cannot return null from a non-@Nullable component method"), getCheckLoginMobileUseCase(), getGetUserOnceUseCase(), getGetChannelListOnceUseCase(), checkNotNull(applicationComponent.exposeParentalControlManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wraps the module's factory so ActivityModule is asked for the Activity only once; without
    // DoubleCheck each activity() call would go back to the module.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    // The first call triggers creation; later calls return the cached Activity.
    return activityProvider.get();
  }

  /**
   * This overload and the PlayerOptionsFragment and PlayerDialChannelsFragment ones are not
   * declared in PlayerComponent itself and come through CommonComponent; each forwards to its
   * private injector.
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

  /**
   * Injects a new presenter every time, so injecting the same fragment twice replaces its
   * presenter with a separate instance.
   */
  @Override
  public void inject(PlayerFragment playerFragment) {
    injectPlayerFragment(playerFragment);
  }

  /**
   * Writes the view-model factory, then the image loader; the returned instance is the argument
   * itself, and the inject overloads discard it.
   */
  private SeriesRecordingActionsFragment injectSeriesRecordingActionsFragment(SeriesRecordingActionsFragment instance) {
    SeriesRecordingActionsFragment_MembersInjector.injectGlobalViewModelFactory(instance, checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    SeriesRecordingActionsFragment_MembersInjector.injectImageLoader(instance, checkNotNull(applicationComponent.exposeImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerOptionsFragment injectPlayerOptionsFragment(PlayerOptionsFragment instance) {
    PlayerOptionsFragment_MembersInjector.injectGlobalViewModelFactory(instance, checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the analytics manager, then the view-model factory; the two writes do not depend on each
   * other.
   */
  private PlayerDialChannelsFragment injectPlayerDialChannelsFragment(PlayerDialChannelsFragment instance) {
    PlayerDialChannelsFragment_MembersInjector.injectAnalyticsManager(instance, checkNotNull(applicationComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    PlayerDialChannelsFragment_MembersInjector.injectGlobalViewModelFactory(instance, checkNotNull(applicationComponent.globalViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is written first, so if the CMP manager lookup returns null the fragment is left
   * with a presenter but no CMP manager.
   */
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectPresenter(instance, getPlayerFragmentPresenter());
    PlayerFragment_MembersInjector.injectCmpManager(instance, checkNotNull(applicationComponent.exposeCmpManger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects both dependencies; setters may be called in any order, and a repeated call overwrites
   * the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException instead of waiting for build().
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    public PlayerComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPlayerComponent(activityModule, applicationComponent);
    }
  }
}
