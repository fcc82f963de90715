/*
 * Implements MediaRepository by asking MediaDataStoreFactory for a data store suited to each
 * request and converting the returned entities into domain DTOs with injected mappers. Methods
 * that depend on the subscriber's plan read it from MySharedPreferences when called and pass it to
 * the store. Several methods regroup flat show lists into sections keyed by channel id or category
 * name; a LinkedHashMap keeps sections in the order their first show arrived, and most of these
 * methods then drop sections with no shows. Recording, watch-later and play-time writes always go
 * to the cloud-only store.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository;

import com.pelvavex.mobileapp.domain.dto.CategoriesAppDto;
import com.pelvavex.mobileapp.domain.dto.ChannelDto;
import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.dto.RecordingDto;
import com.pelvavex.mobileapp.domain.dto.ShowDto;
import com.pelvavex.mobileapp.domain.dto.SliderDto;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.CategoriesAppEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelTypeEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.MediaUserInfoEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.PlayEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RecordingEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SearchSectionEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ShowEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SliderEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.StartSectionEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource.MediaDataStoreFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With singleton scope, one instance and its mapper references are shared by every caller within
 * the Dagger component.
 */
@Singleton
public class MediaDataRepository implements MediaRepository {

    /**
     * Every public method starts from one of this factory's create methods, so the choice of store
     * for a request is made there rather than in this class.
     */
    private final MediaDataStoreFactory mediaDataStoreFactory;
    private SliderEntityDtoMapper sliderEntityDtoMapper;
    private StartSectionEntityDtoMapper startSectionEntityDtoMapper;
    private ChannelEntityDtoMapper channelEntityDtoMapper;
    private ShowEntityDtoMapper showEntityDtoMapper;
    private CategoriesAppEntityDtoMapper categoriesAppEntityDtoMapper;
    private SearchSectionEntityDtoMapper searchSectionEntityDtoMapper;
    private PlayEntityDtoMapper playEntityDtoMapper;
    private ChannelTypeEntityDtoMapper channelTypeEntityDtoMapper;
    /**
     * Used here only for getUserPlan(), which getStart, getStartSection and each getMissed and
     * getMissedWithoutNesting variant pass on to the store.
     */
    private MySharedPreferences mySharedPreferences;
    private MediaUserInfoEntityDtoMapper mediaUserInfoEntityDtoMapper;

    /**
     * Takes eleven dependencies. The mapper and preference fields are not final, but the only
     * place in this class that assigns them is this constructor.
     */
    @Inject
    public MediaDataRepository(MediaDataStoreFactory mediaDataStoreFactory
        , SliderEntityDtoMapper sliderEntityDtoMapper
        , StartSectionEntityDtoMapper startSectionEntityDtoMapper
        , ChannelEntityDtoMapper channelEntityDtoMapper
        , ShowEntityDtoMapper showEntityDtoMapper
        , CategoriesAppEntityDtoMapper categoriesAppEntityDtoMapper
        , SearchSectionEntityDtoMapper searchSectionEntityDtoMapper
        , PlayEntityDtoMapper playEntityDtoMapper
        , ChannelTypeEntityDtoMapper channelTypeEntityDtoMapper
        , MySharedPreferences mySharedPreferences
        , MediaUserInfoEntityDtoMapper mediaUserInfoEntityDtoMapper) {
        this.mediaDataStoreFactory = mediaDataStoreFactory;
        this.sliderEntityDtoMapper = sliderEntityDtoMapper;
        this.startSectionEntityDtoMapper = startSectionEntityDtoMapper;
        this.channelEntityDtoMapper = channelEntityDtoMapper;
        this.showEntityDtoMapper = showEntityDtoMapper;
        this.categoriesAppEntityDtoMapper = categoriesAppEntityDtoMapper;
        this.searchSectionEntityDtoMapper = searchSectionEntityDtoMapper;
        this.playEntityDtoMapper = playEntityDtoMapper;
        this.channelTypeEntityDtoMapper = channelTypeEntityDtoMapper;
        this.mySharedPreferences = mySharedPreferences;
        this.mediaUserInfoEntityDtoMapper = mediaUserInfoEntityDtoMapper;
    }

    @Override
    public Observable<List<SliderDto>> getSlider() {
        // The whole entity list goes through the slider mapper in one call; unlike getStart, no
        // empty-section filtering follows.
        return this.mediaDataStoreFactory.createForSlider()
            .getSlider()
            .map(this.sliderEntityDtoMapper::transform);
    }

