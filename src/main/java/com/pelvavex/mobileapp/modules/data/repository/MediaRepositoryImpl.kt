/*
 * Serves media data to the app: sliders, home and guide sections, EPG events, event details and
 * similars, chapters, recordings and the watch-later list. It draws on the free API for anonymous
 * users, the media API for logged-in users, a CDN sync source, local DAOs and key-value storage.
 * Most reads fetch raw entities, then zip in categories and genres from MediaInfoRepository so the
 * mappers can build TvEvent, Section, Slider or LastShows models. EPG reads that take a carrierId
 * first run maybeUpdateEpgCache, which wipes and refills the local day-0 events when the stored
 * timestamp is missing or falls on another day. Recording and watch-later writes call the API
 * first and change MediaManager or the DAOs only after it succeeds.
 */
package com.pelvavex.mobileapp.modules.data.repository

import android.util.Log
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.utils.MediaManager
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.Optional
import com.pelvavex.mobileapp.modules.data.api.FreeApi
import com.pelvavex.mobileapp.modules.data.api.MediaApi
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.SearchShowsResult
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse
import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ParentChaptersEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ShowsListEntity
import com.pelvavex.mobileapp.modules.data.entity.media.SectionShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.CpgEventEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.EpgEventEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.LastShowsEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.ParentChaptersEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.SliderEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.day
import com.pelvavex.mobileapp.modules.data.getEncodedChannels
import com.pelvavex.mobileapp.modules.data.getFetchEventRequestDataWithAddDayParam
import com.pelvavex.mobileapp.modules.data.flatMapCompletableIfNotCached
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.BaseEvent
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.CpgEvent
import com.pelvavex.mobileapp.modules.data.model.DetailedEventWithSimilars
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.EventChapters
import com.pelvavex.mobileapp.modules.data.model.EventList
import com.pelvavex.mobileapp.modules.data.model.FixedSection
import com.pelvavex.mobileapp.modules.data.model.GroupBy
import com.pelvavex.mobileapp.modules.data.model.GroupBySpec
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.PaginatedSection
import com.pelvavex.mobileapp.modules.data.model.PaginationInfoProvider
import com.pelvavex.mobileapp.modules.data.model.PresentationType
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.SerieEvent
import com.pelvavex.mobileapp.modules.data.model.Slider
import com.pelvavex.mobileapp.modules.data.model.SliderEntity
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.WatchLaterEntity
import com.pelvavex.mobileapp.modules.data.model.buildFakeEvent
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import com.milevo.android.data.model.ChannelNowEpg
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Implements MediaRepository with constructor-injected collaborators and no mutable fields of its
 * own. Anonymity, language and plan code are read again on each access, so which API and path a
 * request uses follows the user state at call time, not at construction time.
 */
