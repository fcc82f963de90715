package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource;

import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelTypeEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>{@link MediaDataStore} implementation based on connections to local disk storage.</p>
 */
public class MediaDiskDataStore implements MediaDataStore{

    /**
     * {@link MediaCache} that will be used as disk storage.
     */
    private final MediaCache mediaCache;

    /**
     * Constructor of the class with the needed dependency.
     *
     * @param mediaCache A {@link MediaCache} to cache data retrieved from the API.
     */
    public MediaDiskDataStore(final MediaCache mediaCache) {
        this.mediaCache = mediaCache;
    }

    /**
     * <p>Retrieve the elements displayed on the slider.</p>
     *
     * @return An observable of the list of slider elements
     */
    @Override
    public Observable<List<SliderEntity>> getSlider() {
        return this.mediaCache.getSlider();
    }

    /**
     * <p>Retrieve the sections that should be shown in the catalog Start.</p>
     *
     * @return An observable for the list of the sections where the data is saved on {@link StartSectionEntity}
     */
    @Override
    public Observable<List<StartSectionEntity>> getStart(String accessToken) {
        // The token is not used. The cached start sections are the same for every caller.
        return this.mediaCache.getStart();
    }

    /**
     * <p>Retrieve the section that matches the requested one as parameter.</p>
     *
     * @param type requested section name
     * @return An observable for the section where the data is saved on {@link StartSectionEntity}
     */
    @Override
    public Observable<StartSectionEntity> getStartSection(String type, String plan) {
        // The plan is not used. Only the type selects the cached section.
        return this.mediaCache.getStartSection(type);
    }

    /**
     * <p>Retrieve all the app categories of TVPlus as {@link CategoriesAppEntity}.</p>
     *
     * @return An observable for the list of all the app categories
     */
    @Override
    public Observable<List<CategoriesAppEntity>> getApps() {
        return this.mediaCache.getApps();
    }

    /**
     * <p>Retrieve the show details of the show of which the id is provided as a parameter.</p>
     *
     * @param showId                 Id of the show to retrieve data for
     * @return An observable for the show where the data is saved on {@link ShowEntity}
     */
    @Override
    public Observable<ShowEntity> getShow(String showId, String token) {
        // The token is not used. Only the show id selects the cached entry.
        return this.mediaCache.getShow(showId);
    }

    /**
     * <p>Retrieve the program entities that have been missed / watchback</p>
     *
     * @return An observable for the program entities that have been missed / watchback, where the data is saved in {@link MissedShowEntity} objects
     */
    @Override
    public Observable<List<MissedShowEntity>> getMissed(String accessToken, int page) {
        // The token and page are not used. Every page returns the whole cached missed list.
        return this.mediaCache.getMissed();
    }

    /**
     * <p>Retrieve the program entities that have been missed / watchback</p>
     *
     * @return An observable for the program entities that have been missed / watchback, where the data is saved in {@link MissedShowEntity} objects
     */
    @Override
    public Observable<List<MissedShowEntity>> getMissed(String accessToken, String channelId, int page) {
        // The channel id and page are not used. The same whole cached missed list is returned as
        // by the other overload.
        return  this.mediaCache.getMissed();
    }

    /**
     * <p>Retrieve the recordings list</p>
     *
     * @return An observable for the recording list, where the data is saved in {@link RecordShowEntity} objects
     */
    @Override
    public Observable<List<RecordShowEntity>> getRecords() {
        return this.mediaCache.getRecords();
    }

    /**
     * <p> Retrieve the recordings of one category as {@link RecordShowEntity}.</p>
     *
     * @param category recording category
     * @return an observable for the recordings list of the category
     */
    @Override
    public Observable<List<RecordShowEntity>> getRecordsCategory(String category) {
        return this.mediaCache.getRecordsCategory(category);
    }

    /**
     * <p>Retrieve the list of programs that match the search term.</p>
     *
     * @param searchTerm String of the search
     * @param filter     Boolean to know if filters should be applied or not
     * @return An observable for the list of programs matching the search, where the data is saved in {@link SearchSectionEntity} objects
     */
    @Override
    public Observable<List<SearchSectionEntity>> getSearch(String searchTerm, final boolean filter) {
        return this.mediaCache.getSearch(searchTerm, filter);
    }

    /**
     * <p>Retrieve the list of programs that match the search term and the requested section type.</p>
     *
     * @param searchTerm String of the search
     * @param category   Search category
     * @return An observable for the program that matches the search for one section, where the data is saved in {@link SearchSectionEntity} objects
     */
    @Override
    public Observable<SearchSectionEntity> getSearchCategory(String searchTerm, String category, final boolean filter) {
        return this.mediaCache.getSearchSection(searchTerm, category, filter);
    }

    @Override
    public Observable<List<WatchLaterShowEntity>> getWatchLater() {
        return this.mediaCache.getWatchLater();
    }

    @Override
    public Observable<List<ChannelTypeEntity>> getRecordsAndWatchLater() {
        // zip emits only after each of the three sources has emitted, pairing their nth items. An
        // error from any source fails the whole result. The argument order must match
        // createChannelsEntity: pending recordings, recordings, watch later.
        return Observable.zip(getPendingRecords(), getRecords(), getWatchLater(),
                this::createChannelsEntity);
    }

