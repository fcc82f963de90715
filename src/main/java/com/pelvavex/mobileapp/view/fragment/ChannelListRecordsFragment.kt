/*
 * Shows the user's recordings as a list of categories. Dependencies are injected in onCreate, and
 * the recording-actions view model is created once the view exists. When categories arrive,
 * showChannels relabels the two special record categories, filters and re-sorts the fixed-id
 * channel, and ranks categories first by content count and then by a fixed order before passing
 * them to the base class. Taps on the two special categories open that category, while other taps
 * open the category's shows as media. Each resume tracks the screen and asks a MainActivity host
 * about ads with the MYRECORDINGS tag.
 */
package com.pelvavex.mobileapp.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.util.Log
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter
import com.pelvavex.mobileapp.adapters.ChannelsListRecAdapter
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel
import com.pelvavex.mobileapp.view.activity.MainActivity
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel
import javax.inject.Inject

class ChannelListRecordsFragment : ChannelListFragment() {

    /**
     * Order keys used by showChannels, where lower values sort first: Watch later comes before the
     * fixed-id channel, then other categories, then pending recordings.
     */
    companion object {

        const val WATCH_LATER_ORDER = 1
        const val CINE_ORDER = 2
        const val OTHER_CATEGORIES_ORDER = 3
        const val PENDING_RECORD_ORDER = 4

        @JvmStatic
        fun newInstance(type: String?, name: String?): ChannelListRecordsFragment {
            val fragment = ChannelListRecordsFragment()
            val args = getArgs(type, name)
            // Arguments are attached only when getArgs returns a non-null bundle; otherwise the
            // fragment keeps no arguments.
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }
    }

    private val LOG_TAG = "ChannelListRecordsFragment"

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    private lateinit var recordingActionsViewModel: RecordingActionsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs globalViewModelFactory, which is injected in onCreate, and onCreate runs
        // before onViewCreated in the fragment lifecycle.
        recordingActionsViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(RecordingActionsViewModel::class.java)
        presenter.getNoResultsText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = getComponent(MainComponent::class.java)
        // Injection here fills analyticsManager and globalViewModelFactory before onViewCreated
        // and onResume read them.
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()

        val screen = javaClass.name
        analyticsManager.trackScreen(screen, "Mis grabaciones")

        isAdvertisementAvailable()
    }

    override fun setItemSelectedListener() : ChannelsListAdapter.OnItemSelectedListener {
        // Models with id WatchLaterRecord or PendingRecord open that record category; any other
        // id, including a null model, is wrapped in a MediaModel built from its name and shows.
        return ChannelsListAdapter.OnItemSelectedListener { model ->
            when(model?.id){
                "WatchLaterRecord" -> mListener.onRecordsCategorySelected(model)
                "PendingRecord" -> mListener.onRecordsCategorySelected(model)
                else -> mListener.onMediaSelected(MediaModel(model?.name, model?.shows))
            }
        }
    }

    fun isAdvertisementAvailable() {
        // Por defecto pedimos el tag correspondiente a la sección.
        if(getActivity() is MainActivity){
            // Reached only when the host is a MainActivity; other hosts make no ad request.
            val mainActivity : MainActivity? = getActivity() as MainActivity
            mainActivity?.isAdvertisementAvailable(VastTagType.MYRECORDINGS)
        }
    }

    override fun checkAdvertisement() {
        presenter.checkAdvertisement(VastTagType.MYRECORDINGS)
    }

    override fun displayAdvertisement() {
        Log.d(LOG_TAG, "Ads displayAdvertisement")
    }

    override fun fetchData() {
        presenter.getRecordings(0)
    }

    override fun isLoading(isLoading: Boolean) {
        super.isLoading(isLoading)
    }

    override fun showChannels(channelModelList: MutableList<ChannelModel>) {
        for (channel in channelModelList) {
            // The channel with this fixed id gets the poster presentation type.
            if (channel.id == "5a3a32e5cd93b24c39bdf19d")
                channel.presentationType = "poster";
        }

        // Copying into a new ArrayList leaves the caller's list order untouched, but the
        // ChannelModel objects are shared and are changed below.
        val sortedListByCategories = ArrayList(channelModelList)
        if(sortedListByCategories.size > 1) {
            // Ordena las categorías por número de contenidos y, de paso, deja los contenidos de cada una ordenados por fecha descendente.
            sortedListByCategories.sortWith(Comparator<ChannelModel> { channel1: ChannelModel, channel2: ChannelModel ->
                if (channel2.id != "WatchLaterRecord" && channel2.id != "PendingRecord")
                    // Each comparison re-sorts the shows of both channels by descending beginTime,
                    // except for the two special categories, so that sorting happens as a side
                    // effect of the comparator; with only one category this block is skipped and
                    // its shows keep their received order.
                    channel2.shows = channel2.shows?.sortedByDescending { it?.beginTime }?.toMutableList()
                val complexNumber2 = channel2.shows?.size
                if (channel1.id != "WatchLaterRecord" && channel1.id != "PendingRecord")
                    channel1.shows = channel1.shows?.sortedByDescending { it?.beginTime }?.toMutableList()
                val complexNumber1 : Int? = channel1.shows?.size
                // The arguments are reversed so categories sort by descending show count, and
                // compareValues treats a null count as smaller than any number. For example,
                // counts 5, 2 and 3 come out as 5, 3, 2.
                compareValues(complexNumber2, complexNumber1)
            })
        }

        for (channel in sortedListByCategories) {
            when(channel.id) {
                "WatchLaterRecord" -> {
                    channel.name = getString(R.string.category_watch_later)
                    channel.title = getString(R.string.category_watch_later)
                    channel.order = WATCH_LATER_ORDER
                }
                "PendingRecord" -> {
                    channel.name = getString(R.string.category_pending_recording)
                    channel.title = getString(R.string.category_pending_recording)
                    channel.order = PENDING_RECORD_ORDER
                }
                "5a3a32e5cd93b24c39bdf19d" -> {
                    // Adult items are removed and the rest are ordered by descending rating, which
                    // replaces the beginTime order set during the first sort.
                    channel.shows = channel.shows?.filterNot { item -> item.isContentAdult() }
                    channel.shows =
                        channel.shows?.sortedByDescending { it?.rating }?.toMutableList()
                    channel.order = CINE_ORDER
                }
                else -> {
                    channel.order = OTHER_CATEGORIES_ORDER
                }
            }
        }

        if(sortedListByCategories.size > 1) {
            // This sort is stable, so categories sharing an order value keep the descending-count
            // order from the first sort. For example, Pending (1 show), A (5), WatchLater (3) and
            // B (2) become WatchLater, A, B, Pending.
            sortedListByCategories.sortWith(Comparator<ChannelModel> { o1, o2 ->
                compareValues(
                    o1.order,
                    o2.order
                )
            })
        }
        super.showChannels(sortedListByCategories)
    }

    override fun getChannelAdapter(): ChannelsListAdapter? {
        // mListener must also implement OnShowFragmentListener, or this cast throws
        // ClassCastException.
        return ChannelsListRecAdapter(setItemSelectedListener(), mListener as OnShowFragmentListener, true, false, canShowSection(), mListener.getUserCapabilitiesController())
    }

    override fun canShowSection(): Boolean {
        return true
    }

    override fun showHeader(): Boolean {
        return true
    }

}
