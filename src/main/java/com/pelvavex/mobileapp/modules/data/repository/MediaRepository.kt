/*
 * Declares the RxJava contract for media data: live and guide EPG per channel, home sections and
 * sliders, recordings, watch-later state, event details and chapters, search, and fetching or
 * pruning cached events. Each query returns a Single that emits one result or an error, and each
 * method that yields no data returns a Completable, so nothing runs until a caller subscribes.
 * Many read methods take already-loaded channel, category, genre or app lists as arguments rather
 * than loading them, so callers must resolve those lists before calling. The interface also
 * extends DisposableSource.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.data.entity.SearchShowsResult
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelL7dEntityResponse
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.DetailedEventWithSimilars
import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.model.EventChapters
import com.pelvavex.mobileapp.modules.data.model.FixedSection
import com.pelvavex.mobileapp.modules.data.model.GroupBy
import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.Slider
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.milevo.android.data.model.ChannelNowEpg

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.Pair

interface MediaRepository: DisposableSource {
    /**
     * groupBy may be null; page is passed through unchanged, so its base and size are set by the
     * implementation.
     */
    fun getLastShowsOfCategory(channels: List<Channel>, categoryId: String, page: Int, groupBy: GroupBy?): Single<List<LastShows>>
    /**
     * Returns raw LastShowsU7dEntity items, whereas getLastShowsl7d below returns mapped LastShows
     * models.
     */
    fun getLastShowsU7d(carrierId: String, section: MediaCategory.Names): Single<List<LastShowsU7dEntity>>
    fun getLastShowsl7d(carrierId: String, section: MediaCategory.Names, idChannelList: List<String>, categories: List<MediaCategory>) : Single<List<LastShows>>
    fun getChannelsWithCurrentShow(
        carrierId: String,
        channels: List<Channel>,
    ): Single<List<ChannelNow>>
    /**
     * Emits a single EpgEvent, so a channel with no event can only be reported through an error.
     */
    fun getCurrentEvent(channel: Channel): Single<EpgEvent>
    fun getAllChannelsEpg(
        carrierId: String,
        channels: List<Channel>,
    ): Single<List<ChannelNow>>

    /**
     * The "first page" section methods have no page parameter, so they cannot return later pages.
     */
    fun getAppsSectionFirstPage(carrierId: String, channels: List<Channel>, apps: List<App>): Single<List<Section>>
    fun getTvGuideSectionFirstPage(
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<List<Section>>
    fun getAppTvGuideSectionFirstPage(
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<List<Section>>
    fun getSectionCornersFirstPage(
        id: String,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<List<Section>>
    /**
     * Takes the app list, as getEventDetails does, so results can depend on the apps passed in.
     */
    fun getSimilar(id: String, apps: List<App>): Single<List<TvEvent>>
    fun getSlidersOnce(carrierId: String, sliderType: Constants.SliderType): Single<List<Slider>>
    fun getAppSlidersOnce(
        carrierId: String,
        apps: List<App>,
    ): Single<List<Slider>>
    fun getSliderCorners(carrierId: String, categories:List<MediaCategory>,genres: List<MediaGenre>, channels: List<Channel>): Single<List<Slider>>
    /**
     * Takes only a cutoff Date, so which events count as older than maxDate is decided by the
     * implementation.
     */
    fun cleanupEvents(maxDate: Date): Completable
    /**
     * Overloaded: Kotlin selects this version for an Int page and the next one for a String
     * category.
     */
    fun getUserRecordings(page: Int):Single<List<LastShows>>
    fun getUserRecordings(category: String):Single<List<LastShows>>
    fun getRecordingsById(id : String):Single<RecordingEntity>
    fun updateUserRecordingsCache(): Completable
    /**
     * Takes both identifiers, whereas cancelRecord and deleteRecord below take only recordingId.
     */
    fun cancelOrDeleteRecording(recordingId: String, eventId: String): Completable
    fun deleteRecording(recordingId: String, eventId: String): Completable
    fun cancelRecord(recordingId: String): Completable
    fun deleteRecord(recordingId: String): Completable
    /**
     * getEventById and getEventByEventId take different identifiers, so the two strings cannot be
     * swapped.
     */
    fun getEventById(id: String): Single<TvEvent>
    fun getEventByEventId(eventId: String): Single<TvEvent>
    fun getEventDetailsByEventId(eventId: String, apps: List<App>): Single<DetailedEventWithSimilars>
    fun getEventDetails(eventId: String, apps: List<App>): Single<DetailedEventWithSimilars>
    fun getEventChapters(eventId: String, kind: TvEvent.Kind): Single<EventChapters>
    /**
     * checkWatchLater emits only a flag; getWatchLater also emits the stored UserPlaybackEntity
     * alongside that flag.
     */
    fun checkWatchLater(eventId: String): Single<Boolean>
    fun getWatchLater(eventId: String): Single<Pair<Boolean, UserPlaybackEntity>>
    fun setWatchLater(eventId: String): Completable
    fun cancelWatchLater(eventId: String): Completable
    /**
     * position is an Int, named as seconds in the method name.
     */
    fun setWatchLaterSeconds(eventId: String, position: Int): Completable
    /**
     * Emits one Section rather than a list, paged by page.
     */
    fun getUserWatchLater(
        page: Int,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<Section>

    fun updateUserWatchLater(): Completable
    /**
     * groupBy here is a nullable String, not the GroupBy type used by getLastShowsOfCategory.
     */
    fun getSearch(channels: List<Channel>, search: String, groupBy: String?): Single<SearchShowsResult>
    fun fetchAllEvents(carrierId: String): Completable
    /**
     * eventDay is an Int whose mapping to a calendar day is defined by the implementation.
     */
    fun fetchEventsForDay(carrierId: String, eventDay: Int): Completable
    fun recordEvent(event: TvEvent, type: Int): Completable
    fun getNextEvent(mediaId: String): Single<EpgEvent>
    fun getPrevioiusEvent(mediaId: String): Single<EpgEvent>
    /**
     * These two look up by channel name rather than by a Channel object.
     */
    fun getCurrentShowForChannel(channelName: String): Single<ShowModel>
    fun getNextEventInChannel(channelName: String): Single<EpgEvent>
    /**
     * Returns a FixedSection; the App variant below also takes a carrierId.
     */
    fun getNowTvSection(
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<FixedSection>
    fun getNowTvAppSection(
        carrierId: String,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): Single<FixedSection>
    fun getHighlightsBySectionWithCarrierId(
        section: MediaCategory.Names,
        carrierId: String
    ): Single<List<Slider>>
    /**
     * Paged per channel, emitting one ChannelNowEpg for each request.
     */
    fun getChannelNowEpg(channel: Channel, page: Int): Single<ChannelNowEpg>
    fun getAllChannelsNowInfo(channels: List<Channel>):Single<List<ChannelNow>>
    fun getChannelL7d(channelId: String, page: Int): Single<List<ChannelL7dEntityResponse>>
}