    /**
     * Start sections for the user's plan, without empty sections.
     *
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getStart() {
        // The plan is read when getStart is called, not at subscription. The mapped list is
        // flattened, sections whose shows are null or empty are dropped, and toList regathers the
        // rest in their original order. Because toList waits for the store observable to complete,
        // one list is emitted per completed fetch. For example, sections A with 3 shows, B with 0
        // and C with null shows become the list [A].
        return this.mediaDataStoreFactory.createForStart()
            .getStart(this.mySharedPreferences.getUserPlan())
            .map(entities -> this.startSectionEntityDtoMapper.transform(entities))
            .flatMapIterable(dtos -> dtos)
            .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
            .toList()
            .toObservable();
    }

    /**
     * @param sectionName String
     * @return Observable<ChannelTypeDto>
     */
    @Override
    public Observable<ChannelTypeDto> getStartSection(String sectionName) {
        // Unlike getStart, the single section is passed through even when it holds no shows.
        return this.mediaDataStoreFactory.createForStart()
            .getStartSection(sectionName, this.mySharedPreferences.getUserPlan())
            .map(entity -> this.startSectionEntityDtoMapper.transform(entity));
    }

    /**
     * Groups the current shows by channel, keeping the order of first appearance
     * and dropping channels without shows.
     *
     * @param channel String
     * @param page    int
     * @param show    String
     * @return Observable<List < ChannelDto>>
     */
    @Override
    public Observable<List<ChannelDto>> getNowByPage(String channel, int page, String show) {
        // The page of current shows is regrouped into one ChannelDto per channel, and the filter
        // and toList steps that follow rebuild the final list.
        return this.mediaDataStoreFactory.createForNowByPage()
            .getNowByPage(channel, page, show)
            .map(nowEntities -> {
                // Keyed by channel id, with insertion order preserved. Example: shows s1 on
                // channel 7, s2 on channel 3 and s3 on channel 7 give [channel 7: s1, s3; channel
                // 3: s2].
                Map<Object, ChannelDto> channelMap = new LinkedHashMap<>();
                for (NowShowEntity nowEntity : nowEntities) {
                    // Shows without a channel cannot be grouped and are skipped. Each entity's
                    // show must be non-null, because it is dereferenced before this check.
                    if (nowEntity.getShow().getChannel() == null) {
                        continue;
                    }
                    if (!channelMap.containsKey(nowEntity.getShow().getChannel().getId())) {
                        // The ChannelDto comes from the first show seen for that id. Later shows
                        // with the same id reuse it, and their channel data is not mapped.
                        channelMap.put(nowEntity.getShow().getChannel().getId(), channelEntityDtoMapper.transform(nowEntity.getShow().getChannel()));
                    }
                    // Appending needs the mapped ChannelDto to start with a non-null, mutable show
                    // list.
                    channelMap.get(nowEntity.getShow().getChannel().getId()).getShows().add(this.showEntityDtoMapper.transform(nowEntity.getShow()));
                }
                // By this point every channel in the map has received at least one show.
                return new ArrayList<>(channelMap.values());
            })
            .flatMapIterable(dtos -> dtos)
            .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
            .toList()
            .toObservable();
    }

    /**
     * @param id String
     * @return Observable<ShowDto>
     */
    @Override
    public Observable<ShowDto> getMediaData(String id) {
        // Always uses the cloud-only store. getMedia and getShow, by contrast, hand their id to
        // the factory's create method as well.
        return this.mediaDataStoreFactory.createCloudOnly()
            .getMediaData(id)
            .map(this.showEntityDtoMapper::transform);
    }

    /**
     * @param eventId String
     * @return Observable<ShowDto>
     */
    @Override
    public Observable<ShowDto> getMedia(String eventId) {
        // The event id is passed both to the factory's create method and to the store call.
        return this.mediaDataStoreFactory.createForSliderShow(eventId)
            .getMedia(eventId)
            .map(this.showEntityDtoMapper::transform);
    }

    /**
     * @param id   String
     * @param type String
     * @return Observable<ShowDto>
     */
    @Override
    public Observable<ShowDto> getShow(String id, String type) {
        // The id goes to both the factory and the store call; type is used only by the store.
        return this.mediaDataStoreFactory.createForShow(id)
            .getShow(id, type)
            .map(this.showEntityDtoMapper::transform);
    }

