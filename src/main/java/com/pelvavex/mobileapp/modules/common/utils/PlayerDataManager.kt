/*
 * Builds a Youbora analytics session for an ExoPlayer playback and resolves the media URLs that
 * playback uses. initYoubora and restartYoubora both go through setupYoubora, which gathers show,
 * user, channel and plan data into a YouboraOptionsModel. bindYouboraOptions then copies that
 * model into a plugin Options object, creates a new Plugin, stores it in youboraPlugin and
 * attaches an Exoplayer2Adapter to it. The youboraPlugin field is the only mutable state, and each
 * successful setup replaces it. Any media URL containing "[" is rebuilt through UrlGenerator with
 * user, consent, language, advertising, device and carrier values, both for the reported
 * contentResource and for createUriMediaItem.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.android.exoplayer2.ExoPlayer
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Object that handles the player data and the YouboraPlugin initialization and setup.
 */
@Singleton
class PlayerDataManager @Inject constructor(
        private val userDataManager: UserDataManager,
        private val mediaManager: MediaManager,
        private val channelManager: ChannelManager,
        private val keyValuePairStorage: KeyValuePairStorage,
        private val cmpManager: CmpManager,
        private val plansManager: PlansManager,
        private val applicationContext: Context,
) : PlayerDataManagerInterface {
    /**
     * The instance of [Plugin] that takes care of gathering analytic data on the player.
     */
    private var youboraPlugin: Plugin? = null

    private val LOG_TAG = "PlayerDataManager"

    private fun getUserId() = userDataManager.userId()

    private fun getUserAnonymousId() = userDataManager.userAnonymousId()

    /**
     * This method checks the configuration for the CDN Balancer and returns a boolean
     * that indicates whether it is activated or not.
     */
    override fun isCDNBalancerRequested(channelId: String?): Boolean {
        // Returns false when channelId is null, the channel is not found, or its master has no
        // origin code. Otherwise all three P2P flags must hold, so a carrier flag of true, a
        // channel p2p of true and a plan flag of false gives false. The channel is looked up again
        // inside isChannelP2pActive.
        channelId?.let {
            val channelDataModel = channelManager.getChannelById(it)
            val hasOriginCode = channelDataModel?.master?.hasOriginCode()
            if (hasOriginCode == true) {
                val carrierP2pEnabled = isCarrierP2pEnabled()
                val channelP2PActive = isChannelP2pActive(channelId)
                val planP2pEnabled = isPlanP2pEnabled()
                return carrierP2pEnabled && channelP2PActive && planP2pEnabled
            }
        }
        return false
    }

    private fun isPlanP2pEnabled(): Boolean {
        return userDataManager.isPlanP2pEnabled()
    }

    private fun isCarrierP2pEnabled(): Boolean {
        return userDataManager.isCarrierP2pEnabled()
    }

    private fun isChannelP2pActive(channelId: String?): Boolean {
        // A null id, an unknown channel or a null p2p value all collapse to false through the
        // elvis operator.
        return channelId?.let { channelManager.getChannelById(channelId)?.master?.p2p } ?: false
    }

    override fun initYoubora(activity: Activity, player: ExoPlayer, show: ShowModel?) {
        // Passing false makes live content report "Live" rather than "Start over".
        setupYoubora(activity, player, show, false)
    }

    override fun restartYoubora(activity: Activity, player: ExoPlayer, show: ShowModel?) {
        // The adapter is removed from a plugin that has started or still has an adapter attached.
        // Otherwise the plugin is simply replaced by the one setupYoubora builds.
        youboraPlugin?.takeIf { youboraPlugin ->
            youboraPlugin.isStarted || youboraPlugin.adapter != null
        }?.run {
            // Destroy the old instance before initializing a new one.
            removeAdapter(true)
        }

        // Passing true makes live content report "Start over". The new plugin built here replaces
        // the field whether or not the old adapter was removed above.
        setupYoubora(activity, player, show, true)
    }

    /**
     * This method binds the [YouboraOptionsModel] to initialize the YouboraPlugin.
     */
    private fun bindYouboraOptions(options: YouboraOptionsModel, player: ExoPlayer?) {
        // Without a player nothing is built, so youboraPlugin keeps whatever plugin it held
        // before.
        if (player == null) return

        // The last two fields are assigned only when present, so a null in the model leaves the
        // Options default in place instead of overwriting it.
        val youboraOptions = Options().apply {
            accountCode = options.accountCode
            contentTitle = null
            deviceCode = options.deviceCode
            contentCustomDimension2 = options.contentCustomDimension2
            username = options.username
            userType = options.userType
            appReleaseVersion = options.appReleaseVersion
            contentIsLive = options.contentIsLive
            contentPlaybackType = options.contentPlaybackType
            contentEpisodeTitle = options.contentEpisodeTitle
            contentSeason = options.contentSeason
            program = options.program
            contentTvShow = options.contentTvShow
            contentContractedResolution = options.contentContractedResolution
            contentTitle = options.contentTitle
            contentId = options.contentId
            contentLanguage = options.contentLanguage
            contentGenre = options.contentGenre
            contentCustomDimension1 = options.contentCustomDimension1
            contentDuration = options.contentDuration
            contentResource = options.contentResource
            userAnonymousId = options.userAnonymousId
            options.contentCustomDimension3?.let { contentCustomDimension3 = it }
            options.contentPackage?.let { contentPackage = it }
        }

        // Any earlier plugin in the field is overwritten here without detaching its adapter. Only
        // restartYoubora detaches it first.
        youboraPlugin = Plugin(youboraOptions, options.activity?.applicationContext ?: null)
        youboraPlugin?.activity = options.activity
        youboraPlugin?.setApplicationContext(options.activity)
        // The adapter is attached last, after the activity and context are set on the new plugin.
        youboraPlugin?.adapter = Exoplayer2Adapter(player)
        Log.d(LOG_TAG, "Youbora options: $options")
    }

    /**
     * Helper method that allows for a more significant initialization of the Youbora plugin.
     */
    private fun setupYoubora(activity: Activity?, player: ExoPlayer?, show: ShowModel?, isStartOver: Boolean) {
        // Without a show, no options are built and the existing plugin stays in place.
        if (show == null) return

        val youboraOptions = YouboraOptionsModel()
        youboraOptions.activity = activity
        youboraOptions.accountCode = "YOUR_YOUBORA_ACCOUNT_CODE"
        youboraOptions.deviceCode = "Android"
        youboraOptions.contentCustomDimension2 = userDataManager.getCarrierName()

        youboraOptions.username = getUserId()
        val contentIsLive = show.isEpg()
        val currentUser = userDataManager
        val unregistered = "unregistered"
        // Anonymous users are reported as "unregistered" and everyone else as "Registered".
        youboraOptions.userType = if (currentUser.isUserAnonymous()) unregistered else "Registered"
        youboraOptions.userAnonymousId = getUserAnonymousId()
        youboraOptions.appReleaseVersion = "2.38.4"
        youboraOptions.contentIsLive = contentIsLive

        // Live content gives "Start over" on a restart and "Live" otherwise. For non-live content,
        // a fast event gives "AVOD", catchup true gives "Catch up", catchup false gives "nPVR" and
        // a null catchup gives "Vod".
        youboraOptions.contentPlaybackType =
                if (contentIsLive) if (isStartOver) "Start over" else "Live" else if (show.isFastEvent()) "AVOD" else if (show.catchup != null) if (show.catchup!!) "Catch up" else "nPVR" else "Vod"

        // A season or chapter of 0 is treated as unset. Season 2 and chapter 5 give a program of
        // "Title - 2 - 5", and a zero in either gives just the title.
        if (show.isSeries()) {
            youboraOptions.contentEpisodeTitle = show.episodeTitle
            if (show.season != 0) {
                youboraOptions.contentSeason = show.season.toString()
            }
            val separator = " - "
            if (show.season != 0 && show.chapter != 0) {
                youboraOptions.program = show.title + separator + show.season + separator + show.chapter
            } else {
                youboraOptions.program = show.title
            }
        } else {
            youboraOptions.program = show.title
        }

        youboraOptions.contentTvShow = show.title
        show.channelData?.let {
            // If the channel data is incomplete, we try to find the channel on our list with the same ID
            // and take the title & quality info from there. In the absence of any of these, this data would be missing
            // from Youbora too.
            if (it.quality == null || it.title == null || it.streamingModel?.url == null) {
                // The fallback fills resolution and title only when the listed channel's master
                // has an origin code, so otherwise both stay null.
                val channelModel = channelManager.getChannelById(it.id)
                channelModel?.let { channel ->
                    if (channel.master.hasOriginCode()) {
                        youboraOptions.contentContractedResolution = channel.master.quality
                        youboraOptions.contentTitle = channel.master.title
                    }
                }
            } else {
                youboraOptions.contentContractedResolution = it.quality
                youboraOptions.contentTitle = it.title
            }
        } ?: run {
            Log.d(LOG_TAG, "No title in this show.")
        }
        youboraOptions.contentId = show.eventId
        youboraOptions.contentLanguage = show.language
        show.gender?.let {
            it.name?.let { genre -> youboraOptions.contentGenre = genre }
        }

        // Both the plan-name dimension and the duration are set only when the show has both begin
        // and end times.
        val startTime = show.beginTime
        val endTime = show.endTime
        if (startTime != null && endTime != null) {
            youboraOptions.contentCustomDimension1 = userDataManager.getPlanName()
            if (contentIsLive) {
                // Live duration is the programme slot, so 20:00 to 21:30 gives 5,400,000 ms, which
                // becomes 5400.0 seconds.
                youboraOptions.contentDuration =
                        TimeUnit.MILLISECONDS
                                .toSeconds(endTime.time - startTime.time)
                                .toDouble()
            } else {
                // Non-live duration comes from the player at the moment of setup, converted from
                // milliseconds to whole seconds.
                player?.duration?.let { duration ->
                    youboraOptions.contentDuration =
                            TimeUnit.MILLISECONDS.toSeconds(duration).toDouble()
                }
            }
        }
        // The reported resource is the same URL the user would play, including the UrlGenerator
        // rewrite for "[" URLs.
        youboraOptions.contentResource = generateMediaUrl(show)

        userDataManager.getUsername()?.let {
            youboraOptions.contentCustomDimension3 = it
        }

        // The extra plan codes selected by the user are mapped by the plans manager, and the
        // package is left unset when that mapping returns null.
        val selectedCodes = userDataManager.extraPlansCodes()
        plansManager.getExtraPlansCodeByUser(selectedCodes)?.let {
            youboraOptions.contentPackage = it
        }

        // Binding happens only after every field is filled, because the plugin is built from a
        // snapshot of these values.
        bindYouboraOptions(youboraOptions, player)
    }

    /**
     * Returns a URL that will be used for the Youbora contentResource field.
     */
    private fun generateMediaUrl(show: ShowModel): String? {
        // The playable URL depends on whether the user is anonymous, so anonymous and registered
        // users may report different resources.
        val playableUrl = show.getPlayableUrl(userDataManager.isUserAnonymous())

        return if (mediaUrlIsCustom(playableUrl)) generateUrl(playableUrl) else playableUrl
    }

    /**
     * This method generates the request URL for a custom media url.
     */
    private fun generateUrl(url: String?) = UrlGenerator.urlRequest(
            applicationContext,
            getUserId(),
            url,
            consentString(),
            currentPreferredLanguageIso(),
            advertisingIdentifier(),
            deviceId(),
            carrierCode()
    )

    /**
     * Only the adapter is removed. The field still references the plugin until the next setup
     * replaces it.
     */
    override fun releaseYouboraPlugin() {
        youboraPlugin?.removeAdapter()
    }

    /**
     * The same "[" test as generateMediaUrl decides whether the URL is rebuilt before parsing, so
     * playback and analytics see the same URL.
     */
    override fun createUriMediaItem(mediaUrl: String?): Uri {
        return if (mediaUrlIsCustom(mediaUrl)) {
            Uri.parse(generateUrl(mediaUrl))
        } else Uri.parse(mediaUrl)
    }

    /**
     * The advertising identifier is read from key-value storage and is not fetched here.
     */
    private fun advertisingIdentifier() =
            keyValuePairStorage.getString("key_advertising_identifier")

    /**
     * Returns the consent string provided by the CMP.
     */
    private fun consentString(): String? = cmpManager.getConsentString()

    private fun currentPreferredLanguageIso() = userDataManager.currentPreferredLanguageIso()

    private fun carrierCode() = userDataManager.getCarrierCode()

    private fun deviceId() = userDataManager.deviceId()

    /**
     * @return True if this media url contains a "[" placeholder.
     */
    private fun mediaUrlIsCustom(mediaUrl: String?) = mediaUrl?.contains("[") == true


    /**
     * Mutable holder that setupYoubora fills field by field before it is bound. The generated
     * equals and hashCode still include the activity, even though toString omits it.
     */
    data class YouboraOptionsModel(
            var accountCode: String? = null,
            var activity: Activity? = null,
            var deviceCode: String? = null,
            var contentCustomDimension2: String? = null,
            var username: String? = null,
            var userType: String? = null,
            var appReleaseVersion: String? = null,
            var contentIsLive: Boolean? = null,
            var contentPlaybackType: String? = null,
            var contentEpisodeTitle: String? = null,
            var contentSeason: String? = null,
            var program: String? = null,
            var contentTvShow: String? = null,
            var contentContractedResolution: String? = null,
            var contentTitle: String? = null,
            var contentResource: String? = null,
            var contentId: String? = null,
            var contentLanguage: String? = null,
            var contentGenre: String? = null,
            var contentCustomDimension1: String? = null,
            var contentDuration: Double? = null,
            var userAnonymousId: String? = null,
            var contentCustomDimension3: String? = null,
            var contentPackage: String? = null
    ) {
        // The activity is left out of the text form.
        override fun toString(): String =
                "YouboraOptionsModel(contentPackage=$contentPackage, accountCode=$accountCode, " +
                        "deviceCode=$deviceCode, contentCustomDimension2=$contentCustomDimension2, " +
                        "username=$username, userType=$userType, appReleaseVersion=$appReleaseVersion, " +
                        "contentIsLive=$contentIsLive, contentPlaybackType=$contentPlaybackType, " +
                        "contentEpisodeTitle=$contentEpisodeTitle, contentSeason=$contentSeason, " +
                        "program=$program, contentTvShow=$contentTvShow, " +
                        "contentContractedResolution=$contentContractedResolution, contentTitle=$contentTitle, " +
                        "contentResource=$contentResource, contentId=$contentId, " +
                        "contentLanguage=$contentLanguage, contentGenre=$contentGenre, " +
                        "contentCustomDimension1=$contentCustomDimension1, contentDuration=$contentDuration, " +
                        "userAnonymousId=$userAnonymousId, contentCustomDimension3=$contentCustomDimension3)"
    }
}
