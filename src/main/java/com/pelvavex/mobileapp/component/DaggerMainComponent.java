/*
 * Builds the per-activity dependency graph by taking an ActivityModule and an ApplicationComponent
 * through Builder, caching only the Activity, and constructing presenters, use cases and mappers
 * on demand from services the ApplicationComponent exposes. Each public inject method hands its
 * fragment to a private inject helper. That helper builds a fresh presenter, or fetches the global
 * view-model factory, and writes it into the fragment through the matching members injector,
 * together with image loader, analytics or cmp manager where needed. Every value read from the
 * ApplicationComponent passes through Preconditions.checkNotNull, so a null from it aborts the
 * injection with a NullPointerException instead of leaving a null member. Builder.build requires
 * both inputs, and after construction the component changes no state of its own except the lazily
 * filled Activity cache.
 */
package com.pelvavex.mobileapp.component;

import android.app.Activity;

import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.di.modules.ActivityModule_ActivityFactory;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageCategoryWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageCategoryWithoutNesting_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetNowByPageCategory;
import com.pelvavex.mobileapp.domain.interactor.GetNowByPageCategory_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsByPageCategory;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsByPageCategory_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.interactor.GetSearchSection;
import com.pelvavex.mobileapp.domain.interactor.GetSearchSection_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetStartSection;
import com.pelvavex.mobileapp.domain.interactor.GetStartSection_Factory;
import com.pelvavex.mobileapp.domain.interactor.GetWatchLater;
import com.pelvavex.mobileapp.domain.interactor.GetWatchLater_Factory;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dFastUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelL7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetChannelNowEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsOfCategoryUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetLastShowsU7dUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetSearchUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsByCategoryUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.UserModelDataMapper;
import com.pelvavex.mobileapp.view.fragment.ChannelListCineFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ChannelListNowTvFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListProgramsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListRecordsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListRecordsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ChannelListSeriesFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSeriesFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.EpgListFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.HomeFragment;
import com.pelvavex.mobileapp.view.fragment.HomeFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.NavHeaderFragment;
import com.pelvavex.mobileapp.view.fragment.NavHeaderFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.SettingsFragment;
import com.pelvavex.mobileapp.view.fragment.SettingsFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment;
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ShowListFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ShowListMissedCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListNowChannelFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListNowChannelFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.ShowListPendingRecordingFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListRecordsCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListSearchSectionFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListWatchLaterFragment;
import com.pelvavex.mobileapp.view.fragment.channellist.ChannelListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.channellist.EpgListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.navheader.NavHeaderFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.search.SearchFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.search.SearchFragmentPresenter_Factory;
import com.pelvavex.mobileapp.view.fragment.settings.SettingsFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.settings.SettingsFragmentPresenter_Factory;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.showlist.ShowListFragmentPresenter_Factory;
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerDetailFragment;
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerDetailFragment_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionFragment;
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build because the constructor is private. One component can
 * inject many fragments, yet no presenter, use case or mapper is shared between two inject calls,
 * since every getter below constructs new objects each time it runs.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Assigned once in initialize and wrapped in DoubleCheck, so the first activity() call asks
   * ActivityModule for the Activity and every later call returns that same reference. It is not
   * final only because it is assigned in initialize rather than directly in the constructor.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of every repository, executor, scheduler, manager and factory used below. Its methods
   * are called again for each object built, so whether two presenters end up holding the same
   * repository depends entirely on what those methods return.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Stores the application component before initialize runs. The getters and inject helpers all
   * read this field, and the private constructor plus Builder.build ensure it is set before any of
   * them can be reached.
   */
  private DaggerMainComponent(
      ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Callers set both activityModule and applicationComponent on the returned Builder and then call
   * build; omitting either makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,final ApplicationComponent applicationComponentParam) {

    // DoubleCheck makes the provider lazy and memoizing. ActivityModule_ActivityFactory is not
    // invoked here, only on the first get, and concurrent first calls still produce a single
    // Activity that is kept for the component's lifetime.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity; the first call triggers ActivityModule, and two calls on the
    // same component always yield the same object.
    return activityProvider.get();
  }

  /**
   * Wraps the user repository in a new use case on every call. Its only caller is
   * getNavHeaderFragmentPresenter.
   */
  private GetUserOnceUseCase getGetUserOnceUseCase() {
    return new GetUserOnceUseCase(Preconditions.checkNotNull(
        applicationComponent.userRepository(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new nav-header presenter from four positional arguments: the user-once use case, a
   * fresh UserModelDataMapper, the user data manager and the Rx scheduler. Java evaluates them
   * left to right, so if the user repository lookup returns null, the later lookups are never
   * made.
   */
  private NavHeaderFragmentPresenter getNavHeaderFragmentPresenter() {
    return new NavHeaderFragmentPresenter(getGetUserOnceUseCase(),
    		new UserModelDataMapper(), 
    		Preconditions.checkNotNull(
    		        applicationComponent.exposeUserDataManager(), 
    		        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(NavHeaderFragment navHeaderFragment) {
    // Delegates to the private helper and discards its return value, because the fragment is
    // modified in place.
    injectNavHeaderFragment(navHeaderFragment);
  }

  /**
   * Creates a new interactor through its factory from the media repository, thread executor and
   * post-execution thread. The same three-lookup pattern recurs in the other interactor builders
   * below. These interactors read mediaRepository(), while the use-case builders read
   * exposeMediaRepository(); the two are separate component methods.
   */
  private GetNowByPageCategory getGetNowByPageCategory() {
    return GetNowByPageCategory_Factory.newInstance(Preconditions.checkNotNull(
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
   * Same three dependencies as getGetNowByPageCategory. One new instance goes into every
   * ShowListFragmentPresenter.
   */
  private GetStartSection getGetStartSection() {
    return GetStartSection_Factory.newInstance(Preconditions.checkNotNull(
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
   * Also part of each ShowListFragmentPresenter. Each call costs three checked lookups and yields
   * a separate interactor.
   */
  private GetMissedByPageCategoryWithoutNesting getGetMissedByPageCategoryWithoutNesting() {
    return GetMissedByPageCategoryWithoutNesting_Factory.newInstance(Preconditions.checkNotNull(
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
   * Built the same way. The show-list presenter also receives
   * getGetUserRecordingsByCategoryUseCase, so it holds two separate category-based records
   * sources.
   */
  private GetRecordsByPageCategory getGetRecordsByPageCategory() {
    return GetRecordsByPageCategory_Factory.newInstance(Preconditions.checkNotNull(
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
   * Three-lookup interactor used only by the show-list presenter. The channel-list and epg-list
   * presenters use getGetSearch instead.
   */
  private GetSearchSection getGetSearchSection() {
    return GetSearchSection_Factory.newInstance(Preconditions.checkNotNull(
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
   * Last of the factory-built interactors passed to ShowListFragmentPresenter. Like the others, it
   * is never cached.
   */
  private GetWatchLater getGetWatchLater() {
    return GetWatchLater_Factory.newInstance(Preconditions.checkNotNull(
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
   * Needs both the exposed media and channel repositories. The checks run in argument order, so a
   * null media repository is reported before the channel repository is even requested.
   */
  private GetChannelNowEpgUseCase getGetChannelNowEpgUseCase() {
    return new GetChannelNowEpgUseCase(Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Single-repository use case. A new instance is made for every ShowListFragmentPresenter.
   */
  private GetChannelByIdUseCase getGetChannelByIdUseCase() {
    return new GetChannelByIdUseCase(Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes three repositories in the order media, channel, user. The user repository always comes
   * from userRepository(), the only user-repository method this component calls.
   */
  private GetLastShowsOfCategoryUseCase getGetLastShowsOfCategoryUseCase() {
    return new GetLastShowsOfCategoryUseCase(Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order here is user repository first, then channel repository, the reverse of the
   * media-then-channel order in getGetChannelNowEpgUseCase. The constructor is positional, so this
   * order must follow its parameter list.
   */
  private GetChannelListOnceUseCase getGetChannelListOnceUseCase() {
    return new GetChannelListOnceUseCase(Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by both the show-list and channel-list presenter builders. Each call returns a
   * different object, so those two presenters never hold the same instance.
   */
  private GetUserRecordingsUseCase getGetUserRecordingsUseCase() {
    return new GetUserRecordingsUseCase(Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same single dependency as getGetUserRecordingsUseCase, but a distinct use case type. Only the
   * show-list presenter receives it.
   */
  private GetUserRecordingsByCategoryUseCase getGetUserRecordingsByCategoryUseCase() {
    return new GetUserRecordingsByCategoryUseCase(Preconditions.checkNotNull(
        applicationComponent.exposeMediaRepository(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the presenter for every show-list fragment from 17 positional arguments. One build
   * creates 12 new interactors or use cases and 3 new mappers, and makes 30 checked lookups: 18
   * from the six three-lookup interactors, 2 for channel-now EPG, 1 for channel-by-id, 1 for the
   * scheduler, 1 for shared prefs, 3 for last shows of category, 2 for the channel list, and 1
   * each for the two recordings use cases. Arguments are evaluated left to right, so a null stops
   * construction at the first failing lookup.
   */
  private ShowListFragmentPresenter getShowListFragmentPresenter() {
    return ShowListFragmentPresenter_Factory.newInstance(getGetNowByPageCategory(), 
        new ChannelModelDataMapper(),
        getGetStartSection(), 
        new ShowModelDataMapper(),
        getGetMissedByPageCategoryWithoutNesting(),
        getGetRecordsByPageCategory(), 
        getGetSearchSection(), 
        getGetWatchLater(), 
        new ChannelTypeModelDataMapper(),
        getGetChannelNowEpgUseCase(),
        getGetChannelByIdUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            applicationComponent.sharedPrefsRepository(), 
            "Cannot return null from a non-@Nullable component method"),
        getGetLastShowsOfCategoryUseCase(),
        getGetChannelListOnceUseCase(),
        getGetUserRecordingsUseCase(),
        getGetUserRecordingsByCategoryUseCase());
  }

  @Override
  public void inject(ShowEpgListFragment showEpgListFragment) {
    // Delegates to injectShowEpgListFragment, which fills both the show-list members and this
    // fragment's own image loader member.
    injectShowEpgListFragment(showEpgListFragment);
  }

  /**
   * Shared by the channel-list and epg-list presenter builders. Each call still returns a new
   * interactor.
   */
  private GetMissedByPageWithoutNesting getGetMissedByPageWithoutNesting() {
    return GetMissedByPageWithoutNesting_Factory.newInstance(Preconditions.checkNotNull(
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
   * Created with new instead of a factory, but it takes the same media repository, thread executor
   * and post-execution thread as the factory-built interactors.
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

  /**
   * Three-lookup interactor that goes into both the channel-list and epg-list presenters, each
   * receiving its own instance.
   */
  private GetRecordsAndWatchLaterWithoutNesting getGetRecordsAndWatchLaterWithoutNesting() {
    return GetRecordsAndWatchLaterWithoutNesting_Factory.newInstance(Preconditions.checkNotNull(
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
   * Combines four lookups, namely the exposed media repository, user repository, exposed channel
   * repository and key-value storage, with its own fresh ChannelModelDataMapper. That mapper is a
   * different object from the one getChannelListFragmentPresenter passes directly.
   */
  private GetAllChannelsEpgUseCase getGetAllChannelsEpgUseCase() {
    return new GetAllChannelsEpgUseCase(Preconditions.checkNotNull(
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
            "Cannot return null from a non-@Nullable component method"),
        new ChannelModelDataMapper());
  }

  /**
   * Used by both the channel-list and epg-list presenters. It is new on every call.
   */
  private GetAdvertisementUseCase getGetAdvertisementUseCase() {
    return new GetAdvertisementUseCase(Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a string provider from the application context and the user data manager. A new one is
   * created for each ChannelListFragmentPresenter.
   */
  private AndroidStringProvider getAndroidStringProvider() {
    return new AndroidStringProvider(Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            applicationComponent.exposeUserDataManager(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the presenter for the now-TV, records and search channel-list fragments from 14
   * positional arguments. During one build, keyValuePairStorage() is requested twice (inside
   * getGetAllChannelsEpgUseCase and directly), and exposeUserDataManager() is also requested twice
   * (directly and via getAndroidStringProvider). Whether each pair returns one object is up to the
   * application component.
   */
  private ChannelListFragmentPresenter getChannelListFragmentPresenter() {
    return new ChannelListFragmentPresenter(
    		new ChannelModelDataMapper(),
        getGetMissedByPageWithoutNesting(),
        new ChannelTypeModelDataMapper(),
        getGetSearch(),
        getGetRecordsAndWatchLaterWithoutNesting(), 
        getGetAllChannelsEpgUseCase(), 
        getGetUserRecordingsUseCase(),
        getGetAdvertisementUseCase(),
        new ShowModelDataMapper(),
        Preconditions.checkNotNull(
            applicationComponent.sharedPrefsRepository(), 
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.keyValuePairStorage(), 
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(),
            "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(
            applicationComponent.exposeUserDataManager(), 
            "Cannot return null from a non-@Nullable component method"), 
        getAndroidStringProvider());
  }

  @Override
  public void inject(ChannelListNowTvFragment nowTvChannelListFragment) {
    // This path yields a ChannelListFragmentPresenter, an image loader and an analytics manager.
    injectChannelListNowTvFragment(nowTvChannelListFragment);
  }

  @Override
  public void inject(ChannelListProgramsFragment missedChannelListFragment) {
    // This path wires an EpgListFragmentPresenter and image loader through the EPG members
    // injector, not the channel-list one.
    injectChannelListProgramsFragment(missedChannelListFragment);
  }

  @Override
  public void inject(ChannelListRecordsFragment recordsChannelListFragment) {
    // Records channel lists get the channel-list members plus a global view-model factory and a
    // second analytics manager through their own injector.
    injectChannelListRecordsFragment(recordsChannelListFragment);
  }

  @Override
  public void inject(ChannelListCineFragment moviesChannelListFragment) {
    // Same EPG wiring as the programs fragment: a new EpgListFragmentPresenter and an image
    // loader.
    injectChannelListCineFragment(moviesChannelListFragment);
  }

  @Override
  public void inject(ChannelListSearchFragment searchChannelListFragment) {
    // The search channel list is the only fragment that receives two presenters, the channel-list
    // presenter and a SearchFragmentPresenter.
    injectChannelListSearchFragment(searchChannelListFragment);
  }

  @Override
  public void inject(ShowListNowChannelFragment nowTvShowListFragment) {
    // This path injects the show-list members and then this fragment's own image loader.
    injectShowListNowChannelFragment(nowTvShowListFragment);
  }

  @Override
  public void inject(ShowListSearchSectionFragment searchShowListFragment) {
    // This path injects only the two show-list members, presenter and image loader.
    injectShowListSearchSectionFragment(searchShowListFragment);
  }

  @Override
  public void inject(ShowListMissedCategoryFragment missedShowListFragment) {
    // Same two show-list members as the search-section fragment, each built afresh.
    injectShowListMissedCategoryFragment(missedShowListFragment);
  }

  @Override
  public void inject(ShowListRecordsCategoryFragment recordsShowListFragment) {
    // Same show-list wiring. The category-based records use cases live inside the presenter it
    // receives.
    injectShowListRecordsCategoryFragment(recordsShowListFragment);
  }

  @Override
  public void inject(ShowListWatchLaterFragment watchLaterShowListFragment) {
    // Same show-list wiring as the other category fragments.
    injectShowListWatchLaterFragment(watchLaterShowListFragment);
  }

  @Override
  public void inject(ShowListPendingRecordingFragment showListPendingRecordingFragment) {
    // Same show-list wiring as the watch-later fragment.
    injectShowListPendingRecordingFragment(showListPendingRecordingFragment);
  }

  /**
   * Draws on five separate component methods, in the order user, media, app, channel and
   * media-info repositories, and fails at the first one that returns null. Its only consumer is
   * the search presenter.
   */
  private GetSearchUseCase getGetSearchUseCase() {
    return new GetSearchUseCase(Preconditions.checkNotNull(
            applicationComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposeMediaInfoRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two arguments: a new search use case and the Rx scheduler. Only
   * injectChannelListSearchFragment requests this presenter.
   */
  private SearchFragmentPresenter getSearchFragmentPresenter() {
    return SearchFragmentPresenter_Factory.newInstance(
        getGetSearchUseCase(), 
        Preconditions.checkNotNull(
            applicationComponent.exposeRxScheduler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The settings presenter depends solely on key-value storage, so it is the cheapest presenter
   * here to build.
   */
  private SettingsFragmentPresenter getSettingsFragmentPresenter() {
    return SettingsFragmentPresenter_Factory.newInstance(Preconditions.checkNotNull(
        applicationComponent.keyValuePairStorage(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    // Delegates to injectSettingsFragment, which sets the presenter, analytics manager and cmp
    // manager.
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Delegates to injectHomeFragment. The home fragment receives no presenter, only a view-model
    // factory and services.
    injectHomeFragment(homeFragment);
  }

  /**
   * Combines five lookups, namely the exposed media, media-info, user, channel repositories and
   * key-value storage, with a fresh SliderModelDataMapper. Only EpgListFragmentPresenter receives
   * it.
   */
  private GetLastShowsU7dUseCase getGetLastShowsU7dUseCase() {
    return new GetLastShowsU7dUseCase(Preconditions.checkNotNull(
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
   * Needs only the exposed channel repository, whereas getGetChannelL7dUseCase below needs four
   * dependencies. The epg-list presenter receives both, each as a new object.
   */
  private GetChannelL7dFastUseCase getGetChannelL7dFastUseCase() {
    return new GetChannelL7dFastUseCase(Preconditions.checkNotNull(
            applicationComponent.exposeChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four lookups in the order media, user, channel, key-value storage. This order differs from
   * getGetLastShowsU7dUseCase, so each constructor's own order has to be kept.
   */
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

  /**
   * Assembles the presenter for the programs, cine and series fragments from 13 positional
   * arguments. One build makes 25 checked lookups: 9 for the three interactors, 5 for last shows,
   * 1 and 4 for the two L7d use cases, 1 for advertisement, and 5 direct ones.
   * keyValuePairStorage() alone is requested three times, through last shows, through L7d and
   * directly.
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
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to the series helper, which adds an analytics manager on top of the EPG presenter
   * and image loader.
   */
  @Override
  public void inject(ChannelListSeriesFragment channelListSeriesFragment) {
    injectChannelListSeriesFragment(channelListSeriesFragment);
  }

  @Override
  public void inject(SliderCornerDetailFragment sliderCornerDetailFragment) {
    // Delegates to the slider-corner helper, which injects a view-model factory and an image
    // loader but no presenter.
    injectSliderCornerDetailFragment(sliderCornerDetailFragment);
  }

  /**
   * Writes a freshly built presenter into the fragment. Nav headers receive no other member.
   */
  private NavHeaderFragment injectNavHeaderFragment(NavHeaderFragment instance) {
    NavHeaderFragment_MembersInjector.injectPresenter(instance, getNavHeaderFragmentPresenter());
    return instance;
  }

  /**
   * First writes the presenter and image loader through ShowListFragment_MembersInjector, then a
   * second image loader through ShowEpgListFragment_MembersInjector, so exposeImageLoader() is
   * called twice. If the second lookup returns null, the NullPointerException leaves the presenter
   * and first loader already set on the fragment.
   */
  private ShowEpgListFragment injectShowEpgListFragment(ShowEpgListFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, 
        Preconditions.checkNotNull(
            applicationComponent.exposeImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    ShowEpgListFragment_MembersInjector.injectImageLoader(instance, 
        Preconditions.checkNotNull(
            applicationComponent.exposeImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter, image loader and analytics manager all go through
   * ChannelListFragment_MembersInjector, in that order. The presenter is built before any lookup
   * for the other two.
   */
  private ChannelListNowTvFragment injectChannelListNowTvFragment(
      ChannelListNowTvFragment instance) {
    ChannelListFragment_MembersInjector.injectPresenter(instance, getChannelListFragmentPresenter());
    
    ChannelListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses EpgListFragment_MembersInjector for both members. A null image loader after the presenter
   * is set leaves only the presenter injected.
   */
  private ChannelListProgramsFragment injectChannelListProgramsFragment(
      ChannelListProgramsFragment instance) {
    EpgListFragment_MembersInjector.injectPresenter(instance, getEpgListFragmentPresenter());
    
    EpgListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the three channel-list members, then the global view-model factory and an analytics
   * manager through the records injector. exposeAnalyticsManager() is therefore requested twice
   * for one fragment.
   */
  private ChannelListRecordsFragment injectChannelListRecordsFragment(
      ChannelListRecordsFragment instance) {
    ChannelListFragment_MembersInjector.injectPresenter(instance, getChannelListFragmentPresenter());
    
    ChannelListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListRecordsFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(
        applicationComponent.globalViewModelFactory(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListRecordsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical wiring to the programs fragment: a new EPG presenter and an image loader.
   */
  private ChannelListCineFragment injectChannelListCineFragment(ChannelListCineFragment instance) {
    EpgListFragment_MembersInjector.injectPresenter(instance, getEpgListFragmentPresenter());
    
    EpgListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds both a ChannelListFragmentPresenter and a SearchFragmentPresenter, and requests the
   * analytics manager twice, once per injector. The channel-list members are written before the
   * search presenter is built.
   */
  private ChannelListSearchFragment injectChannelListSearchFragment(
      ChannelListSearchFragment instance) {
    ChannelListFragment_MembersInjector.injectPresenter(instance, getChannelListFragmentPresenter());
    
    ChannelListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListSearchFragment_MembersInjector.injectSearchPresenter(instance, getSearchFragmentPresenter());
    ChannelListSearchFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the show-list presenter and image loader, then the fragment's own image loader, again
   * calling exposeImageLoader() twice.
   */
  private ShowListNowChannelFragment injectShowListNowChannelFragment(
      ShowListNowChannelFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    ShowListNowChannelFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the two show-list members. Each call builds a whole new ShowListFragmentPresenter with
   * its 30 lookups.
   */
  private ShowListSearchSectionFragment injectShowListSearchSectionFragment(
      ShowListSearchSectionFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-member show-list injection as the search-section fragment.
   */
  private ShowListMissedCategoryFragment injectShowListMissedCategoryFragment(
      ShowListMissedCategoryFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-member show-list injection.
   */
  private ShowListRecordsCategoryFragment injectShowListRecordsCategoryFragment(
      ShowListRecordsCategoryFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-member show-list injection.
   */
  private ShowListWatchLaterFragment injectShowListWatchLaterFragment(
      ShowListWatchLaterFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-member show-list injection as the other show-list fragments.
   */
  private ShowListPendingRecordingFragment injectShowListPendingRecordingFragment(
      ShowListPendingRecordingFragment instance) {
    ShowListFragment_MembersInjector.injectPresenter(instance, getShowListFragmentPresenter());
    
    ShowListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter, analytics manager and cmp manager in that order. The cmp manager comes
   * from exposeCmpManger as that method is named.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(instance, getSettingsFragmentPresenter());
    
    SettingsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectCmpManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeCmpManger(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects no presenter. It sets the global view-model factory, image loader, analytics manager
   * and cmp manager in that order, each through a checked lookup.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(
        applicationComponent.globalViewModelFactory(),
        "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectCmpManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeCmpManger(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * EPG presenter and image loader through the EPG injector, then an analytics manager through the
   * series injector.
   */
  private ChannelListSeriesFragment injectChannelListSeriesFragment(
      ChannelListSeriesFragment instance) {
    EpgListFragment_MembersInjector.injectPresenter(instance, getEpgListFragmentPresenter());
    
    EpgListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    ChannelListSeriesFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(
        applicationComponent.exposeAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the global view-model factory and image loader. No presenter is built for this fragment.
   */
  private SliderCornerDetailFragment injectSliderCornerDetailFragment(
      SliderCornerDetailFragment instance) {
    SliderCornerDetailFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(
        applicationComponent.globalViewModelFactory(),
        "Cannot return null from a non-@Nullable component method"));
    SliderCornerDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SubscriptionSelectionFragment subscriptionSelectionFragment) {
    // Delegates to the subscription helper and discards the returned fragment.
    injectSubscriptionSelectionFragment(subscriptionSelectionFragment);
  }

  /**
   * Same pattern as the slider-corner fragment: a global view-model factory, then an image loader.
   */
  private SubscriptionSelectionFragment injectSubscriptionSelectionFragment(
      SubscriptionSelectionFragment instance) {
    SubscriptionSelectionFragment_MembersInjector.injectGlobalViewModelFactory(instance, Preconditions.checkNotNull(
        applicationComponent.globalViewModelFactory(),
        "Cannot return null from a non-@Nullable component method"));
    SubscriptionSelectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        applicationComponent.exposeImageLoader(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once, and
   * the last value set is the one used.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException, so build never sees an explicitly
      // nulled module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same immediate null rejection for the application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule was never set, and
      // the next line does the same for the component. Calling build twice yields two independent
      // components, each with its own cached Activity provider.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMainComponent(activityModule, applicationComponent);
    }
  }
}
