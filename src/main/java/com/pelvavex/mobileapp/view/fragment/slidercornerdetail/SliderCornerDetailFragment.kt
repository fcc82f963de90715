/*
 * Shows the detail screen for one selected slider, reusing the home layout and a fragment-scoped
 * HomeViewModel. newInstance stores the slider id and title as arguments, and onCreate binds a
 * SliderModel built from them to the view model. onCreateView wires the views and the sections
 * adapter. onViewCreated subscribes to the view model's LiveData, which feed the adapter, the
 * refresh and progress indicators, the empty-state text and a channel carousel. Sections are
 * requested on every onResume and on each pull-to-refresh, and the observers apply the results.
 */
package com.pelvavex.mobileapp.view.fragment.slidercornerdetail

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.adapters.ChannelsHomeAdapter
import com.pelvavex.mobileapp.adapters.OnSliderItemSelectedListener
import com.pelvavex.mobileapp.component.MainComponent
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.observeSingleShotEvent
import com.pelvavex.mobileapp.modules.presentation.model.MediaModel
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview
import com.pelvavex.mobileapp.utils.carousel.DialChannelAdapter
import com.pelvavex.mobileapp.view.fragment.BaseMainFragment
import com.pelvavex.mobileapp.view.fragment.home.HomeViewModel
import com.pelvavex.mobileapp.view.widget.MarginDividerItemDecoration
import javax.inject.Inject

class SliderCornerDetailFragment : BaseMainFragment() {

    private val LOG_TAG = "SliderCornerDetailFragment"

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    private lateinit var channelsAdapter: ChannelsHomeAdapter

    private lateinit var viewModel: HomeViewModel

    private lateinit var sectionsRV: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var noResultsTV: TextView
    private lateinit var progressPB: ProgressBar