    /**
     * @param id   String
     * @param type String
     * @return Observable<ShowDto>
     */
    @Override
    public Observable<ShowDto> getSeason(String id, String type) {
        // Unlike getShow, the factory gets no id here, so the store choice cannot depend on the
        // item.
        return this.mediaDataStoreFactory.createForSeason()
            .getSeason(id, type)
            .map(this.showEntityDtoMapper::transform);
    }

    @Override
    public Observable<Boolean> clearCache() {
        // The cache is cleared synchronously, when clearCache is called and before anyone
        // subscribes. An exception from the clear is thrown by this method directly rather than
        // delivered through the Observable, which only ever emits true.
        this.mediaDataStoreFactory.clearCache();
        return Observable.just(true);
    }

    /**
     * @return Observable<List < CategoriesAppDto>>
     */
    @Override
    public Observable<List<CategoriesAppDto>> getApps() {
        // The category list is mapped as a whole with no filtering.
        return this.mediaDataStoreFactory.createForApps()
            .getApps()
            .map(this.categoriesAppEntityDtoMapper::transform);
    }

    /**
     * Missed shows grouped by category, without empty categories.
     *
     * @param page int
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getMissed(int page) {
        // The plan is read at call time and sent with the page number. The grouping below is
        // repeated unchanged in the other getMissed and getMissedWithoutNesting methods.
        return this.mediaDataStoreFactory.createForMissed()
            .getMissed(this.mySharedPreferences.getUserPlan(), page)
            .map(missedEntities -> {
                // Keyed by category name in order of first appearance. Example: missed shows a in
                // movies, b in series and c in movies give [movies: a, c; series: b].
                Map<String, ChannelTypeDto> missedMap = new LinkedHashMap<>();
                for (MissedShowEntity missedEntity : missedEntities) {
                    // Entries with no show or no category are skipped rather than put into an
                    // unnamed section.
                    if (missedEntity.getShow() != null && missedEntity.getShow().getCategory() != null) {
                        if (!missedMap.containsKey(missedEntity.getShow().getCategory().getName())) {
                            // The section is built from the first show's category: the name is
                            // passed as both the first and third argument, followed by the title
                            // and order, the fixed values "photo" and 10, and an empty list that
                            // the next step fills.
                            missedMap.put(missedEntity.getShow().getCategory().getName(), new ChannelTypeDto(missedEntity.getShow().getCategory().getName()
                                , missedEntity.getShow().getCategory().getTitle(), missedEntity.getShow().getCategory().getName()
                                , missedEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                        }
                        missedMap.get(missedEntity.getShow().getCategory().getName()).getShows().add(this.showEntityDtoMapper.transform(missedEntity.getShow()));
                    }
                }
                // Every section here already has at least one show, so the filter below keeps all
                // of them.
                return new ArrayList<>(missedMap.values());
            })
            .flatMapIterable(dtos -> dtos)
            .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
            .toList()
            .toObservable();
    }

    /**
     * Missed shows grouped by category, without empty categories.
     *
     * @param page int
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getMissedWithoutNesting(int page){
        // Groups exactly like getMissed(int); only the store method called differs.
        return this.mediaDataStoreFactory.createForMissed()
                .getMissedWithoutNesting(this.mySharedPreferences.getUserPlan(), page)
                .map(missedEntities -> {
                    Map<String, ChannelTypeDto> missedMap = new LinkedHashMap<>();
                    for (MissedShowEntity missedEntity : missedEntities) {
                        if (missedEntity.getShow() != null && missedEntity.getShow().getCategory() != null) {
                            if (!missedMap.containsKey(missedEntity.getShow().getCategory().getName())) {
                                missedMap.put(missedEntity.getShow().getCategory().getName(), new ChannelTypeDto(missedEntity.getShow().getCategory().getName()
                                        , missedEntity.getShow().getCategory().getTitle(), missedEntity.getShow().getCategory().getName()
                                        , missedEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                            }
                            missedMap.get(missedEntity.getShow().getCategory().getName()).getShows().add(this.showEntityDtoMapper.transform(missedEntity.getShow()));
                        }
                    }
                    return new ArrayList<>(missedMap.values());
                })
                .flatMapIterable(dtos -> dtos)
                .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
                .toList()
                .toObservable();
    }
    /**
     * Missed shows of one category page, grouped by category, without empty categories.
     *
     * @param id   String
     * @param page int
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getMissed(String id, int page) {
        // Uses the by-page store and passes the category-page id along with the plan and page,
        // then groups the same way as getMissed(int).
        return this.mediaDataStoreFactory.createForMissedByPage()
            .getMissed(this.mySharedPreferences.getUserPlan(), id, page)
            .map(missedEntities -> {
                Map<String, ChannelTypeDto> missedMap = new LinkedHashMap<>();
                for (MissedShowEntity missedEntity : missedEntities) {
                    if (missedEntity.getShow() != null && missedEntity.getShow().getCategory() != null) {
                        if (!missedMap.containsKey(missedEntity.getShow().getCategory().getName())) {
                            missedMap.put(missedEntity.getShow().getCategory().getName(), new ChannelTypeDto(missedEntity.getShow().getCategory().getName()
                                , missedEntity.getShow().getCategory().getTitle(), missedEntity.getShow().getCategory().getName()
                                , missedEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                        }
                        missedMap.get(missedEntity.getShow().getCategory().getName()).getShows().add(this.showEntityDtoMapper.transform(missedEntity.getShow()));
                    }
                }
                return new ArrayList<>(missedMap.values());
            })
            .flatMapIterable(dtos -> dtos)
            .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
            .toList()
            .toObservable();
    }

    /**
     * Recordings of one category page, grouped by category.
     *
     * @param categoryType String
     * @param page         int
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getRecordsByPageCategory(String categoryType, int page) {
        // Served by the cloud-only store. Unlike the missed methods, there is no empty-section
        // filter afterwards, and sections keep the order in which their category first appeared.
        return this.mediaDataStoreFactory.createCloudOnly()
            .getRecordsByPageCategory(categoryType, page)
            .map(recordShowEntities -> {
                // One section per category name, each built the same way as in getMissed.
                Map<String, ChannelTypeDto> recordMap = new LinkedHashMap<>();
                for (RecordShowEntity recordShowEntity : recordShowEntities) {
                    if (recordShowEntity.getShow() != null && recordShowEntity.getShow().getCategory() != null) {
                        if (!recordMap.containsKey(recordShowEntity.getShow().getCategory().getName())) {
                            recordMap.put(recordShowEntity.getShow().getCategory().getName(), new ChannelTypeDto(recordShowEntity.getShow().getCategory().getName()
                                , recordShowEntity.getShow().getCategory().getTitle(), recordShowEntity.getShow().getCategory().getName()
                                , recordShowEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                        }
                        recordMap.get(recordShowEntity.getShow().getCategory().getName()).getShows().add(this.showEntityDtoMapper.transform(recordShowEntity.getShow()));
                    }
                }
                return new ArrayList<>(recordMap.values());
            });
    }

    /**
     * Recordings whose category name matches categoryType.
     *
     * @param categoryType String
     * @return Observable<ChannelTypeDto>
     */
    @Override
    public Observable<ChannelTypeDto> getRecordsCategory(String categoryType) {
        // flatMap is used so that a fetch with no matching entry completes without emitting
        // anything.
        return this.mediaDataStoreFactory.createForRecords()
            .getRecordsCategory(categoryType)
            .flatMap(recordShowEntities -> {
                ChannelTypeDto recordMap = null;
                for (RecordShowEntity recordShowEntity : recordShowEntities) {
                    // equals is called on the category name, so any category present must have a
                    // non-null name. A null categoryType matches nothing and leads to an empty
                    // result.
                    if (recordShowEntity.getShow() != null && recordShowEntity.getShow().getCategory() != null &&
                        recordShowEntity.getShow().getCategory().getName().equals(categoryType)) {
                        if (recordMap == null) {
                            // The section is created lazily, from the first matching entry.
                            recordMap = new ChannelTypeDto(recordShowEntity.getShow().getCategory().getName()
                                , recordShowEntity.getShow().getCategory().getTitle(), recordShowEntity.getShow().getCategory().getName()
                                , recordShowEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>());
                        }
                        recordMap.getShows().add(this.showEntityDtoMapper.transform(recordShowEntity.getShow()));
                    }
                }
                // Observable.empty() is used because RxJava 3 does not accept null in
                // Observable.just.
                return recordMap == null ? Observable.<ChannelTypeDto>empty() : Observable.just(recordMap);
            });
    }