    /**
     * The result order is the watch-later group, then one group per recording category in
     * first-seen order, then the pending group. Groups with no shows are left out. None of the
     * three lists may be null, or the loops throw.
     */
    private List<ChannelTypeEntity> createChannelsEntity(List<PendingRecordingShowEntity> pendingRecordShowEntityList, List<RecordShowEntity> recordShowEntityList, List<WatchLaterShowEntity> watchLaterShowEntityList) {

        List<ChannelTypeEntity> result = new ArrayList<ChannelTypeEntity>();

        // Created with an empty mutable list so that shows can be appended below.
        ChannelTypeEntity channelTypeEntityWishList = new ChannelTypeEntity("watchLater", "", "watchLater", 0, "photo", 10, new ArrayList<>());

        // Each show is added as returned, with no null check, unlike the recordings loop.
        for (WatchLaterShowEntity item : watchLaterShowEntityList) {
            channelTypeEntityWishList.getShows().add(item.getShow());
        }

        // The list is never null here, since it was created above. Only the size check matters,
        // and it drops an empty group.
        if (channelTypeEntityWishList.getShows() != null && channelTypeEntityWishList.getShows().size() > 0) {
            result.add(channelTypeEntityWishList);
        }

        //Each category is a group
        Map<String, ChannelTypeEntity> mapRecordings = new LinkedHashMap<>();
        // Recordings are grouped by category name. LinkedHashMap keeps first-seen order:
        // categories A, B, A give group A with two shows, then B with one. The title and order of
        // a group come from its first recording.
        for (RecordShowEntity item : recordShowEntityList) {

            // Recordings without a show or a category are dropped and appear in no group.
            if (item.getShow() != null && item.getShow().getCategory() != null) {


                // Entries with the same name but different titles merge into one group under the
                // first title seen.
                if (!mapRecordings.containsKey(item.getShow().getCategory().getName())) {
                    mapRecordings.put(item.getShow().getCategory().getName(), new ChannelTypeEntity(item.getShow().getCategory().getName(), item.getShow().getCategory().getTitle(), item.getShow().getCategory().getName(), item.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                }

                //Save one recording in one group
                mapRecordings.get(item.getShow().getCategory().getName()).getShows().add(item.getShow());

            }
        }
        //Add all recordings categories to final list result
        result.addAll(mapRecordings.values());

        // The pending group is always appended after all recording categories.
        ChannelTypeEntity channelTypeEntityPendingRecordings = new ChannelTypeEntity("pendingRecording", "", "pendingRecording", 0, "photo", 10, new ArrayList<>());
        // Each show is added as returned, with no null check.
        for (PendingRecordingShowEntity item : pendingRecordShowEntityList) {
            channelTypeEntityPendingRecordings.getShows().add(item.getShow());
        }

        if (channelTypeEntityPendingRecordings.getShows() != null && channelTypeEntityPendingRecordings.getShows().size() > 0) {
            result.add(channelTypeEntityPendingRecordings);
        }

        return result;

    }

    @Override
    public Observable<List<PendingRecordingShowEntity>> getPendingRecords() {
        return this.mediaCache.getPendingRecords();
    }

    @Override
    public Observable<ShowEntity> getMedia(String eventId) {

        return this.mediaCache.getShowByEventId(eventId);
    }

    @Override
    public Observable<ShowEntity> getMediaData(String eventId) {
        return null;
    }

    @Override
    public Observable<ShowEntity> getSeason(String eventId, String tvShowId) {
        return null;
    }

    @Override
    public Observable<Boolean> deleteWatchLaterEvent(String eventId) {
        return null;
    }

    @Override
    public Observable<Boolean> setWatchLaterEvent(String eventId) {
        return null;
    }

    @Override
    public Observable<RecordingEntity> setRecord(String eventId, int eventType) {
        return null;
    }

    @Override
    public Observable<RecordingEntity> deleteRecord(String eventId, int eventType, String recordingId) {
        return null;
    }

    @Override
    public Observable<List<ChannelEntity>> getChannels() {
        return this.mediaCache.getChannels();
    }

    @Override
    public Observable<Boolean> setPlayTime(final String eventId, final String playTimeInSeconds) {
        return null;
    }

    @Override
    public Observable<List<NowShowEntity>> getNowByPage(final String jwToken, final int page, String userId) {
        return null;
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissedWithoutNesting(String jwToken, int page) {
        // Delegates to getMissed, so the result is the cached missed list, unaffected by nesting.
        return getMissed(jwToken, page);
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissedWithoutNesting(String jwToken, String channelId, int page) {
        return getMissed(jwToken, channelId, page);
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsWithoutNesting() {
        return null;
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsByPageCategory(String category, int page) {
        return null;
    }

    @Override
    public Observable<List<ChannelTypeEntity>> getRecordsAndWatchLaterWithoutNesting() {
        // Same as getRecordsAndWatchLater: the same three sources are combined with the same
        // grouping.
        return Observable.zip(getPendingRecords(), getRecords(), getWatchLater(),
                this::createChannelsEntity);
    }

    @Override
    public Observable<List<PendingRecordingShowEntity>> getPendingRecordsWithoutNesting() {
        return null;
    }
}
