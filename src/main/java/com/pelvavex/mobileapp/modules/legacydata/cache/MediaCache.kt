/*
 * Declares the contract for a local media cache covering now-playing shows, apps, recordings,
 * watch-later, pending and missed shows, sliders, start sections, channels, single shows, similars
 * and searches. Many data kinds come with save, get, isValid or isExpired, and delete operations.
 * Most getters wrap results in RxJava Observables, while a few return a nullable entity directly.
 * Separate update methods change a stored show's record state or play time in place, keyed by id
 * or event id.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache

import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences
import io.reactivex.rxjava3.core.Observable

interface MediaCache {

    /**
     * Hands out the preference store itself, so callers can reach preferences through the cache.
     */
    fun getMySharedPrefs(): MySharedPreferences

    fun saveNow(nowShowEntityList: List<NowShowEntity>)
    fun saveSimilars(similarsEntity: SimilarsEntity)
    /**
     * Kept apart from saveNow: this stores plain ShowEntity rows rather than NowShowEntity, and
     * has its own getter, validity check and delete.
     */
    fun saveNowToChannels(showEntityList: List<ShowEntity>)
    fun getNow(): Observable<List<NowShowEntity>>
    fun getNowToChannels(): Observable<List<ShowEntity>>
    fun getNowByPage(): Observable<List<NowShowEntity>>
    fun getNowChannel(channelId: String): Observable<List<NowShowEntity>>
    /**
     * Emits a single ShowEntity keyed by show id, unlike the list-returning now getters above.
     */
    fun getNowNextChannelShow(showId: String): Observable<ShowEntity>
    fun getNowUpDownShow(showId: String, direction: Int): Observable<ShowEntity>
    fun isValidNow(): Boolean
    fun isValidNowToChannels(): Boolean
    fun isExpiredNow(): Boolean
    fun isExpiredNowPlayer(): Boolean




    /**
     * Apps are written as flat AppEntityRealm rows but read back by getApps as CategoriesAppEntity
     * groups, so the read side returns a different shape from the write side.
     */
    fun saveApps(appEntityListRealm: List<AppEntityRealm>)
    fun saveRecords(recordsShowEntityList: List<RecordShowEntity>)
    fun saveWatchLater(watchLaterShowEntityList: List<WatchLaterShowEntity>)
    fun savePendingRecords(recordsShowEntityList: List<PendingRecordingShowEntity>)
    fun saveMissed(missedShowEntityList: List<MissedShowEntity>)
    fun saveSliders(listSliderEntity: List<SliderEntity>)
    fun saveSliderShow(sliderShowEntity: SliderShowEntity)
    fun saveStart(startSectionEntityList: List<StartSectionEntity>)

    /**
     * Takes only an event id rather than an entity, unlike the list savers above it.
     */
    fun saveRecordByEventId(showEventId: String)

    fun saveWatchLaterByEventId(showEventId: String)

    fun getApps(): Observable<List<CategoriesAppEntity>>
    fun getRecords(): Observable<List<RecordShowEntity>>
    fun getRecordsCategory(categoryType: String): Observable<List<RecordShowEntity>>
    fun getWatchLater(): Observable<List<WatchLaterShowEntity>>
    /**
     * Synchronous and nullable, unlike the Observable getters around it, so callers must handle a
     * null result.
     */
    fun getWatchLaterShowByEventId(showEventId: String): WatchLaterShowEntity?
    fun getPendingRecords(): Observable<List<PendingRecordingShowEntity>>
    fun getMissed(): Observable<List<MissedShowEntity>>
    fun getMissedCategory(categoryType: String): Observable<List<MissedShowEntity>>
    fun getSlider(): Observable<List<SliderEntity>>
    fun getStart(): Observable<List<StartSectionEntity>>
    /**
     * Emits one start section selected by a String sectionType, whereas getStart emits the whole
     * list.
     */
    fun getStartSection(sectionType: String): Observable<StartSectionEntity>
    fun isValidApps(): Boolean
    fun isValidStart(): Boolean
    fun isValidSlider(): Boolean
    fun isExpiredApps(): Boolean
    fun isExpiredRecords(): Boolean
    /**
     * These checks are per show and keyed by show id, in contrast to the whole-collection expiry
     * checks around them.
     */
    fun isExpiredShow(showId: String): Boolean
    fun isFakeShow(showId: String): Boolean
    fun isExpiredSliderShow(showId: String): Boolean
    fun isExpiredSlider(): Boolean
    fun isExpiredStart(): Boolean
    fun isExpiredMissed(): Boolean
    /**
     * These repeat the ChannelCache operations of validity, expiry, save and get under this
     * interface.
     */
    fun isValidChannels(): Boolean
    fun isExpiredChannels(): Boolean
    fun saveChannels(channelEntityList: List<ChannelEntity>)
    fun getChannels(): Observable<List<ChannelEntity>>


    fun saveShow(showEntity: ShowEntity)
    fun saveSearch(searchEntity: SearchEntity)
    fun getShow(showId: String): Observable<ShowEntity>
    fun getShowByEventId(eventId: String): Observable<ShowEntity>
    /**
     * The same search string is also taken by getSearchSection and isExpiredSearch, and the
     * canFilter flag is shared with getSearchSection.
     */
    fun getSearch(search: String, canFilter: Boolean): Observable<List<SearchSectionEntity>>
    fun getSearchSection(search: String, sectionType: String, canFilter: Boolean): Observable<SearchSectionEntity>
    fun isExpiredSearch(search: String): Boolean

    /**
     * This is a synchronous nullable lookup by show id, next to the Observable-returning getShow.
     */
    fun getShowEntity(showId: String): ShowEntity?

    fun getShowEntityByEventId(showEventId: String): ShowEntity?

    fun updateShowRecordState(id: String, recordingId: String, recordState : Int)

    /**
     * Series variant of updateShowRecordState that additionally takes seriesId and seasonId.
     */
    fun updateShowSeriesRecordState(id: String, recordingId: String, seriesId: String, seasonId: String, recordState : Int)

    fun deleteRecordByEventId(showEventId: String)

    fun deleteWatchLaterByEventId(showEventId: String)

    fun deleteRecordBySeriesId(showSeriesId: String)

    /**
     * Takes a play time in whole seconds for the show matching the event id.
     */
    fun updatePlayTimeByEventId(showEventId: String, seconds: Int)


    fun deleteNow()
    fun deleteNowToChannels()

    fun deleteApps()
    fun deleteRecords()
    fun deleteSearch()
    fun setExpiredRecords()
    fun deleteWatchLater()
    fun deleteSlider()
    fun deleteStart()
    fun deleteMissed()
    fun deleteChannels()
    /**
     * deleteAll is separate from the per-kind deletes. Of those, only deleteSimilars takes an
     * argument, scoping it to one show id.
     */
    fun deleteAll()
    fun deleteSimilars(showId: String)
}