    /**
     * Search results, without empty sections.
     *
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getSearch(String searchText, boolean canFilter) {
        // searchText is given to the factory as well as to the store. Sections with null or empty
        // show lists are dropped, and the remaining order is kept.
        return this.mediaDataStoreFactory.createForSearch(searchText)
            .getSearch(searchText, canFilter)
            .map(entities -> this.searchSectionEntityDtoMapper.transform(entities))
            .flatMapIterable(dtos -> dtos)
            .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
            .toList()
            .toObservable();
    }

    /**
     * @param searchText   String
     * @param categoryType String
     * @param canFilter    boolean
     * @return Observable<ChannelTypeDto>
     */
    @Override
    public Observable<ChannelTypeDto> getSearchSection(String searchText, String categoryType, boolean canFilter) {
        // The single section is mapped directly and not filtered, so it may hold no shows.
        return this.mediaDataStoreFactory.createForSearch(searchText)
            .getSearchCategory(searchText, categoryType, canFilter)
            .map(this.searchSectionEntityDtoMapper::transform);
    }

    /**
     * Set record cloud only
     *
     * @return Observable<RecordingDto>
     */
    @Override
    public Observable<RecordingDto> setRecord(String eventId, int type) {
        // The result is mapped with the static RecordingEntityDtoMapper.Mapper, not with an
        // injected mapper.
        return this.mediaDataStoreFactory.createCloudOnly()
            .setRecord(eventId, type)
            .map(RecordingEntityDtoMapper.Mapper::transform);
    }

