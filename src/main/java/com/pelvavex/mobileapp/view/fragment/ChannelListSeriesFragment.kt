/*
 * Lists recent series shows. Dependencies are injected in onAttach, so analyticsManager is set
 * before onResume tracks the screen and asks a MainActivity host about ads with the SERIESU7D tag.
 * Data loads through presenter.getLastShows for the Series category, and each tapped item goes
 * straight to mListener.onItemSelected.
 */
package com.pelvavex.mobileapp.view.fragment

import android.content.Context
import com.pelvavex.mobileapp.adapters.EpgListAdapter
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.view.activity.MainActivity
import javax.inject.Inject

class ChannelListSeriesFragment : EpgListFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    companion object {

        @JvmStatic
        fun newInstance(type : String, name: String): ChannelListSeriesFragment {
            val fragment = ChannelListSeriesFragment()
            // The result of getArgs is assigned even when it is null.
            fragment.arguments = getArgs(type, name)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = getComponent(MainComponent::class.java)
        // Injecting in onAttach sets analyticsManager before onResume uses it.
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()

        val screen = javaClass.name
        analyticsManager.trackScreen(screen, "Series u7d")

        isAdvertisementAvailable()
    }

    fun isAdvertisementAvailable() {
        // Por defecto pedimos el tag correspondiente a la sección.
        if (getActivity() is MainActivity) {
            // Reached only when the host is a MainActivity; other hosts make no ad request.
            val mainActivity: MainActivity = getActivity() as MainActivity
            mainActivity.isAdvertisementAvailable(VastTagType.SERIESU7D)
        }
    }

    override fun fetchData() {
        // The second argument tells the presenter whether the swipe-to-refresh layout is
        // refreshing at the moment of the call.
        presenter.getLastShows(MediaCategory.Names.Series, swipeRefreshLayout.isRefreshing())
    }

    override fun setItemSelectedListener(): EpgListAdapter.OnItemSelectedListener? {
        return EpgListAdapter.OnItemSelectedListener { model ->
            mListener.onItemSelected(model)
        }
    }

    override fun checkAdvertisement() {
        // This uses the same SERIESU7D tag as the ad request made on resume.
        presenter.checkAdvertisement(VastTagType.SERIESU7D)
    }

    override fun canShowSection(): Boolean {
        return true
    }

    override fun showHeader(): Boolean {
        return true
    }

}
