/*
 * Declares the main screen's component, which fills the fields of the home, channel-list,
 * show-list, settings, subscription and navigation fragments. An instance is built from an
 * ApplicationComponent dependency and an ActivityModule, and it extends ActivityComponent rather
 * than CommonComponent, so it inherits that interface's members. It declares one inject overload
 * for each fragment type it serves.
 */
package com.pelvavex.mobileapp.component;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.di.component.ActivityComponent;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.view.fragment.ChannelListCineFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListNowTvFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListProgramsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListRecordsFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSearchFragment;
import com.pelvavex.mobileapp.view.fragment.ChannelListSeriesFragment;
import com.pelvavex.mobileapp.view.fragment.HomeFragment;
import com.pelvavex.mobileapp.view.fragment.NavHeaderFragment;
import com.pelvavex.mobileapp.view.fragment.SettingsFragment;
import com.pelvavex.mobileapp.view.fragment.ShowEpgListFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListMissedCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListNowChannelFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListPendingRecordingFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListRecordsCategoryFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListSearchSectionFragment;
import com.pelvavex.mobileapp.view.fragment.ShowListWatchLaterFragment;
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerDetailFragment;
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MainComponent extends ActivityComponent {

  /**
   * Each overload sets only the injectable members visible on its declared parameter type, so a
   * fragment must reach the overload for its own class for its fields to be set. A new fragment
   * served by this component needs an overload of its own here.
   */
  void inject(HomeFragment homeFragment);

  void inject(ChannelListProgramsFragment channelListProgramsFragment);

  void inject(NavHeaderFragment navHeaderFragment);

  void inject(ChannelListRecordsFragment channelListRecordsFragment);

  void inject(ShowListWatchLaterFragment showListWatchLaterFragment);

  void inject(ChannelListSeriesFragment channelListSeriesFragment);

  void inject(ChannelListCineFragment channelListCineFragment);

  void inject(SliderCornerDetailFragment sliderCornerDetailFragment);

  void inject(ShowListRecordsCategoryFragment showListRecordsCategoryFragment);

  void inject(ShowListPendingRecordingFragment showListPendingRecordingFragment);

  void inject(ShowListNowChannelFragment showListNowChannelFragment);

  void inject(ChannelListNowTvFragment channelListNowTvFragment);

  void inject(ChannelListSearchFragment channelListSearchFragment);

  void inject(ShowEpgListFragment showEpgListFragment);

  void inject(ShowListSearchSectionFragment showListSearchSectionFragment);

  void inject(SubscriptionSelectionFragment subscriptionSelectionFragment);

  void inject(ShowListMissedCategoryFragment showListMissedCategoryFragment);

  /**
   * Settings uses the same activity-scoped graph as the list fragments, so scoped objects it
   * receives are the ones those fragments see through the same component instance.
   */
  void inject(SettingsFragment settingsFragment);
}