    /**
     * Delete record cloud only
     *
     * @param eventId     String
     * @param type        int
     * @param recordingId String
     * @return Observable<RecordingDto>
     */
    @Override
    public Observable<RecordingDto> deleteRecord(String eventId, int type, String recordingId) {
        // Uses the same static mapper as setRecord, so both return a RecordingDto built the same
        // way.
        return this.mediaDataStoreFactory.createCloudOnly()
            .deleteRecord(eventId, type, recordingId)
            .map(RecordingEntityDtoMapper.Mapper::transform);
    }

    /**
     * set watch later cloud only
     *
     * @param id String
     * @return Observable<Boolean>
     */
    @Override
    public Observable<Boolean> setWatchLaterEvent(String id) {
        // The store's Boolean result is passed through without mapping.
        return this.mediaDataStoreFactory.createCloudOnly()
            .setWatchLaterEvent(id);
    }

    /**
     * delete watch later cloud only
     *
     * @param id String
     * @return Observable<Boolean>
     */
    @Override
    public Observable<Boolean> deleteWatchLaterEvent(String id) {
        // The cloud-only store's Boolean result is returned unchanged.
        return this.mediaDataStoreFactory.createCloudOnly()
            .deleteWatchLaterEvent(id);
    }

    /**
     * Watch-later shows collected into one section named after the first show's category.
     *
     * @return Observable<ChannelTypeDto>
     */
    @Override
    public Observable<ChannelTypeDto> getWatchLater() {
        // Reads from the records store. flatMap lets an empty or unusable list complete without
        // emitting.
        return this.mediaDataStoreFactory.createForRecords()
            .getWatchLater()
            .flatMap(entities -> {
                // All watch-later shows go into one section named after the first entry that has a
                // show and category. Later shows join it even if their category differs: shows in
                // movies and then series give one "movies" section holding both.
                ChannelTypeDto watchLaterDto = null;
                for (WatchLaterShowEntity watchLaterEntity : entities) {
                    if (watchLaterEntity.getShow() != null && watchLaterEntity.getShow().getCategory() != null) {
                        if (watchLaterDto == null) {
                            watchLaterDto = new ChannelTypeDto(watchLaterEntity.getShow().getCategory().getName()
                                , watchLaterEntity.getShow().getCategory().getTitle(), watchLaterEntity.getShow().getCategory().getName()
                                , watchLaterEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>());
                        }
                        watchLaterDto.getShows().add(this.showEntityDtoMapper.transform(watchLaterEntity.getShow()));
                    }
                }
                // Nothing is emitted when no entry had both a show and a category.
                return watchLaterDto == null ? Observable.<ChannelTypeDto>empty() : Observable.just(watchLaterDto);
            });
    }

