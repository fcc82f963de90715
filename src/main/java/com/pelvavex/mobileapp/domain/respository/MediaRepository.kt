/*
 * Declares the media data contract that GetMedia and similar use cases call; every operation
 * returns an RxJava Observable, so results, including Boolean success values from writes, arrive
 * asynchronously. Reads cover paged channels, sections, missed items, watch-later, search and show
 * details, while writes cover recordings, watch-later marks and play time.
 */
package com.pelvavex.mobileapp.domain.respository

import com.pelvavex.mobileapp.domain.dto.CategoriesAppDto
import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto
import com.pelvavex.mobileapp.domain.dto.RecordingDto
import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.domain.dto.SliderDto

import io.reactivex.rxjava3.core.Observable

interface MediaRepository {
    fun getNowByPage(channel: String, page: Int, show: String): Observable<List<ChannelDto>>
    fun getSlider(): Observable<List<SliderDto>>
    fun getRecordsCategory(categoryType: String): Observable<ChannelTypeDto>
    fun getRecordsByPageCategory(categoryType: String, page: Int): Observable<List<ChannelTypeDto>>
    /**
     * getMissed and getMissedWithoutNesting are both overloaded; the two-argument form adds an id
     * ahead of the page.
     */
    fun getMissed(page: Int): Observable<List<ChannelTypeDto>>
    fun getMissed(id: String, page: Int): Observable<List<ChannelTypeDto>>
    fun getWatchLater(): Observable<ChannelTypeDto>
    fun getStart(): Observable<List<ChannelTypeDto>>
    fun getStartSection(sectionName: String): Observable<ChannelTypeDto>
    fun getRecordsAndWatchLaterWithoutNesting(): Observable<List<ChannelTypeDto>>
    fun getRecordsAndWatchLater(): Observable<List<ChannelTypeDto>>
    fun getMissedWithoutNesting(page: Int): Observable<List<ChannelTypeDto>>
    fun getMissedWithoutNesting(id: String, page: Int): Observable<List<ChannelTypeDto>>
    fun getSearch(searchText: String, canFilter: Boolean): Observable<List<ChannelTypeDto>>
    fun getSearchSection(searchText: String, categoryType: String, canFilter: Boolean): Observable<ChannelTypeDto>
    /**
     * The type is passed as an Int; deleteRecord takes the same type plus the recording id.
     */
    fun setRecord(eventId: String, type: Int): Observable<RecordingDto>
    fun deleteRecord(eventId: String, type: Int, recordingId: String): Observable<RecordingDto>
    fun setWatchLaterEvent(id: String): Observable<Boolean>
    fun deleteWatchLaterEvent(id: String): Observable<Boolean>
    /**
     * seconds is a String, not a number, so callers must format it before calling.
     */
    fun setPlayTime(eventId: String, seconds: String): Observable<Boolean>
    fun getShow(id: String, type: String): Observable<ShowDto>
    fun getSeason(id: String, type: String): Observable<ShowDto>
    fun getMedia(eventId: String): Observable<ShowDto>
    fun getMediaData(id: String): Observable<ShowDto>
    fun getPendingRecording(): Observable<ChannelTypeDto>
    /**
     * Same name and signature as UserRepository.clearCache, but the two belong to separate
     * contracts.
     */
    fun clearCache(): Observable<Boolean>
    fun getApps(): Observable<List<CategoriesAppDto>>
}