class MediaRepositoryImpl @Inject constructor(
        private val freeApi: FreeApi,
        private val mediaApi: MediaApi,
        private val cdnSync: CdnSync,
        private val mediaInfoRepository: MediaInfoRepository,
        private val eventsDao: EventsDao,
        private val recordingsDao: RecordingsDao,
        private val userPlaybacksDao: UserPlaybacksDao,
        private val deviceSpecProvider: DeviceSpecProvider,
        private val keyValuePairStorage: KeyValuePairStorage,
        private val mediaManager: MediaManager,
        private val logger: Logger,
        private val stringProvider: AndroidStringProvider,
        private val userDataManager: UserDataManager
) : MediaRepository {
    /**
     * Tag for the android Log.d calls; logger.log calls use the companion TAG instead.
     */
    private val LOG_TAG get() = "MediaRepositoryImpl"

    /**
     * Read from DeviceSpecProvider on every access, so a change of preferred language applies to
     * the next request without rebuilding the repository.
     */
    private val lang: String
        get() = deviceSpecProvider.currentPreferredLanguageIso()
    /**
     * Sent with every FreeApi call that needs a plan, so anonymous content follows the anonymous
     * plan reported by UserDataManager.
     */
    private val planCodeUserAnonymous: String
        get() = userDataManager.getPlanCodeUserAnonymous()
    /**
     * Evaluated on each access and used to choose both the CDN or media path segments below and
     * FreeApi versus MediaApi in the request helpers.
     */
    val isUserAnonymous: Boolean
        get() = userDataManager.isUserAnonymous()
    /**
     * Base slider path: "slidersanonymous" for anonymous users, "sliders" otherwise; the corner
     * paths below are built by appending to it.
     */
    private val sliderPath: String
        get() = if (isUserAnonymous) "slidersanonymous" else "sliders"
    /**
     * For example, a logged-in user gets "sliders" + "corners" = "sliderscorners".
     */
    private val slidersCornersPath: String
        get() = sliderPath + "corners"
    /**
     * For example, an anonymous user gets "slidersanonymouscorners" + "cine" =
     * "slidersanonymouscornerscine".
     */
    private val slidersCornersLastShowsCinePath: String
        get() = slidersCornersPath + "cine"
    /**
     * Path segment passed to the MediaApi corner calls, so corner sliders and corner sections come
     * from the free or full media tree depending on anonymity.
     */
    private val mediaPath: String
        get() = if (isUserAnonymous) "mediafree" else "media"

    /**
     * Only the Cine section yields highlights, loaded as LASTSHOWS sliders; every other section
     * gets an empty list without any request.
     */
    override fun getHighlightsBySectionWithCarrierId(section: MediaCategory.Names, carrierId: String) : Single<List<Slider>> {
        return when (section) {
            MediaCategory.Names.Cine -> getSlidersOnce(carrierId,Constants.SliderType.LASTSHOWS)
            else -> Single.just(listOf())
        }
    }

    /**
     * Loads categories and genres first, then the CDN sliders on a path chosen by type: LASTSHOWS
     * reads the cine corners path and every other type reads the plain corners path. Only entities
     * whose isCpg is exactly false are kept, so a null flag drops the entity too.
     */
    override fun getSlidersOnce(carrierId: String, sliderType: Constants.SliderType): Single<List<Slider>> {
        return getCategoriesAndGenresOnce()
                .flatMap { (categories, genres) ->
                    val slidersPath = if(sliderType == Constants.SliderType.LASTSHOWS) slidersCornersLastShowsCinePath else slidersCornersPath
                    cdnSync.getSlidersOnce(carrierId, slidersPath,lang)
                            .map { it.filter { entity -> entity.isCpg == false } }
                            .map { entities -> SliderEntityMapper.transformList(entities, categories, genres) }
                            .onErrorReturn {
                                // Only CDN and mapping failures land here; the screen gets no
                                // sliders instead of an error. A failure in
                                // getCategoriesAndGenresOnce happens outside this handler and
                                // still fails the Single.
                                Log.d(LOG_TAG, "error cdnSync.getSlidersOnce: " + it.message)
                                emptyList()
                            }
                }
    }

    /**
     * Uses the categories, genres and channels the caller supplies rather than loading them.
     * Non-CPG corner sliders are kept, mapped, and then reduced to those whose isSliderAvailable
     * accepts the user's channel names. Request errors are not caught here.
     */
    override fun getSliderCorners(id: String, categories: List<MediaCategory>, genres: List<MediaGenre>, channels: List<Channel>): Single<List<Slider>> {
        return getSliderCornersRequest(id)
                .map { it.filter { entity -> entity.isCpg == false } }
                .map { sliders ->
                    val channelNames = channels.map { it.name }
                    // Channel names are collected once per emission and matched by name, not id,
                    // inside isSliderAvailable.
                    return@map SliderEntityMapper.transformList(sliders, categories, genres)
                            .filter { it.isSliderAvailable(channelNames) }
                }
    }

    /**
     * Corner sliders come from MediaApi for both user types; only the mediaPath segment differs.
     */
    private fun getSliderCornersRequest(id: String): Single<List<SliderEntity>> {
        return mediaApi.getSlidersCorner(mediaPath, id, lang)
    }

    /**
     * Sections left with no events after the filtering in getSectionFirstPage are removed, so the
     * corner screen never gets an empty row.
     */
    override fun getSectionCornersFirstPage(id: String, channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<Section>> {
        return getSliderCornersSectionRowsFirstPage(id, channels, categories, genres)
                .map { it.filterNot { section -> section.eventList.events.isEmpty() } }
    }

    /**
     * The mirror of getSlidersOnce for apps: it reads the plain slider path and keeps only
     * entities whose isCpg is true. A slider survives if it names no app or names the id of one of
     * the given apps, and the app list is passed to the mapper. CDN errors are not swallowed here.
     */
    override fun getAppSlidersOnce(carrierId: String, apps: List<App>): Single<List<Slider>> {
        return getCategoriesAndGenresOnce()
                .flatMap { (categories, genres) ->
                    return@flatMap cdnSync.getSlidersOnce(carrierId, sliderPath, lang)
                            .map { it.filter { entity -> entity.isCpg == true } }
                            .map { sliders -> sliders.filter { app -> apps.any { it.id == app.app } || app.app == null } }
                            .map { sliders -> SliderEntityMapper.transformList(sliders, categories, genres, apps) }
                }
    }

    /**
     * Reads the channel's current event from the local events table by channel id and maps it with
     * fresh categories and genres.
     */
    override fun getCurrentEvent(channel: Channel): Single<EpgEvent> {
        return transform(eventsDao.getCurrentEventForChannel(channel.id))
    }

    override fun getNextEventInChannel(channelId: String): Single<EpgEvent> {
        return transform(eventsDao.getCurrentEventForChannel(channelId))
    }

    /**
     * Starts from the locally stored event. When it has a beginTime, the previous event on the
     * same channel is looked up locally by that time in milliseconds. The API fallback is reached
     * only when the stored event exists but has no beginTime.
     */
    override fun getPrevioiusEvent(mediaId: String): Single<EpgEvent> {
        return transform(
                eventsDao
                        .getEventById(mediaId)
                        .flatMap { eventEntity ->
                            eventEntity.beginTime?.let { beginTime ->
                                return@flatMap eventsDao
                                        .getPreviousEvent(eventEntity.channelName, beginTime.time)
                            }
                            // The API wraps the event in a response object; only its event field
                            // is passed on to transform.
                            return@flatMap mediaApi.getPreviousEvent(mediaId).map { event -> event.event }
                        }
        )
    }

    /**
     * Same shape as getPrevioiusEvent, but it keys the local lookup on endTime and falls back to
     * the next-event API when endTime is null.
     */
    override fun getNextEvent(mediaId: String): Single<EpgEvent> {
        return transform(
                eventsDao
                        .getEventById(mediaId)
                        .flatMap { eventEntity ->
                            eventEntity.endTime?.let { endTime ->
                                return@flatMap eventsDao
                                        .getNextEvent(eventEntity.channelName, endTime.time)
                            }
                            return@flatMap mediaApi.getNextEvent(mediaId).map { event -> event.event }
                        }
        )
    }

    /**
     * Looks the event up by its event id column, while getEventById looks it up by its own id;
     * both wrap the entity so mapToEvent can reuse the category and genre mapping.
     */
    override fun getEventByEventId(eventId: String): Single<TvEvent> {
        return eventsDao.getEventByEventId(eventId)
                .flatMap { mapToEvent(Single.just(it)) }
    }

    override fun getEventById(id: String): Single<TvEvent> {
        return eventsDao
                .getEventById(id)
                .flatMap { mapToEvent(Single.just(it)) }
    }

    /**
     * The request is picked by anonymity and the result goes through map, which resolves the media
     * item against the given apps and keeps only EPG similars.
     */
    override fun getEventDetails(eventId: String, apps: List<App>): Single<DetailedEventWithSimilars> {
        return map(getEventDetailsRequest(eventId),apps)
    }

    private fun getEventDetailsRequest(eventId: String): Single<EventDetailsEntity> {
        // The free endpoint needs the language and anonymous plan code explicitly; the logged-in
        // endpoint takes only the event id.
        return if (isUserAnonymous)
            freeApi.getEventDetails(eventId,lang,planCodeUserAnonymous)
        else
            mediaApi.getEventDetails(eventId)
    }

    /**
     * Anonymous users get the free start section for their plan; logged-in users get the media
     * start section built from their channel list.
     */
    private fun getAppTvGuideSectionFirstPage(channels: List<Channel>): Single<List<SectionShowsEntity>> {
        return if (isUserAnonymous){
            freeApi.getAppTvGuideSectionFirstPage(planCodeUserAnonymous,lang)
        }else{
            getAppStartSectionFirstPageUserLogged(channels)
        }
    }

    /**
     * Same mapping as getEventDetails, but the request is keyed by event id.
     */
    override fun getEventDetailsByEventId(eventId: String, apps: List<App>): Single<DetailedEventWithSimilars> {
       return map(getEventDetailsByEventIdRequest(eventId),apps)
    }

    /**
     * Both branches pass only the event id, with no language or plan code.
     */
    private fun getEventDetailsByEventIdRequest(eventId: String): Single<EventDetailsEntity> {
        return if (isUserAnonymous)
            freeApi.getEventByEventId(eventId)
        else
            mediaApi.getEventByEventId(eventId)
    }

    /**
     * Sends the stored base64 channel list when one exists and otherwise encodes the given
     * channels, with false as the third argument. Unlike getSectionFirstPage, no freemium
     * reordering is applied: each section keeps the EPG events of its shows and the server's page
     * and total counts.
     */
    override fun getTvGuideSectionFirstPage(channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<Section>> {
        return mediaApi.getStartSectionFirstPage(getChannelsBase64() ?: channels.getEncodedChannels(),deviceSpecProvider.currentPreferredLanguageIso(),false)
                .flatMap {
                    // flatMapSingle merges results in completion order; toEpgEvent runs
                    // synchronously with no scheduler, so sections come out in server order.
                    Flowable.fromIterable(it)
                            .flatMapSingle { section ->
                                toEpgEvent(section.shows.data, categories, genres, channels)
                                        .map { sectionShowsEntities ->
                                            PaginatedSection.from(
                                                    sectionEntity = section.sectionEntity,
                                                    eventList = EventList(
                                                            pageCount = section.shows.pageCount,
                                                            totalCount = section.shows.totalCount,
                                                            events = sectionShowsEntities.toMutableList()
                                                    )
                                            )
                                        }
                            }.toList()
                }
    }

    /**
     * Builds the guide sections through the shared getSectionFirstPage pipeline, so carrier
     * freemium reordering applies.
     */
    override fun getAppTvGuideSectionFirstPage(channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<Section>> {
        return getSectionFirstPage(channels,categories,genres,getAppTvGuideSectionFirstPage(channels))
    }

    /**
     * For each section row: convert shows to EPG events (non-EPG entities are dropped), wrap them
     * with the server's pageCount and totalCount, reorder them under the carrier freemium filter,
     * and emit a PaginatedSection. The counts stay as the server sent them even when the event
     * list is rewritten.
     */
    private fun getSectionFirstPage(channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>, request:Single<List<SectionShowsEntity>>): Single<List<Section>> {
        return request.flatMap {
            Flowable.fromIterable(it)
                    .flatMapSingle { section ->
                        toEpgEvent(section.shows.data, categories, genres, channels)
                                .map { sectionShowsEntities ->
                                    val eventList= EventList(
                                            pageCount = section.shows.pageCount,
                                            totalCount = section.shows.totalCount,
                                            events = sectionShowsEntities.toMutableList()
                                    )
                                    // A missing isManual flag counts as not manual, so such
                                    // sections are subject to the carrier reordering.
                                    val isManual = section.sectionEntity.isManual ?: false
                                    val allowedEvents = mutableListOf<TvEvent>()
                                    // Both flags are read from UserDataManager once per section
                                    // row, so a change mid-stream can affect later rows only.
                                    val isCarrierFreemiumFilter = userDataManager.isCarrierFreemiumFilter()
                                    val isFreemium = userDataManager.isFreemium()

                                    if (isCarrierFreemiumFilter && !isManual) {
                                        if (isCarrierFreemiumFilter) {
                                            // Up to five free events first, then all the remaining ones
                                            val freeEvents = sectionShowsEntities.filterNot { userDataManager.shouldPresentPremiumBadge(it) }.take(5)
                                            allowedEvents.addAll(freeEvents)
                                            // Continuing the example, the remainder keeps its
                                            // original order, P1, P2, F6, giving F1..F5, P1, P2,
                                            // F6; the count is unchanged. contains uses equals, so
                                            // an event equal to a chosen free one is dropped from
                                            // the remainder.
                                            val premiumEvents = sectionShowsEntities.filterNot { freeEvents.contains(it) }
                                            allowedEvents.addAll(premiumEvents)
                                        } else if (isFreemium) {
                                            val channelIds = channels.map { it.id }
                                            sectionShowsEntities.forEach { tvEvent ->
                                                if (tvEvent != null) {
                                                    var allow = tvEvent.isEventInUserChannelListFilteringByPlan(channelIds)
                                                    channels.find { it.id == tvEvent.sourceId }?.let { channel ->
                                                        allow = allow && channel.isFreeCatchupAvailable()
                                                    }
                                                    if (allow) {
                                                        allowedEvents.add(tvEvent)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Manual sections, and all sections when the carrier
                                        // filter is off, keep their events unchanged.
                                        allowedEvents.addAll(sectionShowsEntities)
                                    }

                                    // Replaces the events of the EventList built above; the page
                                    // and total counts are not recomputed.
                                    eventList.events = allowedEvents

                                    PaginatedSection.from(
                                            sectionEntity = section.sectionEntity,
                                            eventList = eventList
                                    )
                                }
                    }.toList()
        }
    }
    /**
     * Corner rows run through the same conversion and freemium reordering as the guide rows.
     */
    private fun getSliderCornersSectionRowsFirstPage(cornerId: String, channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<Section>> {
        return getSectionFirstPage(channels,categories,genres,getSliderCornerSectionRowsFirstPageRequest(cornerId))
    }

    /**
     * Uses the two-argument start-section call, preferring the stored base64 channel list over
     * encoding the given channels.
     */
    private fun getAppStartSectionFirstPageUserLogged(channels: List<Channel>):Single<List<SectionShowsEntity>> {
        return mediaApi.getStartSectionFirstPage(getChannelsBase64() ?: channels.getEncodedChannels(),lang)
    }

    /**
     * Fetches one page of the watch-later list and drops entries with no show. On success it
     * replaces the whole local playback table with this page's event ids and positions, so the
     * table then mirrors only the page just fetched. blockingAwait blocks the emitting thread
     * until the write ends. A write failure thrown inside doOnSuccess turns into an error of the
     * returned Single. The list becomes one carousel section.
     */
    override fun getUserWatchLater(page: Int, channels: List<Channel>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<Section> {
        return mediaApi.getWatchLater(page)
            .map { list ->
                list.filter { entity -> entity.show != null }
            }
            .doOnError(logger::logException)
            .doOnSuccess { list ->
                userPlaybacksDao
                    .deleteAll()
                    .andThen(
                        userPlaybacksDao.insertUserPlaybacks(
                                list.map { UserPlaybackEntity(it.show.eventId,it.seguirViendoSeconds) }
                        )
                    )
                    .blockingAwait()
            }
            .map { list ->
                val event = list.map { it.show }

                // The section's limit, page count and total count all equal the number of shows
                // fetched, with position 0 and a localized title. Events are mapped as WatchLater
                // using the given channels, categories and genres.
                PaginatedSection.from(
                        sectionEntity = SectionEntity(
                                limit = list.size,
                                position = 0,
                                presentationType = SectionEntity.PresentationTypeEntity.Carousel,
                                name = GroupBy.WatchLaterRecord.value,
                                title = stringProvider.provideString(R.string.category_watch_later),
                                shows = ShowsListEntity(event.size, event.size, event)
                        ),

                        eventList = EventList(
                                pageCount = event.size,
                                totalCount = event.size,
                                events = EpgEventEntityMapper.transformWatchLater(list,categories,genres,channels,TvEvent.Kind.WatchLater).toMutableList()
                        )

                )
            }
    }

    /**
     * Returns the channel list previously stored under this key, or null; callers then fall back
     * to encoding the channels they were given.
     */
    private fun getChannelsBase64() : String? {
        return keyValuePairStorage.getString("channel_list_base64_key")
    }

    /**
     * Missing timestamp means expired. Otherwise the stored time and now are each put in a
     * Calendar, and any difference in their day values counts as expired. The timeInMillis()
     * default applies only if the key vanishes between contains and getLong.
     */
    private fun isEpgCacheExpired(): Boolean {
        if (keyValuePairStorage.contains("media_epg_key_day_0").not())
            return true
        val epgDate = keyValuePairStorage.getLong("media_epg_key_day_0", timeInMillis())
        val date = Date(epgDate)
        val epgCal = Calendar.getInstance().apply { time = date }
        val nowCal = Calendar.getInstance().apply { time = Date() }
        return epgCal.day != nowCal.day
    }

    /**
     * Refreshes day-0 EPG data when no timestamp is stored or it is from another day; otherwise
     * completes at once, so callers can always chain andThen on it.
     */
    private fun maybeUpdateEpgCache(carrierId: String): Completable =
            when {
                keyValuePairStorage.contains("media_epg_key_day_0").not() || isEpgCacheExpired() -> updateMediaEpgCache(carrierId)
                else -> Completable.complete()
            }

    /**
     * Order matters: media EPG rows are deleted first, then day 0 is fetched and only
     * EpgEventEntity rows are inserted, and the timestamp is written only when everything
     * completes. If the fetch or insert fails, the table is left cleared and the timestamp
     * untouched, so the next call tries again.
     */
    private fun updateMediaEpgCache(carrierId: String): Completable {
        return eventsDao
                .deleteMediaEpg()
                .andThen(
                        getFetchEventRequestDataWithAddDayParam(0).let {
                            // The helper returns a triple for day offset 0 whose three parts
                            // become the fetchEvents arguments after the carrier id.
                            cdnSync.fetchEvents(carrierId, it.first, it.second, it.third).flatMapCompletableIfNotCached(
                                { entities -> eventsDao.insertList(entities.filterIsInstance<EpgEventEntity>()) }
                            )
                        }

                )
                .doOnComplete { keyValuePairStorage.putLong("media_epg_key_day_0", timeInMillis()) }
    }

    /**
     * After the cache check, it reads the now-playing events for the channels' names, maps them
     * and reorders them to follow the channels list. The result is one NowTv card section with a
     * single page. Errors are logged with Log.d and still propagated.
     */
    override fun getNowTvAppSection(
        carrierId: String,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<FixedSection> {
        return maybeUpdateEpgCache(carrierId)
            .andThen(
                eventsDao.getNowEventsForChannelList(channels.map { it.name })
                    .flatMap { toEpgEvent(it, categories, genres) }
                    .map { t ->
                        val channelOrder = channels.map { it.id }
                        // Example: channels [A, B, C] with events found for C and A gives [A, C].
                        // A channel without an event is skipped, and if two events share a
                        // sourceId, find keeps the first.
                        val result = ArrayList<EpgEvent>()
                        channelOrder.forEach { id ->
                            t.find { it.sourceId == id }?.let {
                                result.add(it)
                            }
                        }
                        // The cast only widens ArrayList to List for the next map.
                        result as List<EpgEvent>
                    }
                    .map {
                        FixedSection(
                            type = FixedSection.FixedSectionType.NowTv,
                            presentationType = PresentationType.Card,
                            eventList = EventList(
                                pageCount = 1,
                                totalCount = it.size,
                                events = it.toMutableList()
                            )
                        )
                    }
                    .doOnError { Log.d(LOG_TAG, "getNowTvAppSection Error $it") }
            )
    }

    /**
     * Same ordering and section shape as getNowTvAppSection, but it reads whatever is already in
     * the local table with no cache refresh and no error logging.
     */
    override fun getNowTvSection(
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<FixedSection> {
        return eventsDao.getNowEventsForChannelList(channels.map { it.name })
            .flatMap { toEpgEvent(it, categories, genres) }
            .map { t ->
                val channelOrder = channels.map { it.id }
                val result = ArrayList<EpgEvent>()
                channelOrder.forEach { id ->
                    t.find { it.sourceId == id }?.let {
                        result.add(it)
                    }
                }
                result as List<EpgEvent>
            }
            .map {
                FixedSection(
                    type = FixedSection.FixedSectionType.NowTv,
                    presentationType = PresentationType.Card,
                    eventList = EventList(
                        pageCount = 1,
                        totalCount = it.size,
                        events = it.toMutableList()
                    )
                )
            }
    }

    /**
     * Keeps only app sections that still have events after CPG entities without a matching app are
     * dropped.
     */
    override fun getAppsSectionFirstPage(carrierId: String, channels: List<Channel>, apps: List<App>): Single<List<Section>> {
        return getAppsSectionRowsFirstPage(channels, apps)
                .map { it.filterNot { section -> section.eventList.events.isEmpty() } }
    }

    /**
     * Keeps only EpgEventEntity items, wrapping each mapped event in Optional so other entity
     * types can be filtered out. channels defaults to null and is handed to the mapper as
     * mChannel. An empty input yields an empty list. The chain is synchronous.
     */
    private fun toEpgEvent(entities: List<BasicEpgEventEntity>, mediaCategory: List<MediaCategory>, mediaGenre: List<MediaGenre>, channels: List<Channel>? = null): Single<List<EpgEvent>> {
        return Flowable.fromIterable(entities)
                .map {
                    (it as? EpgEventEntity)?.let {
                        // The safe cast yields null for non-EPG entities, which falls through to
                        // Optional.empty.
                        Optional.of(EpgEventEntityMapper.transform(value = it, mediaCategories = mediaCategory, mediaGenre = mediaGenre, mChannel = channels))
                    } ?: Optional.empty()
                }
                .filter { it.isPresent }
                .map { it.get() }
                .toList()
    }

    /**
     * Anonymous users get the free start section for their plan. Logged-in users send the freshly
     * encoded channel list with true as the third argument, ignoring any stored base64 list.
     */
    private fun getAppsSectionRowsFirstPageRequest(channels: List<Channel>):Single<List<SectionShowsEntity>>  {
        return if (isUserAnonymous)
            freeApi.getStartSectionFirstPage(planCodeUserAnonymous,lang)
        else
            mediaApi.getStartSectionFirstPage(channels.getEncodedChannels(),lang,true)
    }

    /**
     * Corner section rows always come from MediaApi; mediaPath switches between the free and full
     * trees.
     */
    private fun getSliderCornerSectionRowsFirstPageRequest(id:String):Single<List<SectionShowsEntity>> {
        return mediaApi.getSliderCornerStartSectionFirstPage(mediaPath, id, lang)
    }

    /**
     * Categories and genres are requested only after the section rows arrive; then each row's
     * shows become CPG events bound to the given apps, keeping the server's page and total counts.
     */
    private fun getAppsSectionRowsFirstPage(channels: List<Channel>, apps: List<App>): Single<List<Section>> {
        return getAppsSectionRowsFirstPageRequest(channels)
                .flatMap { sectionRows ->
                    getCategoriesAndGenresOnce()
                            .flatMap { (categories, genres) ->
                                Flowable.fromIterable(sectionRows)
                                        .flatMapSingle { sectionRow ->
                                            toCpgEvent(sectionRow.shows.data, apps, categories, genres)
                                                    .map { events ->
                                                        PaginatedSection.from(
                                                                sectionEntity = sectionRow.sectionEntity,
                                                                eventList = EventList(
                                                                        pageCount = sectionRow.shows.pageCount,
                                                                        totalCount = sectionRow.shows.totalCount,
                                                                        events = events.toMutableList()
                                                                )
                                                        )
                                                    }
                                        }
                                        .toList()
                            }
                }
    }

    /**
     * Only CpgEventEntity items whose app id matches one of the given apps are mapped. Entities
     * for unknown apps, and every non-CPG entity, are dropped. An empty list of apps therefore
     * gives an empty result.
     */
    private fun toCpgEvent(entities: List<BasicEpgEventEntity>, apps: List<App>, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<CpgEvent>> {
        return Flowable.fromIterable(entities)
                .map { entity ->
                    when (entity) {
                        is CpgEventEntity -> {
                            apps.find { it.id == entity.app }?.let { app ->
                                Optional.of(CpgEventEntityMapper.transform(entity, categories, genres, app))
                            } ?: Optional.empty()
                        }
                        else -> Optional.empty()
                    }
                }
                .filter { it.isPresent }
                .map { it.get() }
                .toList()
    }

    /**
     * Zips categories and genres into a Pair; if either source fails, the zip fails. Each call
     * subscribes to both sources again, so every mapping step asks MediaInfoRepository anew.
     */
    private fun getCategoriesAndGenresOnce():Single<Pair<List<MediaCategory>,List<MediaGenre>>>{
        return Singles.zip(mediaInfoRepository.getCategories(),mediaInfoRepository.getGenres())
    }

    private fun getCategoriesGenresChannelsOnce(user:User,channels:List<Channel>):Single<Pair<List<MediaCategory>,List<MediaGenre>>> {
        return Singles.zip(mediaInfoRepository.getCategories(),mediaInfoRepository.getGenres())
    }

    /**
     * Anonymous users read the channel's last-seven-days list from the CDN, which takes no page;
     * logged-in users get the requested page from MediaApi.
     */
    override fun getChannelL7d(channelId: String, page: Int): Single<List<ChannelL7dEntityResponse>>  {
        return if(isUserAnonymous){
            cdnSync.getChannelL7d(channelId)
        }else {
            mediaApi.getChannelL7d(channelId, page)
        }
    }

    /**
     * The section is sent by its realValue; the CDN entities are returned unmapped.
     */
    override fun getLastShowsU7d(carrierId: String, section: MediaCategory.Names): Single<List<LastShowsU7dEntity>> {
        return cdnSync.getLastShowsU7d(carrierId, section.realValue)
    }

    /**
     * The CDN list is filtered to the user's channels, deduplicated and ordered before being
     * mapped to LastShows.
     */
    override fun getLastShowsl7d(carrierId: String, section: MediaCategory.Names, idChannelList: List<String>, categories: List<MediaCategory>): Single<List<LastShows>> {
        val lastShowsEntity = cdnSync.getLastShowsl7d(carrierId, section.realValue)
                .filterAndOrderLastShows(section, idChannelList, categories)
        return lastShowsEntity.transformLastShows()
    }

    /**
     * A null groupBy is sent as a null value and passed on to the mapper unchanged.
     */
    override fun getLastShowsOfCategory(channels: List<Channel>, categoryId: String, page: Int, groupBy: GroupBy?): Single<List<LastShows>> {
        val lastShows = mediaApi.getLastShowsOfCategory(channels.getEncodedChannels(),categoryId,page, groupBy?.value)
        return lastShows.transformLastShows(groupBy)
    }

    /**
     * For each channel, the next page of local events is mapped. A channel with no stored events
     * still appears, carrying one placeholder from buildFakeEvent. DAO errors fail the whole list.
     * Because of flatMapSingle, the list order follows completion order when the DAO completes
     * asynchronously.
     */
    override fun getAllChannelsNowInfo(channels: List<Channel>): Single<List<ChannelNow>> {
        return Flowable.fromIterable(channels)
                .flatMapSingle { channel ->
                    eventsDao
                            .getNextEventsPageForChannel(channel.name)
                            .flatMap { eventEntities ->
                                getCategoriesAndGenresOnce()
                                        .map { (categories,genres) ->
                                            ChannelNow(channel, EpgEventEntityMapper.transform(eventEntities, categories, genres))
                                        }
                            }
                            .filter { it.shows.isNotEmpty() }
                            .switchIfEmpty(Single.just(ChannelNow(channel, listOf(channel.buildFakeEvent()))))
                }
                .toList()
    }

    /**
     * Clears media EPG rows, then fetches days 0 and 1 one after the other: concat starts day 1
     * only after day 0 completes and stops at the first error. The refresh timestamp used by
     * maybeUpdateEpgCache is not written here.
     */
    override fun fetchAllEvents(carrierId: String):Completable{
        return eventsDao
                .deleteMediaEpg()
                .andThen(
                        Completable.concat((0..1).map { index ->
                            fetchEventsForDay(carrierId, index)
                        })
                )
    }

    /**
     * Adds one day's EPG entities, for a day offset from today, to the existing table without
     * deleting anything first; only EpgEventEntity items are inserted.
     */
    override fun fetchEventsForDay(carrierId: String, eventDay: Int): Completable {
        return getFetchEventRequestDataWithAddDayParam(eventDay)
            .let {
                cdnSync
                    .fetchEvents(carrierId, it.first, it.second, it.third).flatMapCompletableIfNotCached(
                    { entities ->
                        eventsDao
                            .insertList(entities.filterIsInstance<EpgEventEntity>())
                    }
                )
            }

    }

    /**
     * Looks up the channel's current event by name, maps it to an EpgEvent, and then maps that to
     * a ShowModel with null as the mapper's second argument.
     */
    override fun getCurrentShowForChannel(channelName: String): Single<ShowModel> {
        return eventsDao
                .getCurrentEventForChannelName(channelName)
                .flatMap { event ->
                    getCategoriesAndGenresOnce().map { (categories, genres) ->
                        ShowModelDataMapper().transform(EpgEventEntityMapper.transform(event, categories, genres), null)
                    }
                }
    }

    /**
     * After the cache check, pairs each channel with its current show. Channels with nothing
     * stored get a single placeholder event.
     */
    override fun getChannelsWithCurrentShow(carrierId: String, channels: List<Channel>): Single<List<ChannelNow>> {
        return maybeUpdateEpgCache(carrierId)
                .andThen(
                        Flowable.fromIterable(channels)
                                .flatMapSingle { channel ->
                                    eventsDao
                                            .getCurrentShowForChannel(channel.name)
                                            .flatMap { channelEpg ->
                                                getCategoriesAndGenresOnce()
                                                        .map { (categories, genres) ->
                                                            ChannelNow(channel, EpgEventEntityMapper.transform(channelEpg, categories, genres))
                                                        }
                                            }
                                            .filter { it.shows.isNotEmpty() }
                                            .switchIfEmpty(Single.just(ChannelNow(channel, listOf(channel.buildFakeEvent()))))
                                }
                                .toList()
                )
    }

    /**
     * Same as getChannelsWithCurrentShow, but it loads every stored EPG event of each channel
     * instead of only the current show.
     */
    override fun getAllChannelsEpg(carrierId: String, channels: List<Channel>): Single<List<ChannelNow>> {
        return maybeUpdateEpgCache(carrierId)
                .andThen(
                        Flowable.fromIterable(channels)
                                .flatMapSingle { channel ->
                                    eventsDao
                                            .getAllEpgForChannel(channel.name)
                                            .flatMap { channelEpg ->
                                                getCategoriesAndGenresOnce()
                                                        .map { (categories, genres) ->
                                                            ChannelNow(channel, EpgEventEntityMapper.transform(channelEpg, categories, genres))
                                                        }
                                            }
                                            .filter { it.shows.isNotEmpty() }
                                            .switchIfEmpty(Single.just(ChannelNow(channel, listOf(channel.buildFakeEvent()))))
                                }
                                .toList()
                )
    }

    /**
     * Pages hold 10 events and start at offset (page - 1) * 10, so page 1 reads from the first event.
     */
    override fun getChannelNowEpg(channel: Channel, page: Int): Single<ChannelNowEpg> {
        // Both queries must succeed: the page of events at the computed offset and the channel's
        // total count of future events.
        return Singles
                .zip(
                        eventsDao.getNextEventsPageForChannel(channel.name, (page - 1) * 10),
                        eventsDao.getFutureEventsCount(channel.name)
                )
                .flatMap { (response, count) ->
                    logger.log(TAG, "count: $count for channel [${channel.name}] - ${count / 10} pages")
                    logger.log(TAG, "fetching page $page for channel [${channel.name}]")
                    getCategoriesAndGenresOnce()
                            .map { (categories, genres) ->
                                val list = EpgEventEntityMapper.transform(response, categories, genres)
                                // The mapped page is paired with pagination info whose values are
                                // fixed by this emission's count.
                                ChannelNowEpg(
                                    channelNow = ChannelNow(channel, list),

                                    paginationInfoProvider = object : PaginationInfoProvider {
                                        // The channel id tags the pagination so callers can tell
                                        // which channel a page belongs to.
                                        override val tag: String get() = channel.id

                                        override val totalCount: Int get() = count

                                        // Ceiling division over pages of 10: count 25 gives 2 + 1
                                        // = 3 pages, count 20 gives 2 + 0 = 2, and count 0 gives
                                        // 0.
                                        override val pageCount: Int get() =
                                                count / 10 + if (count % 10 == 0) 0 else 1
                                    }
                                )
                            }
                }
    }

    /**
     * Fetches the user's recording ids, hands them to MediaManager, and completes with the DAO
     * insert of the same list. Errors are logged and still propagated.
     */
    override fun updateUserRecordingsCache(): Completable {
        return mediaApi.getRecordingIds()
                .flatMapCompletable { list ->
                    mediaManager.saveRecordingIds(list)
                    recordingsDao.deleteAll()
                    recordingsDao.insertRecordings(list)
                }
                .doOnError(logger::logException)
    }

    /**
     * Stores the whole list as JSON under "key_watch_later", overwriting any earlier value.
     */
    fun saveUserWatchLater(watchLater: List<WatchLaterEntity>) {
        keyValuePairStorage.putString("key_watch_later", watchLater.gsonToString())
    }

    /**
     * Anonymous users only have the local playback table cleared. Logged-in users have page 0
     * fetched, stored as JSON, and written to the playback table in place of its previous
     * contents. Errors are logged and propagated.
     */
    override fun updateUserWatchLater(): Completable {
        return when (isUserAnonymous) {
            true -> userPlaybacksDao.deleteAll()
            false -> mediaApi.getWatchLater(0)
                    .flatMapCompletable { list->
                        saveUserWatchLater(list)
                        userPlaybacksDao
                                .deleteAll()
                                .andThen(
                                        userPlaybacksDao.insertUserPlaybacks(
                                                list.map { UserPlaybackEntity(eventId = it.show.eventId,seguirViendoSeconds = it.seguirViendoSeconds) }
                                        )
                                )
                    }
                    .doOnError(logger::logException)
        }
    }

    /**
     * Fetches a watch-later page, drops entries without a show, and rewrites the local playback
     * table from it in a blocking step, as getUserWatchLater does. It returns a single
     * WatchLaterRecord group with pageCount and totalCount both 1, whatever the number of shows.
     */
    private fun getWatchLater(page: Int, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<LastShows> {
        return mediaApi.getWatchLater(page)
                .map { list ->
                    list.filter { entity -> entity.show != null }
                }
                .doOnError(logger::logException)
                .doOnSuccess { list ->
                    userPlaybacksDao
                            .deleteAll()
                            .andThen(
                                    userPlaybacksDao.insertUserPlaybacks(
                                            list.map { UserPlaybackEntity(it.show.eventId,it.seguirViendoSeconds) }
                                    )
                            )
                            .blockingAwait()
                }
                .map {
                    val groupBy = GroupBySpec(
                        GroupBy.WatchLaterRecord.name,
                        GroupBy.WatchLaterRecord.name,
                        GroupBy.WatchLaterRecord.value,
                        null
                    )

                    val events = it.map { list->
                        EpgEventEntityMapper.transform(
                            value = list.show,
                            mediaCategories = categories,
                            mediaGenre = genres,
                            type = TvEvent.Kind.WatchLater
                        ).apply {
                            // The resume position from the API is copied onto each mapped event.
                            seguirViendoSeconds = list.seguirViendoSeconds
                        }
                    }

                    LastShows(
                        pageCount = 1,
                        totalCount = 1,
                        groupBySpec = groupBy,
                        shows = events.toMutableList()
                    )
                }
    }

    /**
     * Any DAO error, including a missing row, becomes a placeholder whose id and eventId are
     * "no_record" and whose status and type are -1. Callers must test those values instead of
     * handling an error.
     */
    override fun getRecordingsById(id: String): Single<RecordingEntity> {
        return recordingsDao
            .getRecording(id)
            .onErrorReturn { RecordingEntity(id = "no_record", eventId = "no_record", status = -1, serieId = "", seasonId = "", episode = "0", type = -1) }
    }

    /**
     * Merges the user's recordings with their pending records and watch-later list for the given
     * page.
     */
    override fun getUserRecordings(page: Int): Single<List<LastShows>> {
        return getUserRecordings(page,mediaApi.getUserRecords(lang))
    }

    /**
     * Same value as the private lang property, exposed for outside callers.
     */
    fun currentPreferredLanguageIso(): String{
        return deviceSpecProvider.currentPreferredLanguageIso()
    }
    /**
     * Recordings of one category, in the current language, grouped by Category.
     */
    override fun getUserRecordings(category: String)= mediaApi.getUserRecordsByCategory(category, lang).transformLastShows(GroupBy.Category)

    /**
     * Loads categories and genres once the list arrives and maps every group; groupBy defaults to
     * null.
     */
    private fun Single<List<LastShowsEntity>>.transformLastShows(groupBy: GroupBy? = null): Single<List<LastShows>> {
        return flatMap { list ->
            getCategoriesAndGenresOnce()
                    .map { (categories, genres) ->
                        LastShowsEntityMapper.transform(list, categories, genres,groupBy)
                    }
        }
    }

    /**
     * Local state changes only after the API succeeds, and only if the response has a recordingId.
     * status is set to 1 for current or future events and 2 otherwise. Non-series events get
     * empty series and season ids and episode "0".
     */
    override fun recordEvent(event: TvEvent,type:Int): Completable {
        return mediaApi.recordEvent(event.tvEventId,type)
                .doOnSuccess {
                    // The returned Completable still completes normally when no recordingId comes
                    // back; ignoreElement drops the response itself.
                    it.recordingId?.let { recordingId ->
                        val e = RecordingEntity(
                                id = recordingId,
                                eventId = event.tvEventId,
                                status = if (event.isNow() || event.isFuture()) 1 else 2,
                                serieId = (event as? SerieEvent)?.serieId ?: "",
                                seasonId = (event as? SerieEvent)?.seasonId ?: "",
                                episode = if (event is SerieEvent) event.episode.toString() else "0",
                                type = type)
                        // MediaManager is updated before the DAO, both on the success path of the
                        // API call.
                        mediaManager.addRecordingId(e)
                        recordingsDao.insertRecording(e)
                    }
                }
                .doOnError(logger::logException)
                .ignoreElement()
    }

    /**
     * After the cancel API completes, the recording id is removed from both MediaManager and the
     * DAO. API errors leave local state untouched.
     */
    override fun cancelRecord(recordingId: String): Completable {
        return mediaApi.cancelRecord(recordingId)
                .doOnComplete {
                    mediaManager.deleteRecordingId(recordingId)
                    recordingsDao.deleteRecordingByRecordingId(recordingId)
                }
    }

    /**
     * Same local cleanup as cancelRecord, but it calls the delete endpoint.
     */
    override fun deleteRecord(recordingId: String): Completable {
        return mediaApi.deleteRecording(recordingId)
                .doOnComplete {
                    mediaManager.deleteRecordingId(recordingId)
                    recordingsDao.deleteRecordingByRecordingId(recordingId)
                }
    }

    /**
     * Calls the delete endpoint, then removes the local row by event id; MediaManager's recording
     * ids are not updated on this path.
     */
    override fun cancelOrDeleteRecording(recordingId: String, eventId: String): Completable {
        return mediaApi.deleteRecording(recordingId)
                .doOnComplete { recordingsDao.deleteRecording(eventId) }
    }

    /**
     * Same calls as cancelOrDeleteRecording: delete remotely, then remove the local row by event
     * id.
     */
    override fun deleteRecording(recordingId: String, eventId: String): Completable {
        return mediaApi.deleteRecording(recordingId)
                .doOnComplete {
                    recordingsDao.deleteRecording(eventId)
                }
    }

    /**
     * The kind is converted to its API string; anonymous users also send the language and plan
     * code.
     */
    private fun getEventChaptersRequest(eventId:String,kind:TvEvent.Kind):Single<ParentChaptersEntity> {
        return if (isUserAnonymous)
            freeApi.getEventChapters(eventId,TvEvent.getApiKindString(kind),lang,planCodeUserAnonymous)
        else
            mediaApi.getEventChapters(eventId,TvEvent.getApiKindString(kind))
    }

    /**
     * Chapters are mapped with fresh categories and genres and tagged with the requested kind.
     */
    override fun getEventChapters(eventId: String,kind:TvEvent.Kind): Single<EventChapters> {
        return getEventChaptersRequest(eventId,kind)
                .flatMap {
                    getCategoriesAndGenresOnce().map { (categories, genres) ->
                        ParentChaptersEntityMapper.transform(it, categories, genres,kind)
                    }
                }
    }

    /**
     * Any lookup error becomes (false, empty UserPlaybackEntity), so true means a local playback
     * row exists for the event.
     */
    override fun getWatchLater(eventId: String): Single<Pair<Boolean, UserPlaybackEntity>> {
        return userPlaybacksDao
                .getUserPlayback(eventId)
                .map { Pair(true, it) }
                .onErrorReturnItem(Pair(false,UserPlaybackEntity()))
    }

    /**
     * Boolean form of getWatchLater: true only when a local playback row for the event is found.
     */
    override fun checkWatchLater(eventId: String): Single<Boolean> {
        return userPlaybacksDao
                .getUserPlayback(eventId)
                .map { true }
                .onErrorReturnItem(false)
    }

    /**
     * The local row, with 0 seconds, is inserted only after the API call completes; if the API
     * fails, nothing is written locally.
     */
    override fun setWatchLater(eventId: String): Completable {
        return mediaApi.setWatchLater(eventId)
                .andThen(
                        userPlaybacksDao.insertUserPlayback(
                                UserPlaybackEntity(eventId = eventId, seguirViendoSeconds = 0)
                        )
                )
    }

    /**
     * Records the resume position remotely first, then stores the same position in the local row.
     */
    override fun setWatchLaterSeconds(eventId: String, position: Int): Completable {
        return mediaApi.setWatchLaterSeconds(eventId,position)
            .andThen(
                userPlaybacksDao.insertUserPlayback(
                    UserPlaybackEntity(eventId = eventId, seguirViendoSeconds = position)
                )
            )
    }

    /**
     * The local playback row is deleted only after the API cancel succeeds.
     */
    override fun cancelWatchLater(eventId: String): Completable {
        return mediaApi.cancelWatchLater(eventId)
                .andThen(userPlaybacksDao.deleteUserPlayback(eventId))
    }

    /**
     * Sends the search text and optional grouping straight to MediaApi and returns the result
     * unmapped.
     */
    override fun getSearch(channels: List<Channel>, search: String, groupBy: String?): Single<SearchShowsResult>  {
        return mediaApi.getSearch(search = search,groupBy = groupBy)
    }

    /**
     * Passes the cutoff as epoch milliseconds to the DAO cleanup.
     */
    override fun cleanupEvents(maxDate: Date): Completable {
        return eventsDao.cleanupEventsPastHours(maxDate.time)
    }

    /**
     * Maps each similar entity by its type. EPG entities are always kept. CPG entities are kept
     * only when their app is among the given apps. Any other type is logged at error level and
     * dropped.
     */
    override fun getSimilar(id: String, apps: List<App>): Single<List<TvEvent>> {
        return Singles
                .zip(mediaInfoRepository.getCategories(),mediaInfoRepository.getGenres())
                .flatMap { (categories, genre) ->
                    getSimilarRequest(id)
                            .map { basics ->
                                basics.mapNotNull {
                                    when (it) {
                                        is EpgEventEntity -> EpgEventEntityMapper.transform(it ,categories, genre)
                                        is CpgEventEntity -> apps.find { app ->
                                            app.id == it.app
                                        }?.let { app -> CpgEventEntityMapper.transform(it, categories, genre, app) }
                                        else -> {
                                            logger.log(TAG, "unrecognized entity: $it", Logger.Level.ERROR)
                                            null
                                        }
                                    }
                                }
                            }
                }
    }

    /**
     * Anonymous users get similars from the free API with language and plan code; logged-in users
     * pass only the id.
     */
    private fun getSimilarRequest(id: String): Single<List<BasicEpgEventEntity>> {
        return if (isUserAnonymous)
            freeApi.getSimilar(id,lang,planCodeUserAnonymous)
        else
            mediaApi.getSimilar(id)
    }

    /**
     * Clears the local events table.
     */
    override fun delete(): Completable {
        return eventsDao.clearEvents()
    }

    /**
     * Zips recordings, pending records and the watch-later page; all three must succeed. The
     * result lists the watch-later group first (if not empty), then the sorted recording groups,
     * then the non-empty pending groups.
     */
    private fun getUserRecordings(page: Int, recordingsSingle: Single<List<LastShowsEntity>>): Single<List<LastShows>> {
        return getCategoriesAndGenresOnce()
                .flatMap { (categories, genres) ->
                    Single.zip(
                            recordingsSingle ,
                            getPendingRecords(page, categories, genres),
                            getWatchLater(page, categories, genres)
                    ) { recordings, pendings, watchLater ->
                        val list = mutableListOf<LastShows>()

                        // Being first in the list, a non-empty watch-later group leads every other
                        // group.
                        if (watchLater.shows.isNotEmpty()) list.add(watchLater)

                        val sortedRecordings = mutableListOf<LastShowsEntity>()

                        // Groups are visited largest first. Each show's kind is set to Record in
                        // place, which mutates the entities received from recordingsSingle.
                        recordings
                                .sortedByDescending { it.shows.size }
                                .forEach { s ->

                                    s.shows.forEach { ep -> ep.kind = TvEvent.Kind.Record.name }

                                    // Example: Cine groups of sizes 5 and 2 are visited in that
                                    // order and each is inserted at index 0, so the final order is
                                    // Cine 2, Cine 5, then non-Cine groups by descending size.
                                    if (s.shows.isNotEmpty()) {
                                        // Cine recordings go first, ordered by score
                                        if (categories.find { it.id == s.category }?.name == MediaCategory.Names.Cine.realValue) {
                                            s.shows.apply {
                                                if (size > 1) sortByDescending { it.score }
                                            }
                                            sortedRecordings.add(0, s)
                                        } else {
                                            s.shows.apply {
                                                // Non-Cine groups sort their shows newest first by
                                                // beginTime.
                                                if (size > 1) sortByDescending { it.beginTime }
                                            }
                                            sortedRecordings.add(s)
                                        }
                                    }
                                }

                        // The reordered entity groups are mapped with GroupBy.Category.
                        list.addAll(LastShowsEntityMapper.transform(sortedRecordings, categories, genres, GroupBy.Category))

                        // Pending groups without shows are skipped.
                        pendings.forEach { event ->
                            if (event.shows.isNotEmpty()) list.add(event)
                        }
                        list
                    }
                }
    }

    private fun getPendingRecords(page: Int, categories: List<MediaCategory>, genres: List<MediaGenre>): Single<List<LastShows>> {
        return mediaApi.getPendingUserRecords(page)
                .map {
                    LastShowsEntityMapper.transform(it, categories, genres, GroupBy.PendingRecord, TvEvent.Kind.PendingRecord)
                }
    }

    /**
     * Maps a single event entity with fresh categories and genres; the flatMap over Single.just
     * behaves like a map.
     */
    private fun mapToEvent(single: Single<EpgEventEntity>): Single<EpgEvent> {
        return single.flatMap { entity ->
            getCategoriesAndGenresOnce()
                    .flatMap { (categories, genres) ->
                        Single.just(EpgEventEntityMapper.transform(entity, categories, genres))
                    }
        }
    }

    /**
     * Resolves the detail response into one main event plus its EPG similars. A null or unknown
     * media entity fails with IllegalStateException. A CPG media item whose app is not among the
     * given apps is still mapped, with a null app. Similars of any other type are dropped, and a
     * null similars list becomes empty.
     */
    private fun map(request: Single<EventDetailsEntity>, apps: List<App>): Single<DetailedEventWithSimilars> {
        return request.flatMap {
            val basicEvent: BasicEpgEventEntity? = it.media
            val similarEventEntity: List<BasicEpgEventEntity>? = it.similars

            getCategoriesAndGenresOnce()
                    .flatMap { (categories, genres) ->
                        {
                            // null matches neither type check, so a response without media reaches
                            // the error branch.
                            val singleEvent: Single<BaseEvent> = when (basicEvent) {
                                is EpgEventEntity -> Single.just(EpgEventEntityMapper.transform(basicEvent, categories, genres))
                                is CpgEventEntity -> Single.just(apps.find { it.id == basicEvent.app }?.let { app -> CpgEventEntityMapper.transform(basicEvent, categories, genres, app) } ?: CpgEventEntityMapper.transform(basicEvent, categories, genres, null))
                                else -> Single.error(IllegalStateException("Invalid entity"))
                            }
                            // The immediately invoked lambda only scopes the local values; its
                            // result is the Single that flatMap returns.
                            singleEvent.map { event ->
                                DetailedEventWithSimilars(
                                        media = event,
                                        similars = similarEventEntity?.mapNotNull { entity ->
                                            when (entity) {
                                                is EpgEventEntity -> EpgEventEntityMapper.transform(value = entity, mediaCategories = categories, mediaGenre = genres)
                                                else -> null
                                            }
                                        } ?: emptyList()
                                )
                            }
                        }.invoke()
                    }

        }
    }

    /**
     * Same result as mapToEvent, written with map instead of flatMap.
     */
    private fun transform(single: Single<EpgEventEntity>): Single<EpgEvent> {
        return single.flatMap { entity ->
            getCategoriesAndGenresOnce().map { (categories, genres) ->
                EpgEventEntityMapper.transform(entity, categories, genres)
            }
        }
    }

    /**
     * For each group: keep shows in the user's channels, drop repeats, and sort the shows by the
     * section's category settings. Then order the groups and remove empty ones. toMutableList
     * copies only the outer list; each group's shows list is changed in place.
     */
    private fun Single<List<LastShowsEntity>>.filterAndOrderLastShows(
        section: MediaCategory.Names,
        idChannelList: List<String>,
        categories: List<MediaCategory>
    ): Single<List<LastShowsEntity>> {

        return map { mList ->
            mList.toMutableList().apply {
                forEach { list ->

                    list.shows.retainAll { it.isEventInUserChannelList(idChannelList) }

                    //never display duplicated episodes
                    list.shows.retainAll { s ->
                        for (show in list.shows) {
                            // Each show s is kept if the scan from the start of the list reaches s
                            // itself before any show with the same programId and language.
                            if (show == s) return@retainAll true
                            // Example: [A(p1, es), B(p2, es), C(p1, es), D(p1, en)] keeps A and B,
                            // drops C because A matches first, and keeps D because its language
                            // differs.
                            if (show.programId == s.programId && show.language == s.language) return@retainAll false
                        }
                        true
                    }

                    // Shows are re-sorted only when a category named like the section exists;
                    // otherwise they keep their filtered order.
                    categories.find { it.name == section.realValue }?.let {
                        list.sortEvents(it)
                    }

                }

                when (section) {
                    MediaCategory.Names.Programs ->{
                        // Example with three groups: categories X (order 2), Y (order 0) and one
                        // not found, which falls back to size 3, sort to [Y, X, unknown].
                        if (size > 1) sortWith { o1, o2 ->
                            val order1 = ((categories.find { it.id == o1.category }?.order) ?: size)
                            val order2 = ((categories.find { it.id == o2.category }?.order) ?: size)
                            order1.compareTo(order2)
                        }
                    }
                    else ->{
                        // Sections other than Programs put the groups with the most shows first.
                        if (size > 1) sortByDescending { it.shows.size }
                    }
                }

                // Groups emptied by the filters are removed only after sorting, so they take part
                // in the comparisons above.
                retainAll { it.shows.isNotEmpty() }
            }
        }

    }

    /**
     * Rating sorts by score, descending for both Descending and Unknown. Date sorts by beginTime,
     * ascending for both Ascending and Unknown. Any other order field sorts by ascending
     * beginTime. Lists of one item or none are left alone.
     */
    private fun LastShowsEntity.sortEvents(category: MediaCategory) {
        when (category.orderField){
            MediaCategory.OrderField.Rating -> {
                when(category.sortOrder){
                    MediaCategory.SortOrder.Ascending -> {this.shows.apply { if (size > 1) sortBy { show -> show.score } }}
                    MediaCategory.SortOrder.Descending -> {this.shows.apply { if (size > 1) sortByDescending { show -> show.score } }}
                    MediaCategory.SortOrder.Unknown -> {this.shows.apply { if (size > 1) sortByDescending { show -> show.score } }}
                }
            }
            MediaCategory.OrderField.Date -> {
                when(category.sortOrder){
                    MediaCategory.SortOrder.Ascending -> {this.shows.apply { if (size > 1) sortBy { show -> show.beginTime } }}
                    MediaCategory.SortOrder.Descending -> {this.shows.apply { if (size > 1) sortByDescending { show -> show.beginTime } }}
                    MediaCategory.SortOrder.Unknown -> {this.shows.apply { if (size > 1) sortBy { show -> show.beginTime } }}
                }
            }

            else -> {this.shows.apply { if (size > 1) sortBy { show -> show.beginTime } }}
          }
    }

    companion object {
        /**
         * Tag for logger.log calls; the Log.d calls use LOG_TAG.
         */
        const val TAG = "MediaRepository"
        const val APPS_LAST_SAVE_TIME = "last_apps_save_time"
    }
}