    /**
     * Pending recordings collected into one section named after the first show's category.
     *
     * @return Observable<ChannelTypeDto>
     */
    @Override
    public Observable<ChannelTypeDto> getPendingRecording() {
        // Same single-section pattern as getWatchLater, applied to the pending recordings from the
        // records store.
        return this.mediaDataStoreFactory.createForRecords()
            .getPendingRecords()
            .flatMap(entities -> {
                // Built from the first usable entry; every later usable show is appended to it
                // whatever its category.
                ChannelTypeDto recordMap = null;
                for (PendingRecordingShowEntity pendingRecordingShowEntity : entities) {
                    if (pendingRecordingShowEntity.getShow() != null && pendingRecordingShowEntity.getShow().getCategory() != null) {
                        if (recordMap == null) {
                            recordMap = new ChannelTypeDto(pendingRecordingShowEntity.getShow().getCategory().getName()
                                , pendingRecordingShowEntity.getShow().getCategory().getTitle(), pendingRecordingShowEntity.getShow().getCategory().getName()
                                , pendingRecordingShowEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>());
                        }
                        recordMap.getShows().add(this.showEntityDtoMapper.transform(pendingRecordingShowEntity.getShow()));
                    }
                }
                // Completes empty instead of emitting null when no entry had a show and category.
                return recordMap == null ? Observable.<ChannelTypeDto>empty() : Observable.just(recordMap);
            });
    }

    /**
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getRecordsAndWatchLater() {
        // The whole list goes through channelTypeEntityDtoMapper; no grouping or empty-section
        // filtering is done here.
        return this.mediaDataStoreFactory.createForRecords()
            .getRecordsAndWatchLater()
            .map(this.channelTypeEntityDtoMapper::transform);
    }

    /**
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getRecordsAndWatchLaterWithoutNesting(){
        // Same mapping as getRecordsAndWatchLater, differing only in the store method called.
        return this.mediaDataStoreFactory.createForRecords()
                .getRecordsAndWatchLaterWithoutNesting()
                .map(this.channelTypeEntityDtoMapper::transform);
    }

    /**
     * Set play time. CLOUD-ONLY
     *
     * @param eventId String
     * @param seconds String
     * @return Observable<Boolean>
     */
    @Override
    public Observable<Boolean> setPlayTime(String eventId, String seconds) {
        // seconds is forwarded unchanged as a String, and the store's Boolean result is returned
        // as is.
        return this.mediaDataStoreFactory.createCloudOnly()
            .setPlayTime(eventId, seconds);
    }

    /**
     * Missed shows of one category page, grouped by category, without empty categories.
     *
     * @param id   String
     * @param page int
     * @return Observable<List < ChannelTypeDto>>
     */
    @Override
    public Observable<List<ChannelTypeDto>> getMissedWithoutNesting(String id, int page){
        // Combines the by-page store of getMissed(String, int) with the without-nesting store
        // call; the grouping and filtering are identical.
        return this.mediaDataStoreFactory.createForMissedByPage()
                .getMissedWithoutNesting(this.mySharedPreferences.getUserPlan(), id, page)
                .map(missedEntities -> {
                    // Insertion-ordered map from category name to section, so output follows the
                    // order in which each category first appears.
                    Map<String, ChannelTypeDto> missedMap = new LinkedHashMap<>();
                    for (MissedShowEntity missedEntity : missedEntities) {
                        if (missedEntity.getShow() != null && missedEntity.getShow().getCategory() != null) {
                            if (!missedMap.containsKey(missedEntity.getShow().getCategory().getName())) {
                                missedMap.put(missedEntity.getShow().getCategory().getName(), new ChannelTypeDto(missedEntity.getShow().getCategory().getName()
                                        , missedEntity.getShow().getCategory().getTitle(), missedEntity.getShow().getCategory().getName()
                                        , missedEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
                            }
                            missedMap.get(missedEntity.getShow().getCategory().getName()).getShows().add(this.showEntityDtoMapper.transform(missedEntity.getShow()));
                        }
                    }
                    // Each section here already holds at least one show before the filter below
                    // runs.
                    return new ArrayList<>(missedMap.values());
                })
                .flatMapIterable(dtos -> dtos)
                .filter(dto -> dto.getShows() != null && dto.getShows().size() > 0)
                .toList()
                .toObservable();
    }
}
