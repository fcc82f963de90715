/*
 * Decides whether a video preroll ad should play and builds the request for it, using the cached
 * user, the channel of the current show and flags kept in KeyValuePairStorage.
 * isAdvertisementEnabledFromPlayer picks a VastTagType from a fixed priority. initializeAds then
 * goes through adsVastRequest to generateVast, which fills an Advertisement with key, endpoint and
 * window and hands it to AdsVastGenerator or TappxManager together with the caller's listener.
 * Impression timestamps and their expiry durations persist in storage between calls:
 * initImpressionExpiredTime stores the durations and clears the timestamps, the update methods
 * stamp them, and the availability checks compare against them. A one-shot flag set by
 * updateIsComingFromAdsInPlayer suppresses the next player ad.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.model.AdsImpression
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollSectionType
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollsType
import com.pelvavex.mobileapp.modules.data.model.AdsWindow
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

/**
 * There is one instance in the injection graph, so mListener is shared by every caller:
 * initializeAds replaces it and releasePlayer clears it.
 */
@Singleton
class AdsManager @Inject constructor(
    private val applicationContext: Context,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val userDataManager: UserDataManager,
    private val mediaManager: MediaManager,
    private val channelManager: ChannelManager,
    private val cmpManager: CmpManager
) {

    /**
     * Mutable holder. generateVast may overwrite adsKey, endpoint and adsWindow in place before
     * passing the same object to the request helpers.
     */
    data class Advertisement(
        var available: Boolean,
        var vastTag: VastTagType,
        var adsKey: String? = null,
        var endpoint: String? = null,
        var adsWindow: AdsWindow? = null
    ) {
        /**
         * Returns adsKey when it is already a full url, otherwise joins endpoint and adsKey
         */
        fun getUrl(): String? {
            return if (null != adsKey && adsKey!!.startsWith("http")) {
                adsKey
            } else if (adsKey.isNullOrEmpty() || endpoint.isNullOrEmpty()) {
                null
            } else {
                "$endpoint&$adsKey"
            }
        }
    }

    /**
     * isCacheTimePast checks expiry only for Sections and Channels, and None always yields false.
     */
    enum class CacheType(){
        Sections, Channels, None
    }

    /**
     * This class only passes implementations of this callback down to AdsVastGenerator and
     * TappxManager. It never calls the methods itself.
     */
    interface AdsManagerListener {
        fun onInstreamAdUrlLoaded(vastUrl: String)
        fun onInstreamAdLoadFailed(error: String)
    }

    private val LOG_TAG = "AdsManager"


    /**
     * Default number of prerolls
     */
    private val adsNumPrerolsDefault = 1

    /**
     * Only stored here. generateVast works with the listener passed as a parameter, not with this
     * field.
     */
    var mListener: AdsManagerListener? = null

    private fun getUser(): User? {
        return keyValuePairStorage.userCached()
    }

    /**
     * Read fresh from the cached user on each access. Falls back to
     * AdsTappx.minVideoDurationDefault (4) when there is no cached user or it gives no value. Only
     * the Tappx requests use it.
     */
    private val minVideoDuration: Int
        get() {
            val user = getUser()
            return user?.getMinVideoDuration() ?: AdsTappx.minVideoDurationDefault
        }

    /**
     * Same lookup as minVideoDuration, with a fallback of 40.
     */
    private val maxVideoDuration: Int
        get() {
            val user = getUser()
            return user?.getMaxVideoDuration() ?: AdsTappx.maxVideoDurationDefault
        }

    fun currentPreferredLanguageIso(): String? {
        return userDataManager.currentPreferredLanguageIso()
    }

    fun deviceId(): String? {
        return userDataManager.deviceId()
    }

    fun advertisingIdentifier(): String? {
        return keyValuePairStorage.getString("key_advertising_identifier")
    }

    /**
     * Check if tag is available.
     * If tag is startApp, there is no cache time consideration. Otherwise, there is cache time consideration.
     */
    fun isAdvertisementAvailable(vastTagType: VastTagType) =
        (vastTagType == VastTagType.STARTAPP || isImpressionExpired()) && (getUser()?.isAdvertisementAvailableIn(vastTagType) == true)

    /**
     * Marks that the next player launch comes from a zapping, so that ads preroll shown just once
     */
    fun updateIsComingFromAdsInPlayer() {
        // Stays true until isComingFromAdsInPlayer reads it, so it suppresses exactly one later
        // player ad.
        keyValuePairStorage.putBoolean("ads_player_impression_expiration", true)
    }

    /**
     * Used when launching a zapping from inside player, so that ads preroll shown just once
     *
     * When it was already consumed, it will return false.
     * This means that when this preference is consumed, next calls to this method
     * return false even if a new zapping has been launched.
     */
    private fun isComingFromAdsInPlayer(): Boolean {
        // A key that was never written counts as "not coming from an ad", and nothing is written
        // in that case.
        return if (keyValuePairStorage.contains("ads_player_impression_expiration")) {
            val noAdImpressionExpiration = keyValuePairStorage.getBoolean("ads_player_impression_expiration", false)
            // Resetting to false consumes the flag. Example: after updateIsComingFromAdsInPlayer,
            // the first call returns true and a second call returns false.
            if (noAdImpressionExpiration) {
                keyValuePairStorage.putBoolean("ads_player_impression_expiration", false)
            }
            noAdImpressionExpiration
        }else{
            false
        }
    }

    private fun isImpressionPlayerExpired(): Boolean {
        // With no zapping timestamp, for example after initImpressionExpiredTime deleted it, the
        // impression counts as expired and a zapping live ad is allowed.
        return if (keyValuePairStorage.contains("ads_impression_zapping_cache_time"))
            keyValuePairStorage.hasExpired(
                "ads_impression_zapping_cache_time", getImpressionPlayerTimeExpired())
        else
            true
    }

    private fun isImpressionExpired(): Boolean {
        // With no sections timestamp, the impression counts as expired, so
        // isAdvertisementAvailable lets non-STARTAPP tags through.
        return if (keyValuePairStorage.contains("ads_impression_cache_time"))
            keyValuePairStorage.hasExpired(
                "ads_impression_cache_time", getImpressionTimeExpired())
        else
            true
    }

    /**
     * Duration to compare with the zapping timestamp. It defaults to DateUtils.DAY_IN_MILLIS
     * (86,400,000 ms) until initImpressionExpiredTime stores one.
     */
    private fun getImpressionPlayerTimeExpired() =
        keyValuePairStorage.getLong("impression_zapping_time_expired", AdsTappx.CACHE_EXPIRE_PLAYER_TIME_MS)

    /**
     * Duration to compare with the sections timestamp, with the same one-day default.
     */
    private fun getImpressionTimeExpired() =
        keyValuePairStorage.getLong("impression_time_expired", AdsTappx.CACHE_EXPIRE_TIME_MS)

    fun updateImpressionTime() {
        // Stamps the time that isImpressionExpired later measures against
        // getImpressionTimeExpired.
        keyValuePairStorage.updateCacheTime("ads_impression_cache_time")
    }

    fun updateZappingImpressionTime() {
        // Stamps the time that isImpressionPlayerExpired, and through it the zapping live check,
        // measures against.
        keyValuePairStorage.updateCacheTime("ads_impression_zapping_cache_time")
    }

    /**
     * Resets impression cache times and stores the expiration times for sections and channels
     */
    fun initImpressionExpiredTime(adsImpressions: Pair<AdsImpression?, AdsImpression?>) {
        val sectionsAdImpression = adsImpressions.first
        // Deleting the timestamp makes the sections check report expired until
        // updateImpressionTime runs again.
        keyValuePairStorage.delete("ads_impression_cache_time")
        // A null impression leaves any earlier stored duration, or the one-day default, in place.
        sectionsAdImpression?.let {
            keyValuePairStorage.putLong("impression_time_expired", it.expiredTime)
        }

        val channelsAdImpression = adsImpressions.second
        // Clearing this makes the next zapping live ad available regardless of when the last one
        // was shown.
        keyValuePairStorage.delete("ads_impression_zapping_cache_time")
        channelsAdImpression?.let {
            keyValuePairStorage.putLong("impression_zapping_time_expired", it.expiredTime)
        }
    }

    fun getUserAdvertisementEndpoint(): String? {
        val user = getUser()
        return user?.advertisementEndpoint()
    }

    fun getAdvertisementIn(vastTagType: VastTagType): String? {
        val user = getUser()
        return user?.getAdvertisementIn(vastTagType)
    }

    fun releasePlayer() {
        mListener = null
    }

    /**
     * Uses getAdvertisementFromPlayer only for player vastag.
     * Generates appropiate endpoint to be included as media tag
     */
    fun initializeAds(show: ShowModel?, vastTagType: VastTagType, listener: AdsManagerListener? = null) {
        // Stored before the request starts. adsVastRequest itself still receives the listener as
        // an argument.
        mListener = listener
        adsVastRequest(show, vastTagType, listener)
    }

    fun adsVastRequest(show: ShowModel?, vastTagType: VastTagType, listener: AdsManagerListener?) {
        // Only PLAYER reads key, endpoint and window from the channel or user here. Every other
        // tag starts as an empty, unavailable Advertisement, and generateVast fills it in.
        val autoAdvertisement =
            when (vastTagType) {
                /**
                 * Generate ads endpoint for player. It is different because it needs the show, to get custom adsKey from two levels
                 */
                VastTagType.PLAYER -> getAdvertisementFromPlayer(show, vastTagType)
                else ->  Advertisement(false, vastTagType)
            } ?: return
        // Reached only when an Advertisement exists. A PLAYER tag whose show has no known channel
        // makes getAdvertisementFromPlayer return null, and then no request is made.
        generateVast(show, autoAdvertisement, listener)
    }

    fun getChannelById(channelId: String?): GetChannelsResponseEntity? {
        return channelManager.getChannelById(channelId)
    }

    fun generateVast(show: ShowModel?, advertisement: Advertisement, listener: AdsManagerListener? = null) {
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId)

        // The user for the request comes from user(), while the availability checks and duration
        // getters read userCached().
        val user = keyValuePairStorage.user()

        val channelId2 = show?.channelData?.id
        // Number of prerolls asked for, computed from the user's and the channel's settings for
        // this tag (see getAdsPrerollSection).
        val sectionsNum = getAdsPrerollSection(channelId2, advertisement.vastTag)
        val carrierCode = user?.carrier?.code

        // Falls back to user-level ad settings when there is no show, the channel is unknown, or
        // the channel has no ads provider of its own.
        if (show == null ||
            // when Single we do not have channel and we can play also the ad.
            channel == null || !channel.hasAdsProvider()) {
            //SIMPLE CASE - CHANNEL NOT AVAILABLE
            val key = getAdvertisementIn(advertisement.vastTag)
            advertisement.adsKey = key
            val userEndpoint = user?.getAdsProviderEndpoint()
            advertisement.endpoint = user?.getAdsProviderEndpoint()
            // Users with an external provider go to the generic generator only when the key or the
            // user endpoint is a full http URL. Otherwise they go to Tappx, and only with a
            // non-empty Tappx endpoint and key. If neither case holds, no request is made and no
            // listener is called.
            if (user?.hasExternalProvider() == true) {
                // `&&` binds tighter than `||`, so either a non-empty http key or a non-empty http
                // endpoint is enough on its own.
                if (key != null && key != "" && key.startsWith("http")
                        || userEndpoint != null && userEndpoint != "" && userEndpoint.startsWith("http")){
                    // The window is overwritten only when the user has one, so an adsWindow
                    // already set on the advertisement is otherwise kept.
                    user.getAdsWindow()?.let { advertisement.adsWindow = it }
                    AdsVastGenerator.vastRequest(
                        listener,
                        applicationContext,
                        user.id,
                        advertisement,
                        cmpManager.getConsentString(),
                        currentPreferredLanguageIso(),
                        advertisingIdentifier(),
                        deviceId(),
                        sectionsNum,
                        carrierCode)
                }else{
                    // check if user has tappxEndpoint
                    val endpoint = user.getTappxEndpoint()
                    if (endpoint != null && endpoint != "" && key != null && key != "") {
                        TappxManager.vastRequest(
                            applicationContext,
                            endpoint,
                            key,
                            minVideoDuration,
                            maxVideoDuration,
                            cmpManager.getConsentString(),
                            listener
                        )
                    }
                }
            } else {
                // With no external provider the generic request is always sent. The user can be
                // null here, so a null user id and null window may be passed along.
                advertisement.adsKey = key
                advertisement.adsWindow = user?.getAdsWindow()
                AdsVastGenerator.vastRequest(
                    listener,
                    applicationContext,
                    user?.id,
                    advertisement,
                    cmpManager.getConsentString(),
                    currentPreferredLanguageIso(),
                    advertisingIdentifier(),
                    deviceId(),
                    sectionsNum,
                    carrierCode)
            }
        } else {
            //CHANNEL CASE
            if (channel.hasExternalAdsProvider()) {
                // The advertisement goes out unchanged. When it came from adsVastRequest with a
                // non-PLAYER tag, its adsKey and endpoint are still null at this point.
                AdsVastGenerator.vastRequest(
                    listener,
                    applicationContext,
                    user?.id,
                    advertisement,
                    cmpManager.getConsentString(),
                    currentPreferredLanguageIso(),
                    advertisingIdentifier(),
                    deviceId(),
                    sectionsNum,
                    carrierCode)
            }else{
                // The channel's own tag decides the route but is not copied into the
                // advertisement. A full URL selects the generic generator, and any other non-empty
                // tag needs the channel's Tappx endpoint.
                val adsKeyAdvertisement = channel.getAdvertisementTag(advertisement.vastTag)
                val redirectUrl = channel.getTappxEndpoint()
                if (adsKeyAdvertisement != null && adsKeyAdvertisement != "" && adsKeyAdvertisement.startsWith("http")) {
                    AdsVastGenerator.vastRequest(
                        listener,
                        applicationContext,
                        user?.id,
                        advertisement,
                        cmpManager.getConsentString(),
                        currentPreferredLanguageIso(),
                        advertisingIdentifier(),
                        deviceId(),
                        sectionsNum,
                        carrierCode)
                } else if (adsKeyAdvertisement != null && adsKeyAdvertisement != "" &&
                        redirectUrl != null && redirectUrl != "") {
                    // Tappx use case
                    TappxManager.vastRequest(
                        applicationContext,
                        redirectUrl,
                        adsKeyAdvertisement,
                        minVideoDuration,
                        maxVideoDuration,
                        cmpManager.getConsentString(),
                        listener
                    )
                }
            }
        }
    }

    /**
     * Get the minimum number of prerolls between user sections and channel
     */
    private fun getAdsPrerollSection(channelId: String?, vastTag: VastTagType): Int {
        // vastTag is non-null, so getAdsPreroll always returns a Pair here and this fallback is
        // never taken in the shown calls.
        val adsPreroll = getAdsPreroll(vastTag) ?: return adsNumPrerolsDefault

        val adsPreroll1 = adsPreroll.first
        val adsPreroll2 = adsPreroll.second
        // Tags that map to Pair(null, null), such as LIVE, still reach these lookups. A null from
        // either lookup falls back to 1.
        val sectionsNum = userDataManager.adsPrerollSection(adsPreroll1, adsPreroll2) ?: return adsNumPrerolsDefault
        val channelNum =
            channelManager.adsPrerollSection(channelId, adsPreroll1, adsPreroll2) ?: return adsNumPrerolsDefault
        // Both counts must exceed 1 for the minimum to be used. Example: sections 3 and channel 2
        // give 2, while sections 3 and channel 1 give 1, as do a 0 or a negative count.
        return if (sectionsNum > adsNumPrerolsDefault && channelNum > adsNumPrerolsDefault) {
            min(sectionsNum, channelNum)
        } else {
            adsNumPrerolsDefault
        }
    }

    /**
     * Returns Pair of each part of the adsPreroll
     * (section type, prerolls type)
     */
    private fun getAdsPreroll(vastTagType: VastTagType?): Pair<AdsPrerollSectionType?, AdsPrerollsType?>? {
        // The only case that returns null. Every non-null tag gets a Pair, possibly with both
        // parts null.
        if (vastTagType == null) return null
        var adsPrerollSectionType: AdsPrerollSectionType? = null
        var adsPrerollsType: AdsPrerollsType? = null
        // CATCHUP and the three U7D tags share Bvod/U7D, and RECORDINGS and MYRECORDINGS share
        // Bvod/NPVR.
        when(vastTagType) {
            VastTagType.RESTARTLIVE -> {
                adsPrerollSectionType = AdsPrerollSectionType.Bvod
                adsPrerollsType = AdsPrerollsType.RESTART
            }
            VastTagType.FASTCATCHUP -> {
                adsPrerollSectionType = AdsPrerollSectionType.Fvod
                adsPrerollsType = AdsPrerollsType.VOD
            }
            VastTagType.CATCHUP -> {
                adsPrerollSectionType = AdsPrerollSectionType.Bvod
                adsPrerollsType = AdsPrerollsType.U7D
            }
            VastTagType.RECORDINGS-> {
                adsPrerollSectionType = AdsPrerollSectionType.Bvod
                adsPrerollsType = AdsPrerollsType.NPVR
            }
            VastTagType.CINEU7D,VastTagType.SERIESU7D, VastTagType.PROGRAMSU7D-> {
                adsPrerollSectionType = AdsPrerollSectionType.Bvod
                adsPrerollsType = AdsPrerollsType.U7D
            }
            VastTagType.MYRECORDINGS -> {
                adsPrerollSectionType = AdsPrerollSectionType.Bvod
                adsPrerollsType = AdsPrerollsType.NPVR
            }
            VastTagType.STARTAPP,
            VastTagType.GUIDETV,
            VastTagType.GUIDEPLATFORMS,
            VastTagType.CHANNELS,
            VastTagType.PLAYER,
            VastTagType.LIVE,
            VastTagType.STARTTHIRDPARTYAPP -> {
                // These tags have no preroll section mapping and return Pair(null, null). The log
                // line is the only effect.
                Log.d(LOG_TAG, "VastTag $vastTagType without adsPrerollSection.")
            }
            VastTagType.NONE -> {
                Log.d(LOG_TAG, "VastTag $vastTagType without adsPrerollSection.")
            }
            else -> {

                }
            }
        return Pair(adsPrerollSectionType, adsPrerollsType)
    }


    /**
     * Every condition must hold: a known channel, a live show, a user with timeshifting, timeshift
     * on the channel, restart rights from channelHasRestart, and restart ads enabled on the
     * channel.
     */
    fun isRestartLiveVastTagAvailable(user: UserEntity?, show: ShowModel?): Boolean {
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return false
        return show != null && show.isLive() == true &&
                (user != null && user.hasTimeshifting()) &&
                (channel.isTimeshiftAvailable() == true) &&
                channelHasRestart(channel) && channel.isAdvertisementEnableIn(VastTagType.RESTARTLIVE)
    }

    fun isFastCatchupVastTagAvailable(show: ShowModel?): Boolean {
        // A show that is not fast returns false at once. A null show goes on to the channel lookup
        // with a null id.
        if (show != null && !show.isFastEvent()) return false
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return false
        return channel.isAdvertisementEnableIn(VastTagType.FASTCATCHUP)
    }

    fun isLiveChannelVastTagAvailable(show: ShowModel?): Boolean {
        if (show != null && !show.isLive()) return false
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return false
        // Live ads need the user's LIVE section flag and then the channel-level flag. The channel
        // flag is read through isChannelAdvertisementEnableIn, not isAdvertisementEnableIn as in
        // the other checks.
        val isSectionsAdsEnabled = getUser()?.isAdvertisementAvailableIn(VastTagType.LIVE) == true
        if (!isSectionsAdsEnabled) return false
        return channel.isChannelAdvertisementEnableIn(VastTagType.LIVE)
    }


    fun isCatchupVastTagAvailable(show: ShowModel?): Boolean {
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return false
        // Catchup is allowed only for events that are not in mediaManager's recording ids, while
        // isRecordingsVastTagAvailable requires them to be. For one show, at most one of the two
        // is true.
        return channelHasTeLoPerdiste(channel) &&
                show != null && show.catchup == true &&
                (show.eventId != null && !mediaManager.belongToRecordingIds(show.eventId!!)) &&
                channel.isAdvertisementEnableIn(VastTagType.CATCHUP)
    }

    private fun channelHasRestart(channel: GetChannelsResponseEntity): Boolean {
        // Freemium users depend on the channel's free restart flag, and other users on their own
        // start-over right. With no cached user both checks fail and the result is false.
        if (getUser()?.isFreemium() == true) {
            if (channel.isRestartFreeAvailable()) return true
        }
        if (getUser()?.isFreemium() == false){
            if (getUser()?.hasStartOver() == true) return true
        }
        return false
    }

    /**
     * Same freemium split as channelHasRestart, but both branches read channel flags.
     */
    private fun channelHasTeLoPerdiste(channel: GetChannelsResponseEntity): Boolean {
        if (getUser()?.isFreemium() == true) {
            if (channel.isTeLoPerdisteFreeAvailable()) return true
        }
        if (getUser()?.isFreemium() == false) {
            if (channel.isTeLoPerdisteAvailable()) return true
        }
        return false
    }

    fun isRecordingsVastTagAvailable(show: ShowModel?): Boolean {
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return false
        return channelIsRecordable(channel) &&
                show != null && show.eventId != null &&
                mediaManager.belongToRecordingIds(show.eventId!!) &&
                channel.isAdvertisementEnableIn(VastTagType.RECORDINGS)
    }

    /**
     * Same freemium split: free recording for freemium users, the channel's recordable flag
     * otherwise, and false with no cached user.
     */
    private fun channelIsRecordable(channel: GetChannelsResponseEntity): Boolean {

        if (getUser()?.isFreemium() == true) {
            if (channel.hasRecordFree()) return true
        }
        if (getUser()?.isFreemium() == false) {
            if (channel.isRecordable()) return true
        }
        return false
    }


    // Main method to call in player screen to generate tag to setup preroll
    fun isAdvertisementEnabledFromPlayer(show: ShowModel?,
                                         playerVastag: VastTagType?,
                                         isResetRequested: Boolean,
                                         isZappingRequested: Boolean) : Advertisement {

        // The returned tag is NONE with available false on every early exit: no user, ads
        // inactive, or a consumed zapping flag.
        val user = keyValuePairStorage.user() ?: return Advertisement(available = false, vastTag = VastTagType.NONE)


        // Check if ads are active for the user
        if (!user.isAdsActive()) return Advertisement(available = false, vastTag = VastTagType.NONE)

        //  Check if we are coming from an ad already shown previously in zapping
        //  -> If yes, returns false
        if(isComingFromAdsInPlayer()) return Advertisement(available = false, vastTag = VastTagType.NONE)


        // All flags are computed up front, each with its own channel lookup, even when an early
        // branch below returns.
        val isLiveChannelTagAvailable = isLiveChannelVastTagAvailable(show)
        val isRestartTagAvailable = isRestartLiveVastTagAvailable(user, show)
        val isResetWantedAndAvailable = isResetRequested && isRestartTagAvailable
        val isFastCatchupTagAvailable = isFastCatchupVastTagAvailable(show)
        val isCatchupVastTagAvailable = isCatchupVastTagAvailable(show)
        val isRecordingsVastTagAvailable = isRecordingsVastTagAvailable(show)


        // check if isLiveChannelTagAvailable is available
        /**
         *  On zapping, the live ad is only available once the zapping cache time has passed
         */
        if (isLiveChannelTagAvailable && playerVastag != VastTagType.RESTARTLIVE){
                // Priority is live (unless the player asked for RESTARTLIVE), then fast catchup,
                // then the player's tag, then restart, catchup and recordings. On zapping, LIVE is
                // still the tag, but it is available only once the zapping impression has expired.
                if (isZappingRequested){
                    return  Advertisement(isZappingAdvertisementCacheTimePast(), VastTagType.LIVE)
                }
            return Advertisement(available = true, vastTag = VastTagType.LIVE)
        }
        // Check if FastCatchup tag is available
        if (isFastCatchupTagAvailable){
            // Fast catchup wins even over an explicit player tag other than RESTARTLIVE.
            return Advertisement(available = true, vastTag = VastTagType.FASTCATCHUP)
        }

        // If player tag
        if (playerVastag != null && playerVastag != VastTagType.NONE){
            return when (playerVastag) {
                VastTagType.LIVE -> {
                    // Reaching here with LIVE means the live flag was false, so this always
                    // returns an unavailable LIVE advertisement.
                    Advertisement(available = isLiveChannelTagAvailable, vastTag = playerVastag)
                }

                VastTagType.RESTARTLIVE -> {
                    Advertisement(available = isResetWantedAndAvailable, vastTag = playerVastag)
                }

                VastTagType.CATCHUP -> {
                    Advertisement(available = isCatchupVastTagAvailable, vastTag = playerVastag)
                }

                VastTagType.RECORDINGS -> {
                    Advertisement(available = isRecordingsVastTagAvailable, vastTag = playerVastag)
                }
                else -> {
                    // Any other requested tag, FASTCATCHUP included since its flag is false here,
                    // becomes NONE.
                    Advertisement(available = false, vastTag = VastTagType.NONE)
                }
            }
        }else{
            // No player tag given: check restart, catchup and recordings in that order
            if (isResetWantedAndAvailable){
                // Restart is chosen only when both requested and available.
                return Advertisement(available = true, vastTag = VastTagType.RESTARTLIVE)
            }
            if (isCatchupVastTagAvailable){
                return Advertisement(available = true, vastTag = VastTagType.CATCHUP)
            }
            if (isRecordingsVastTagAvailable){
                return Advertisement(available = true, vastTag = VastTagType.RECORDINGS)
            }
            else {
                return Advertisement(available = false, vastTag = VastTagType.NONE)
            }
        }
    }

    /**
     * For zapping case, checks if the zapping impression cache time has passed
     * (true when no cache time was stored yet)
     */
    private fun isZappingAdvertisementCacheTimePast(): Boolean {
        // Returns true when no zapping timestamp is stored or when it is older than the stored
        // zapping duration.
        return isCacheTimePast(CacheType.Channels)
    }

    private fun isCacheTimePast(cacheType: CacheType): Boolean {
        // Checks if has expired depending on type
        val result = when (cacheType){
            CacheType.Sections -> isImpressionExpired()
            CacheType.Channels -> isImpressionPlayerExpired()
            else -> false
        }

        return result
    }

    /**
     * Builds the player advertisement. A null tag or an unknown channel gives null. The key comes
     * from the channel when it enables the tag and from the user otherwise.
     */
    fun getAdvertisementFromPlayer(show: ShowModel?, playerVastTag: VastTagType?): Advertisement? {
        val channelId = show?.channelData?.id
        val channel = getChannelById(channelId) ?: return null
        val tag: String? = if (playerVastTag == null) {
            return null
        } else if (channel.isAdvertisementEnableIn(playerVastTag)) {
            channel.getAdvertisementTag(playerVastTag)
        } else {
            getUser()?.getAdvertisementIn(playerVastTag)
        }

        val adsWindow = channel.getAdsWindow()
        // A channel with a provider but no endpoint gives "". In that case getUrl returns null
        // unless adsKey is itself an http URL.
        val endpoint = if(channel.hasAdsProvider())
            channel.getEndpointAdsProvider() ?: ""
        else
            getUserAdvertisementEndpoint()

        return Advertisement(
            available = true,
            vastTag = playerVastTag,
            adsKey = tag,
            adsWindow = adsWindow,
            endpoint = endpoint
        )
    }


    companion object {
        /**
         * Defaults used when the user or storage gives no value: the video duration bounds for
         * Tappx and the two impression expiry durations.
         */
        object AdsTappx {
            /**
             * Default minimum video duration
             */
            const val minVideoDurationDefault = 4
            /**
             * Default maximum video duration
             */
            const val maxVideoDurationDefault = 40
            // 24 hours if time from user is not given
            const val CACHE_EXPIRE_TIME_MS = DateUtils.DAY_IN_MILLIS

            // 24 hours if time from user is not given
            val CACHE_EXPIRE_PLAYER_TIME_MS = DateUtils.DAY_IN_MILLIS

            const val tappxEndpoint = "https://{endpoint}.pub.tappx.com/ctv/"
            const val endpoint = "endpoint"
        }
    }
}
