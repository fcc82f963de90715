/*
 * Puts seven ViewModel implementations into a Dagger map keyed by their class, using
 * @ViewModelKey. Each entry is a @Binds method that exposes the concrete ViewModel, built from its
 * own @Inject constructor, as the ViewModel base type. A ViewModel without an entry here has no
 * key in the map. Two entries with the same key make Dagger fail at compile time.
 */
package com.pelvavex.mobileapp.di.modules

import androidx.lifecycle.ViewModel

import com.pelvavex.mobileapp.modules.common.di.ViewModelKey
import com.pelvavex.mobileapp.view.fragment.detail.ChaptersViewModel
import com.pelvavex.mobileapp.view.fragment.detail.ShowDetailsViewModel
import com.pelvavex.mobileapp.view.fragment.home.HomeViewModel
import com.pelvavex.mobileapp.view.fragment.recording.DialChannelsViewModel
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsViewModel
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionSelectionViewModel::class)
    abstract fun bindSubscriptionSelectionViewModel(subscriptionSelectionViewModel: SubscriptionSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShowDetailsViewModel::class)
    abstract fun bindShowDetailsViewModel(showDetailsViewModel: ShowDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChaptersViewModel::class)
    abstract fun bindChaptersViewModel(chaptersViewModel: ChaptersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecordingActionsViewModel::class)
    abstract fun bindRecordingActionsViewModel(recordingActionsViewModel: RecordingActionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeriesRecordingActionsViewModel::class)
    abstract fun bindSeriesRecordingActionsViewModel(seriesRecordingActionsViewModel: SeriesRecordingActionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialChannelsViewModel::class)
    abstract fun bindDialChannelsViewModel(dialChannelsViewModel: DialChannelsViewModel): ViewModel

}