    companion object {

        const val KEY_SLIDER_SELECTED_ID: String = "key_slider_selected"
        const val KEY_SLIDER_TITLE: String = "key_slider_title"

        /**
         * The title may be null, but the id must be present, because onCreate reads it with !! and
         * would throw without it.
         */
        fun newInstance(sliderSelectedId: String, title: String?) = SliderCornerDetailFragment().apply {
            val args = Bundle().apply {
                putString(KEY_SLIDER_SELECTED_ID, sliderSelectedId)
                putString(KEY_SLIDER_TITLE, title)
            }
            arguments = args
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate reads globalViewModelFactory; an
        // uninitialised lateinit field would throw.
        getComponent(MainComponent::class.java).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so the sections are
        // requested again each time.
        viewModel.getStartSections_2()
    }

    override fun getDepth(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the scope gives each instance its own HomeViewModel, which is
        // kept across configuration changes.
        viewModel = ViewModelProviders.of(this, globalViewModelFactory).get(HomeViewModel::class.java)
        // This fails with an exception if the fragment was built without the id argument, so
        // instances should come from newInstance.
        viewModel.bind(SliderModel(requireArguments().getString(KEY_SLIDER_SELECTED_ID)!!).apply { title = requireArguments().getString(KEY_SLIDER_TITLE) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.home_fragment, container, false)

        swipeRefreshLayout = v.findViewById(R.id.rl_refresh)!!
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.context, R.color.accent))
        swipeRefreshLayout.setColorSchemeColors(Color.WHITE)
        noResultsTV = v.findViewById(R.id.tv_no_result)!!
        progressPB = v.findViewById(R.id.progress)!!
        noResultsTV.visibility = View.GONE
        progressPB.visibility = View.GONE

        // The progress bar's top margin is the screen width divided by the ratio plus a margin.
        // For example, a width of 1080 px, a ratio of 1.7778 and a margin of 24 px give 607.5 + 24
        // = 631.5, which toInt truncates to 631.
        val ratio = TypedValue()
        resources.getValue(R.dimen.aspect_16_9, ratio, true)
        val heightRatio = ratio.float
        val height: Int
        val display = requireContext().getSystemService(Context.WINDOW_SERVICE).let {
            (it as WindowManager).defaultDisplay
        }

        val size = Point()
        display.getSize(size)
        height = (size.x / heightRatio + resources.getDimensionPixelSize(R.dimen.progress_margin)).toInt()

        // This cast requires the progress bar's parent in home_fragment to be a RelativeLayout;
        // any other parent throws ClassCastException.
        val rlpProg = progressPB.layoutParams as RelativeLayout.LayoutParams
        rlpProg.topMargin = height
        val rlRoot = v.findViewById<RelativeLayout>(R.id.rl_root)!!
        val topTextItem = inflater.inflate(R.layout.item_header_text, rlRoot, false)
        // Index 0 makes the header the first child of the root layout.
        rlRoot.addView(topTextItem, 0)
        // onCreate has already called bind, so the view model holds the SliderModel when the title
        // is read here.
        val screenTitle = viewModel.getScreenTitle()
        rlRoot.findViewById<TextView>(R.id.tv_text)!!.text = screenTitle

        sectionsRV = v.findViewById(R.id.recyclerView)!!
        val llm = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        sectionsRV.layoutManager = llm
        sectionsRV.addItemDecoration(
            MarginDividerItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.item_channel_margin))
        )
        // Slider taps are forwarded to mListener, which comes from the base class.
        val sliderListener = object:OnSliderItemSelectedListener{
            override fun onSliderSelected(sliderModel: SliderModel, sharedView: ImageView?) {
                mListener.onSlideSelected(sliderModel, sharedView)
            }
        }
        // A media tap is turned into a MediaModel built from the tapped item's name and shows.
        channelsAdapter = ChannelsHomeAdapter(
            { model ->
                mListener.onMediaSelected(MediaModel(model.name, model.shows))
            },
            mListener,
            sliderListener,
            null
        )
        channelsAdapter.setImageLoader(imageLoader)
        sectionsRV.adapter = channelsAdapter

        iniRefreshListener()

        return v
    }

    private fun iniRefreshListener() {
        // Pull to refresh requests the sections again
        swipeRefreshLayout.setOnRefreshListener { viewModel.getStartSections_2() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here, with viewLifecycleOwner as the owner, removes the observers when the view
        // is destroyed. They are attached again when the view is recreated.
        bindViewModel()
    }

    private fun bindViewModel() {
        // The capabilities controller is set now, and again on each true userUpdate and on each
        // startSections emission, so the adapter always has the latest controller.
        channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
        viewModel.userUpdate.observe(viewLifecycleOwner, Observer { isUpdated ->
            if (isUpdated) channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
        })

        viewModel.sliders.observe(viewLifecycleOwner, Observer { sliders ->
            channelsAdapter.setSlider(sliders)
        })

        viewModel.startSections.observe(viewLifecycleOwner, Observer { data ->
            channelsAdapter.setUserCapabilitiesController(viewModel.getUserCapabilitiesController())
            channelsAdapter.setData(data)
            // A new batch of sections ends a pull-to-refresh that is in progress.
            swipeRefreshLayout.isRefreshing = false
        })

        // A null value would make the !! throw.
        viewModel.noResults.observe(viewLifecycleOwner, Observer { noResults: Boolean? ->
            noResultsTV.visibility = if (noResults!!) View.VISIBLE else View.GONE
        })

        // During a pull-to-refresh, the loading state drives the swipe spinner. Otherwise it shows
        // or hides the separate progress bar, so only one indicator is visible at a time.
        viewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { progress: Boolean ->
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = progress
            } else {
                progressPB.visibility = if (progress) View.VISIBLE else View.GONE
            }
        }

        // The emitted value is ignored; setupChannels reads nowChannelsList from the view model
        // directly.
        viewModel.sliderChannelsNowTVLiveData.observe(viewLifecycleOwner, Observer {
            setupChannels()
        })
    }

    private fun setupChannels() {
        // With no channels, both the carousel and its title are hidden.
        if (viewModel.nowChannelsList.isEmpty()) {
            requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sliderChannelTitleTV)!!.visibility = View.GONE
        } else {
            // generatePositionOfCurrentShow is called before the adapter is built from
            // nowChannelsList.
            viewModel.generatePositionOfCurrentShow()
            requireView().findViewById<TextView>(R.id.sliderChannelTitleTV)!!.visibility = View.VISIBLE
            // A new adapter is created on each emission and replaces the previous one on the
            // carousel.
            val mAdapter = DialChannelAdapter(
                viewModel.nowChannelsList, R.layout.item_home_carousel_view, object : DialChannelAdapter.OnHomeSelected {
                    override fun onItemSelected(position: Int) {
                        // The carousel reports only the selected position, and the view model
                        // resolves it.
                        viewModel.onSliderChannelChanged(position)
                    }
                })
            // The carousel is configured as flat, with alpha enabled, a 0.4 interval ratio and
            // infinite scrolling.
            requireView().findViewById<CarouselRecyclerview>(R.id.carouselRecyclerView)!!.apply {
                visibility = View.VISIBLE
                adapter = mAdapter
                set3DItem(false)
                setAlpha(true)
                setFlat(true)
                setIntervalRatio(0.4f)
                setIsScrollingEnabled(true)
                setInfinite(true)
            }
        }
    }

    override fun reloadData() {
        // This only empties the adapter. New content arrives later through the startSections
        // observer.
        channelsAdapter.clearData()
    }


}
