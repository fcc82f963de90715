/*
 * Declares the reactive contract through which the legacy data layer supplies channels, shows,
 * missed and recorded content, watch-later entries, search results, start sections and recording
 * actions. Every method returns an RxJava 3 Observable that is itself nullable, so a caller must
 * null-check the result before subscribing. List results also carry nullable elements. Paging is
 * an Int argument, and filtering is a nullable String such as a plan, category type or section
 * type. Write operations such as watch-later changes and play time emit a Boolean, while recording
 * changes emit a RecordingEntity.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource

import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelTypeEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity

import io.reactivex.rxjava3.core.Observable

/**
 * Declares only abstract members, so an implementation must supply every one of them. The two
 * getMissed overloads and the two getMissedWithoutNesting overloads differ in both arity and
 * nullability. A two-argument call resolves to the nullable-plan variant, and a three-argument
 * call requires non-null plan and id.
 */
interface MediaDataStore {

    /**
     * Both the Observable and each ChannelEntity in the emitted list may be null. Consumers should
     * filter null elements before mapping or binding them.
     */
    fun getChannels(): Observable<List<ChannelEntity?>>?

    fun getMediaData(id: String?): Observable<ShowEntity>?

    fun getMissed(plan: String?, page: Int): Observable<List<MissedShowEntity?>>?

    fun getMissed(
        plan: String,
        id: String,
        page: Int
    ): Observable<List<MissedShowEntity?>>?


    fun getMissedWithoutNesting(
        plan: String?,
        page: Int
    ): Observable<List<MissedShowEntity?>>?


    fun getMissedWithoutNesting(
        plan: String,
        id: String,
        page: Int
    ): Observable<List<MissedShowEntity?>>?


    fun getRecords(): Observable<List<RecordShowEntity?>>?

    fun getRecordsWithoutNesting(): Observable<List<RecordShowEntity?>>?

    fun getRecordsByPageCategory(categoryType: String?, page: Int): Observable<List<RecordShowEntity?>>?

    fun getRecordsCategory(categoryType: String?): Observable<List<RecordShowEntity?>>?

    fun getSeason(id: String?, type: String?): Observable<ShowEntity>?

    fun getShow(id: String?, type: String?): Observable<ShowEntity>?

    fun getWatchLater(): Observable<List<WatchLaterShowEntity?>>?

    fun setWatchLaterEvent(id: String?): Observable<Boolean>?

    fun deleteWatchLaterEvent(id: String?): Observable<Boolean>?

    fun getApps(): Observable<List<CategoriesAppEntity?>>?

    fun getStart(plan: String?): Observable<List<StartSectionEntity?>>?

    fun getStartSection(
        sectionType: String?,
        plan: String?
    ): Observable<StartSectionEntity>?

    fun getSearch(searchText: String?, canFilter: Boolean): Observable<List<SearchSectionEntity?>>?

    fun getSearchCategory(
        searchText: String?,
        sectionType: String?,
        canFilter: Boolean
    ): Observable<SearchSectionEntity>?


    fun getRecordsAndWatchLater(): Observable<List<ChannelTypeEntity?>>?


    fun getRecordsAndWatchLaterWithoutNesting(): Observable<List<ChannelTypeEntity?>>?

    fun getPendingRecords(): Observable<List<PendingRecordingShowEntity?>>?

    fun getPendingRecordsWithoutNesting(): Observable<List<PendingRecordingShowEntity?>>?

    fun getSlider(): Observable<List<SliderEntity?>>?

    fun setRecord(
        eventId: String?,
        type: Int
    ): Observable<RecordingEntity>?

    fun deleteRecord(
        eventId: String?,
        type: Int,
        recordingId: String?
    ): Observable<RecordingEntity>?

    fun setPlayTime(
        eventId: String?,
        seconds: String?
    ): Observable<Boolean>?

    fun getNowByPage(
        channel: String?,
        page: Int,
        show: String?
    ): Observable<List<NowShowEntity?>>?

    fun getMedia(id: String?): Observable<ShowEntity>?

}
