/*
 * Feeds a RecyclerView with the parts of a show's detail screen: general info, recording buttons,
 * description, a header, episodes, a list of similar shows and a footer image. A caller fills the
 * private section list through updateSections or addEpisodeSections. getItemViewType maps each
 * Section subclass to a view type id, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder casts the holder and section back and hands them to one bind method per kind.
 * The user stored by bindUser is shared state read while binding general info and the recording
 * buttons, and button clicks leave the adapter only through ShowDetailsListener.
 */
package com.pelvavex.mobileapp.view.fragment.details

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter
import com.pelvavex.mobileapp.adapters.ShowsBaseAdapter.ItemViewHolder
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.formatHtml
import com.pelvavex.mobileapp.modules.common.getVodEndsDate
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils
import com.pelvavex.mobileapp.modules.presentation.utils.TimeUtils
import com.pelvavex.mobileapp.modules.presentation.utils.Utils
import com.pelvavex.mobileapp.utils.RecButtonsStateHelper
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener
import java.util.Locale

/**
 * The two nullable vars can be reassigned at any time, but no refresh is triggered, so new values
 * are used only by binds that happen afterwards. They are passed on to RecButtonsStateHelper, to
 * episode rows and to the similars adapter.
 */
class ShowDetailsAdapter(
    private val onShowFragmentListener: OnShowFragmentListener,
    private val showDetailsListener: ShowDetailsListener,
    private val imageLoader: ImageLoader,
    var userCapabilitiesController: UserCapabilitiesController?,
    var mediaManager: MediaManager?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Two separate number sets live here. The Order values fix where a section lands when
     * addEpisodeSections sorts the list. The TYPE values are the view type ids RecyclerView uses
     * to pick and reuse holders. Changing an Order value moves sections on screen, while the TYPE
     * values only need to stay distinct from each other.
     */
    companion object {
        private const val GeneralInfoOrder = 0
        private const val RecordingOrder = 1
        private const val DescriptionOrder = 2
        private const val HeaderOrder = 3
        private const val EpisodeOrder = 4
        private const val SimilarsOrder = 5
        private const val FooterOrder = 6

        private const val GENERAL_INFO_TYPE = 1
        private const val RECORDING_TYPE = 2
        private const val DESCRIPTION_TYPE = 3
        private const val EPISODE_TYPE = 4
        private const val SIMILARS_TYPE = 5
        private const val HEADER_TYPE = 6
        private const val FOOTER_TYPE = 7
    }

    /**
     * Each subclass fixes its order through the base constructor, so sorting needs no extra data.
     * Because the class is sealed, the when in getItemViewType covers every case without an else.
     * A new subclass must also be handled in onCreateViewHolder and onBindViewHolder.
     */
    sealed class Section(val order: Int) {
        data class GeneralInfo(val show: ShowModel) : Section(GeneralInfoOrder)
        /**
         * Recording carries flags rather than view state: hideAll and disableAll override the
         * computed button states in bindRecordings. loading is a var, so a caller can flip it on
         * the existing instance, but the spinner only changes once that position is bound again. A
         * null show hides the whole row.
         */
        data class Recording(
            val show: ShowModel?,
            val allowRecording: Boolean,
            val hideAll: Boolean,
            val disableAll: Boolean,
            var loading: Boolean = false
        ) : Section(RecordingOrder)

        data class Description(val show: ShowModel) : Section(DescriptionOrder)
        data class Header(val text: String) : Section(HeaderOrder)
        data class Episode(val show: ShowModel) : Section(EpisodeOrder)
        data class Similars(val shows: List<ShowModel>) : Section(SimilarsOrder)
        data class Footer(val url: String) : Section(FooterOrder)
    }

    /**
     * Set only through bindUser. A null value is treated like a signed-in user in bindRecordings,
     * while bindGeneralInfo only downgrades quality when the user is non-null.
     */
    private var user: User? = null
    /**
     * Backing list for every position: getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so it should change only through methods that also notify the adapter.
     */
    private val sections = mutableListOf<Section>()

    /**
     * Callbacks reached from the recording row's buttons; which one a button calls depends on
     * whether the user is anonymous, as decided in bindRecordings.
     */
    interface ShowDetailsListener {
        fun displayUserAnonymousDialog()
        fun onRecordShowClicked()
        fun onRemoveShowRecordingClicked()
        fun onWatchLaterShowClicked()
        fun onRemoveWatchLaterShowClicked()
        fun openUpgradeQuestionView()
        fun openUpgradeAndRecordQuestionView()
        fun onShowMessage(message: String)
    }

    /**
     * Every id returned by getItemViewType needs a branch here, and an unknown id fails at once
     * through error(). Layouts are inflated with attachToRoot false because RecyclerView attaches
     * the item itself. Episode rows reuse ItemViewHolder from the shared shows adapter, built with
     * this adapter's listener and image loader.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            GENERAL_INFO_TYPE -> GeneralInfoViewHolder(inflater.inflate(R.layout.layout_show_general_info, parent, false))
            RECORDING_TYPE -> RecordingsViewHolder(inflater.inflate(R.layout.layout_item_show_details_recordings, parent, false))
            DESCRIPTION_TYPE -> DescriptionViewHolder(inflater.inflate(R.layout.layout_item_show_details_description, parent, false))
            EPISODE_TYPE -> ItemViewHolder(inflater.inflate(R.layout.item_show_extended, parent, false), onShowFragmentListener, imageLoader, true)
            SIMILARS_TYPE -> SimilarsViewHolder(inflater.inflate(R.layout.layout_item_show_similar, parent, false))
            HEADER_TYPE -> HeaderViewHolder(inflater.inflate(R.layout.layout_item_header, parent, false))
            FOOTER_TYPE -> FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false))
            else -> error("Provided viewType $viewType does not exist")
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Chooses by the section's class, not its order value, so all sections of one class share a
     * single holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position]) {
            is Section.GeneralInfo -> GENERAL_INFO_TYPE
            is Section.Recording -> RECORDING_TYPE
            is Section.Description -> DESCRIPTION_TYPE
            is Section.Episode -> EPISODE_TYPE
            is Section.Header -> HEADER_TYPE
            is Section.Similars -> SIMILARS_TYPE
            is Section.Footer -> FOOTER_TYPE
        }
    }

    /**
     * The casts of holder and section hold only because both come from the same getItemViewType
     * result for this position. If sections changed without a notify call, the holder type and the
     * section could disagree and a cast would throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            GENERAL_INFO_TYPE -> bindGeneralInfo(holder as GeneralInfoViewHolder, sections[position] as Section.GeneralInfo, user)
            RECORDING_TYPE -> bindRecordings(holder as RecordingsViewHolder, sections[position] as Section.Recording)
            DESCRIPTION_TYPE -> bindDescription(holder as DescriptionViewHolder, sections[position] as Section.Description)
            EPISODE_TYPE -> bindEpisode(holder as ItemViewHolder, sections[position] as Section.Episode)
            SIMILARS_TYPE -> bindSimilars(holder as SimilarsViewHolder, sections[position] as Section.Similars)
            HEADER_TYPE -> (holder as HeaderViewHolder).headerTV.text = (sections[position] as Section.Header).text
            FOOTER_TYPE -> {
                val url = (sections[position] as Section.Footer).url
                val footerHolder = holder as FooterViewHolder
                // Clearing first cancels any earlier request on this recycled ImageView, so an old
                // footer image cannot land after the new load starts. The logo placeholder shows
                // until the url finishes loading.
                Glide.with(footerHolder.itemView.context).clear(footerHolder.footerIV)
                Glide.with(footerHolder.itemView.context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions().placeholder(R.drawable.im_logo))
                    .into(footerHolder.footerIV)
            }
        }
    }

    /**
     * The !! after each findViewById means the layout must contain every listed id, or creating
     * the holder throws. Both a phone and a tablet time view are held so that bindGeneralInfo can
     * show exactly one of them.
     */
    class GeneralInfoViewHolder(view: View) : ViewHolder(view) {
        val ratingTitleTV = view.findViewById<TextView>(R.id.tv_show_rating)!!
        val ratingRB = view.findViewById<RatingBar>(R.id.ratingbar)!!
        val showTimePhoneTV = view.findViewById<TextView>(R.id.tv_show_time_phone)!!
        val showTimeTabletTV = view.findViewById<TextView>(R.id.tv_show_time_tablet)!!
        val featuresLL = view.findViewById<LinearLayout>(R.id.featuresLL)!!
    }

    /**
     * Holds the buttons that bindRecordings hands to RecButtonsStateHelper and wires to listener
     * calls, plus the loading spinner; every id must exist in the layout because of the !!.
     */
    class RecordingsViewHolder(view: View) : ViewHolder(view) {
        val iWantToWatchBT = view.findViewById<Button>(R.id.btn_iWantToWatchIt)!!
        val recYouMissedItFreeBT = view.findViewById<Button>(R.id.btn_youMissedItFree)!!
        val rec1BT = view.findViewById<Button>(R.id.btn_rec1)!!
        val rec2BT = view.findViewById<Button>(R.id.btn_rec2)!!
        val rec3BT = view.findViewById<Button>(R.id.btn_rec3)!!
        val rec4BT = view.findViewById<Button>(R.id.btn_rec4)!!
        val watchLater1BT = view.findViewById<Button>(R.id.btn_wl1)!!
        val watchLater2BT = view.findViewById<Button>(R.id.btn_wl2)!!
        val rateBT = view.findViewById<Button>(R.id.btn_rate)!!
        val shareBT = view.findViewById<Button>(R.id.btn_share)!!
        val loadingPB = view.findViewById<ProgressBar>(R.id.loadingPB)!!
    }

    class DescriptionViewHolder(view: View) : ViewHolder(view) {
        val showDescriptionTV = view.findViewById<TextView>(R.id.etv_description)!!
        val showDataTV = view.findViewById<TextView>(R.id.tv_show_data)!!
    }

    class SimilarsViewHolder(view: View) : ViewHolder(view) {
        /**
         * The inflated root itself must be a RecyclerView; the cast throws for any other layout
         * root.
         */
        val similarsRV = view as RecyclerView
    }

    class HeaderViewHolder(view: View) : ViewHolder(view) {
        val headerTV = view.findViewById<TextView>(R.id.headerTV)!!
    }

    class FooterViewHolder(view: View) : ViewHolder(view) {
        val footerIV = view.findViewById<ImageView>(R.id.iv_logo_carrier)!!
    }

    /**
     * Replaces the whole list. The whole data set is reported as changed.
     */
    fun updateSections(sections: List<Section>) {
        // The given list is kept in the caller's order and is not sorted by order; only
        // addEpisodeSections sorts.
        this.sections.clear()
        this.sections.addAll(sections)
        notifyDataSetChanged()
    }

    /**
     * Merges episode sections in at most once: if any Episode is already present, the whole new
     * list is dropped, so repeated loads do not duplicate rows. The result is sorted by order, and
     * sortedBy is stable, so sections with equal order keep their relative order. Example:
     * [GeneralInfo 0, Recording 1, Description 2, Footer 6] plus [Header 3, Episode 4, Episode 4]
     * gives GeneralInfo, Recording, Description, Header, Episode, Episode, Footer. Even when
     * nothing is added, the list is re-sorted and the full set is notified.
     */
    fun addEpisodeSections(sections: List<Section>) {
        val temp = mutableListOf<Section>()
        temp.addAll(this.sections)
        if (!hasAlreadyEpisodes()) {
            temp.addAll(sections)
        }
        this.sections.clear()
        this.sections.addAll(temp.sortedBy { it.order })
        notifyDataSetChanged()
    }

    /**
     * Returns a new list of only the Episode sections, in their current order; it is empty when
     * none have been added.
     */
    fun getEpisodes(): List<Section> {
        return sections.filterIsInstance(Section.Episode::class.java)
    }

    /**
     * Returns true at the first Episode found, and false for an empty list.
     */
    private fun hasAlreadyEpisodes(): Boolean {
        sections.forEach {
            if (it is Section.Episode) {
                return true
            }
        }
        return false
    }

    private fun bindEpisode(itemViewHolder: ItemViewHolder, episode: Section.Episode) {
        itemViewHolder.bind(episode.show, userCapabilitiesController)
        // Padding is reset after ItemViewHolder.bind, so any padding that bind applies is
        // overridden on this screen.
        itemViewHolder.itemView.setPadding(0, 0, 0, 0)
    }

    private fun bindRecordings(
        recordingsViewHolder: RecordingsViewHolder,
        recording: Section.Recording
    ) {
        val show = recording.show
        // With no show the row is hidden rather than removed, so it still holds its position. The
        // other branch ends by making it visible again, because a recycled holder may have been
        // hidden by an earlier bind.
        if (show == null) {
            recordingsViewHolder.itemView.visibility = View.GONE

        } else {
            // A fresh helper is built on every bind around this holder's buttons, so the helper
            // itself carries no state from one bind to the next.
            val recButtonsStateHelper = RecButtonsStateHelper(
                userCapabilitiesController,
                mediaManager,
                recordingsViewHolder.iWantToWatchBT,
                recordingsViewHolder.recYouMissedItFreeBT,
                recordingsViewHolder.rec1BT,
                recordingsViewHolder.rec2BT,
                recordingsViewHolder.rec3BT,
                recordingsViewHolder.watchLater1BT,
                recordingsViewHolder.watchLater2BT,
                recordingsViewHolder.rec4BT
            )
            // hideAll replaces the computed state entirely. Otherwise the helper decides each
            // button from the capabilities, allowRecording and the show.
            if (recording.hideAll) {
                recButtonsStateHelper.hideAll()
            } else {
                recButtonsStateHelper.setButtonsState(
                    recordingsViewHolder.itemView.context,
                    userCapabilitiesController,
                    recording.allowRecording,
                    show
                )
            }
            // Runs after either branch above, so disabling wins over whatever state was just set.
            if (recording.disableAll) {
                recButtonsStateHelper.disableAll()
            }
            recordingsViewHolder.loadingPB.visibility =
                if (recording.loading) View.VISIBLE else View.GONE
            // A null user gets the same actions as a signed-in non-anonymous one. Only a user
            // whose isAnonymous() is true has every button send them to the anonymous dialog.
            // Listeners are reassigned on every bind, so a recycled holder never keeps another
            // show's choice. In the signed-in branch, rec2, rec3 and rec4 all lead to removing the
            // recording.
            if (user == null || user?.isAnonymous() == false) {
                recordingsViewHolder.recYouMissedItFreeBT.setOnClickListener {
                    showDetailsListener.openUpgradeAndRecordQuestionView()
                }
                recordingsViewHolder.iWantToWatchBT.setOnClickListener {
                    showDetailsListener.openUpgradeQuestionView()
                }
                recordingsViewHolder.rec1BT.setOnClickListener {
                    showDetailsListener.onRecordShowClicked()
                }
                recordingsViewHolder.rec2BT.setOnClickListener {
                    showDetailsListener.onRemoveShowRecordingClicked()
                }
                recordingsViewHolder.rec3BT.setOnClickListener {
                    showDetailsListener.onRemoveShowRecordingClicked()
                }
                recordingsViewHolder.rec4BT.setOnClickListener {
                    showDetailsListener.onRemoveShowRecordingClicked()
                }
                recordingsViewHolder.watchLater1BT.setOnClickListener {
                    showDetailsListener.onWatchLaterShowClicked()
                }
                recordingsViewHolder.watchLater2BT.setOnClickListener {
                    showDetailsListener.onRemoveWatchLaterShowClicked()
                }
            } else {
                recordingsViewHolder.recYouMissedItFreeBT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.iWantToWatchBT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.rec1BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.rec2BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.rec3BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.rec4BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.watchLater1BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }
                recordingsViewHolder.watchLater2BT.setOnClickListener {
                    showDetailsListener.displayUserAnonymousDialog()
                }

            }
            recordingsViewHolder.itemView.visibility = View.VISIBLE
        }
    }

    private fun bindDescription(
        descriptionViewHolder: DescriptionViewHolder,
        description: Section.Description
    ) {
        val show = description.show
        // Takes the first non-blank of synopsisEpisode, synopsisLong and synopsis. synopsis is
        // used even when blank, and in that case the check below leaves the text view as it was.
        val descriptionText =
            if (!show.synopsisEpisode.isNullOrBlank()) show.synopsisEpisode else if (!show.synopsisLong.isNullOrBlank()) show.synopsisLong else show.synopsis
        if (!descriptionText.isNullOrBlank()) {
            descriptionViewHolder.showDescriptionTV.text =
                Utils.fromHtml(descriptionText)
        }
        // The credits block is shown only when getEpgData finds at least one field; otherwise the
        // view is hidden so that no empty box appears.
        val epgData = getEpgData(show, descriptionViewHolder.itemView.context)
        if (epgData != null) {
            descriptionViewHolder.showDataTV.text = epgData
            descriptionViewHolder.showDataTV.visibility = View.VISIBLE
        } else {
            descriptionViewHolder.showDataTV.visibility = View.GONE
        }
    }

    private fun bindSimilars(similarsViewHolder: SimilarsViewHolder, similars: Section.Similars) {
        // A new inner adapter and layout manager are created on every bind, replacing whatever a
        // recycled holder had set.
        val itemsAdapter = ChannelsListAdapter(null, onShowFragmentListener, false, false, false, userCapabilitiesController)
        itemsAdapter.setImageLoader(imageLoader)
        val manager = LinearLayoutManager(similarsViewHolder.similarsRV.context)
        val context = similarsViewHolder.itemView.context
        val shows = similars.shows.toMutableList()
        // The generic card images come only from the first show's channelData; an empty list gives
        // null for both.
        val genericCardImage = shows.firstOrNull()?.channelData?.genericCardImage
        val genericPosterCardImage = shows.firstOrNull()?.channelData?.genericPosterCardImage
        similarsViewHolder.similarsRV.layoutManager = manager
        similarsViewHolder.similarsRV.adapter = itemsAdapter
        val channelModels = mutableListOf<ChannelModel>()
        // All similar shows are wrapped in a single ChannelModel titled with the similars_list
        // string, so the inner adapter renders them as one channel entry.
        channelModels.add(
            ChannelModel(
                "1",
                context.getString(R.string.similars_list),
                0,
                context.getString(R.string.similars_list).lowercase(Locale.getDefault()),
                "photo",
                Int.MAX_VALUE,
                shows,
                genericCardImage,
                genericPosterCardImage
            )
        )
        itemsAdapter.setData(channelModels)
    }

    private fun bindGeneralInfo(
        generalInfoViewHolder: GeneralInfoViewHolder,
        generalInfo: Section.GeneralInfo,
        user: User?
    ) {
        val context = generalInfoViewHolder.itemView.context
        val show = generalInfo.show
        val features: MutableList<String> = ArrayList()

        //VideoQuality for free users will be SD if necessary
        val channelData = show.channelData
        val videoQuality = channelData?.quality
        if (channelData != null && videoQuality != null && !TextUtils.isEmpty(videoQuality)) {
            // Quality is forced to SD only when the user, the show's channel and the user's
            // carrier filter are all freemium; in every other case the channel's own value is
            // kept. Example: an HD channel shown to a freemium user, with a freemium channel and
            // the filter on, displays SD. The same show for a non-freemium user displays HD.
            val tempQuality = if (videoQuality.isNotEmpty() && user?.isFreemium() == true && channelData.isFreemium() && user.isCarrierFreemiumFilter()) {
                Constants.Settings.VideoQuality.SD.toString() //The maximum Video Quality for free users needs to be SD if is necessary
            } else {
                videoQuality
            }
            features.add(tempQuality)
        }

        if (show.ageCode != null && !TextUtils.isEmpty(show.ageCode)) {
            features.add(show.ageCode ?: "")
        }
        if (show.features != null && !TextUtils.isEmpty(show.features)) {
            // features is a comma-separated string, and each piece becomes its own badge after
            // quality and age code; trim() at display time removes the spaces the split leaves.
            // Example: "5.1, Subtitles" gives the badges 5.1 and Subtitles.
            features.addAll(listOf(*show.features!!.split(",".toRegex()).toTypedArray()))
        }
        // Old badges are removed first because the holder may be recycled from another show.
        generalInfoViewHolder.featuresLL.removeAllViews()

        if (features.isNotEmpty()) {
            generalInfoViewHolder.featuresLL.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)
            for (feature in features) {
                // Inflated with a null parent, the view has no layout params until addView gives
                // it the LinearLayout defaults, which are margin params. That is why the margin is
                // read and changed only after addView.
                val itemView = inflater.inflate(R.layout.item_feature, null)
                val tv = itemView.findViewById<TextView>(R.id.tv_feature)!!
                tv.text = feature.trim()
                generalInfoViewHolder.featuresLL.addView(itemView)
                val marginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.marginEnd =
                    context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            }
        } else {
            generalInfoViewHolder.featuresLL.visibility = View.GONE
        }

        // A negative rating means none. The title is blanked and the bar is hidden and reset to
        // zero, so a recycled holder shows no stale rating.
        if (show.rating >= 0) {
            generalInfoViewHolder.ratingTitleTV.setText(R.string.show_rating)
            generalInfoViewHolder.ratingRB.visibility = View.VISIBLE
            generalInfoViewHolder.ratingRB.rating = show.rating
        } else {
            generalInfoViewHolder.ratingTitleTV.text = ""
            generalInfoViewHolder.ratingRB.visibility = View.GONE
            generalInfoViewHolder.ratingRB.rating = .0f
        }
        var time = ""
        // EPG shows need both begin and end times, and VOD shows need a begin time. Any other show
        // leaves time empty at this point.
        if (show.isEpg() && show.beginTime != null && show.endTime != null) {
            time = TimeUtils.getShowDayTimeFormatted(context, show)
        } else if (show.isVod() && show.beginTime != null) {
            time = Utils.getShowDateFormatted(context, show)
        }
        if (show.shouldDisplayAvailableDate()) {
            // Passes 7 days to getVodEndsDate for regular shows and 0 for fast events. A null
            // endTime or a null result adds nothing; otherwise the formatted date goes on its own
            // line after any time text.
            val avDays = if (!show.isFastEvent()) 7 else 0
            val endTime = show.endTime
            val endsDate = if (endTime != null) endTime.getVodEndsDate(context, avDays)?.let { it.formatHtml() } else null
            if (endsDate != null) time += "\n" + endsDate
        }
        // Both time views receive the text, but only one is made visible, chosen by
        // DeviceUtils.isTablet. With no text, both are hidden.
        if (TextUtils.isEmpty(time)) {
            generalInfoViewHolder.showTimePhoneTV.visibility = View.GONE
            generalInfoViewHolder.showTimeTabletTV.visibility = View.GONE
        } else {
            generalInfoViewHolder.showTimePhoneTV.text = time
            generalInfoViewHolder.showTimeTabletTV.text = time
            if (DeviceUtils.isTablet(context)) {
                generalInfoViewHolder.showTimePhoneTV.visibility = View.GONE
                generalInfoViewHolder.showTimeTabletTV.visibility = View.VISIBLE
            } else {
                generalInfoViewHolder.showTimeTabletTV.visibility = View.GONE
                generalInfoViewHolder.showTimePhoneTV.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the credits block in a fixed order: title, director, cast, producer and writer. Each
     * present field becomes a label, a space and its value, and the episode title wins over the
     * original title. Example: with only director and cast set, the result has two lines, the
     * director label and name, then the cast label and names. Returns null when no field is set,
     * which bindDescription uses to hide the view.
     */
    private fun getEpgData(show: ShowModel, context: Context): String? {
        val result = SpannableStringBuilder()
        if (!TextUtils.isEmpty(show.originalTitle) || !TextUtils.isEmpty(show.episodeTitle)) {
            val label = context.getString(R.string.show_original_title)
            result.append(label)
            result.append(" ")
            result.setSpan(
                TypefaceSpan("sans-serif"),
                result.length - label.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            if (!TextUtils.isEmpty(show.episodeTitle)) {
                result.append(show.episodeTitle)
            } else if (!TextUtils.isEmpty(show.originalTitle)) {
                result.append(show.originalTitle)
            }
        }
        if (!TextUtils.isEmpty(show.director)) {
            // A newline is added only when something is already written, so the first present
            // entry never starts with a blank line.
            if (result.isNotEmpty()) {
                result.append("\n")
            }
            val label = context.getString(R.string.show_director)
            result.append(label)
            result.setSpan(
                TypefaceSpan("sans-serif"),
                result.length - label.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            result.append(" ")
            result.append(show.director)
        }
        if (!TextUtils.isEmpty(show.cast)) {
            if (result.isNotEmpty()) {
                result.append("\n")
            }
            val label = context.getString(R.string.show_cast)
            result.append(label)
            result.setSpan(
                TypefaceSpan("sans-serif"),
                result.length - label.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            result.append(" ")
            result.append(show.cast)
        }
        if (!TextUtils.isEmpty(show.producer)) {
            if (result.isNotEmpty()) {
                result.append("\n")
            }
            val label = context.getString(R.string.show_producer)
            result.append(label)
            result.setSpan(
                TypefaceSpan("sans-serif"),
                result.length - label.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            result.append(" ")
            result.append(show.producer)
        }
        if (!TextUtils.isEmpty(show.writer)) {
            if (result.isNotEmpty()) {
                result.append("\n")
            }
            val label = context.getString(R.string.show_script)
            result.append(label)
            result.setSpan(
                TypefaceSpan("sans-serif"),
                result.length - label.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            result.append(" ")
            result.append(show.writer)
        }
        if (result.isEmpty()) {
            return null
        }
        return result?.toString()
    }

    /**
     * Only stores the user and redraws nothing. The value takes effect the next time each row is
     * bound, so a caller wanting an immediate change must also refresh the sections.
     */
    fun bindUser(currentUser: User?) {
        user = currentUser
    }
}
