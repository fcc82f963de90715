/*
 * Fetches media data from MediaService as RxJava Observables, reshapes each response into the
 * app's entity types, and writes most results to MediaCache as a side effect: slider, start
 * sections, now-playing EPG pages, missed shows, recordings, pending recordings, watch-later,
 * search, show detail, apps and channels. Start and missed lists are built by zipping the remote
 * response with a channel list from getLocalChannels, which serves cached channels while
 * MediaCache reports them valid and otherwise fetches and caches them through getChannels. Shows
 * get a default kind when theirs is empty and inherit their group's category when missing, then
 * are wrapped in a per-screen entity. Several paths then sort and narrow the list to the category
 * filter stored in MediaCache's shared preferences; in the start, records, pending, watch-later
 * and search paths that narrowing runs after the cache save, so the cache receives the unfiltered
 * list.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource;

import android.os.Build;
import android.text.TextUtils;

import com.pelvavex.mobileapp.domain.utils.Constants;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm;
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelTypeEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseChannelCategoryEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaSearchResponseSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaStartResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaStartResponseSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;
import com.pelvavex.mobileapp.modules.legacydata.utils.DataUtils;

import io.reactivex.rxjava3.core.Observable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Remote-backed MediaDataStore whose two collaborators are set once in the constructor and shared
 * by the methods; the work sits inside map, flatMap, doOnNext or zip callbacks, so it only runs
 * once the returned Observable is subscribed, except for the few cache reads done at call time.
 */
public class MediaCloudDataStore implements MediaDataStore {

    /**
     * Source of every remote response used here; each method wraps exactly one or a few of its
     * calls.
     */
    private final MediaService mediaService;
    /**
     * Receives the saves, supplies cached channels and their validity, cached show and watch-later
     * lookups, and the shared preferences holding the category filter.
     */
    private final MediaCache mediaCache;

    /**
     * Both collaborators are stored as given and dereferenced directly by the methods, so neither
     * may be null.
     */
    public MediaCloudDataStore(MediaService mediaService, MediaCache mediaCache) {
        this.mediaService = mediaService;
        this.mediaCache = mediaCache;
    }

    @Override
    public Observable<List<SliderEntity>> getSlider() {
        // The emitted list passes downstream unchanged; doOnNext saves it to the cache before
        // downstream sees it, so a subscriber can rely on the sliders already being stored.
        return this.mediaService.getSlider().doOnNext(mediaCache::saveSliders);
    }

    @Override
    public Observable<List<StartSectionEntity>> getStart(String plan) {
        // The plan goes straight through to getStartWithoutChannels; the returned sections are
        // already saved, filtered and sorted.
        return this.getStartWithoutChannels(plan);
    }

    @Override
    public Observable<StartSectionEntity> getStartSection(String type, String plan) {
        // Builds the whole start list, so the network call, cache save, filter and sort all run,
        // then emits the first section whose type equals type exactly. When no section matches,
        // the stream ends with a NoSuchElementException whose message is the requested type. Each
        // section's type is dereferenced, so a section with a null type ends the stream with an
        // error instead.
        return getStart(plan).flatMap(startSectionEntities -> {
            for (StartSectionEntity startSectionEntity : startSectionEntities) {
                if (startSectionEntity.getType().equals(type)) {
                    return Observable.just(startSectionEntity);
                }
            }
            return Observable.<StartSectionEntity>error(new NoSuchElementException(type));
        });
    }

    private Observable<List<StartSectionEntity>> getStartWithoutChannels(String plan) {
        // Zip pairs the first channel list with the first start response and calls createStartList
        // once per pair; if either source errors, the combined stream errors. Which channel source
        // is used is decided now, when getLocalChannels is called, not at subscription.
        return Observable.zip(getLocalChannels(), this.getStartWithPlan(plan), this::createStartList);
    }

    private Observable<MediaStartResponseEntity> getStartWithPlan(String plan) {
        return this.mediaService.getStart(plan);
    }

    /**
     * Builds the ordered section list: the now-TV section first when present, then each start
     * section in response order. Shows are kept only when their channel name matches one in
     * channelEntities, so a show on a channel missing from the local list disappears. The finished
     * list is saved, then narrowed by the preference filter, then the now-TV section is sorted, in
     * that order.
     */
    private List<StartSectionEntity> createStartList(List<ChannelEntity> channelEntities, MediaStartResponseEntity entity) {
        List<StartSectionEntity> list = new ArrayList<>();
        StartSectionEntity startSectionEntity;

        // The now-TV section is taken from the response object itself rather than built fresh, and
        // when present it always receives order 0.
        if (entity.getNowTV() != null && entity.getNowTV().getSection() != null) {
            startSectionEntity = entity.getNowTV().getSection();
            RealmList<StartShowEntity> startList = new RealmList<>();

            // The current time is read once so every now-TV show is compared against the same
            // instant.
            if (entity.getNowTV().getShows() != null && entity.getNowTV().getShows().getData() != null) {
                long now = System.currentTimeMillis();

                // Each EPG channel row is matched by a linear scan of the local channels by name;
                // hasChannel stops the scan at the first match, so with duplicate names the
                // earliest local channel wins. Rows with no match add nothing.
                for (MediaNowResponseChannelEpgEntity nowEntity : entity.getNowTV().getShows().getData()) {
                    boolean hasChannel = false;
                    for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                        if (nowEntity.getName().equals(channelEntities.get(i).getName())) {
                            hasChannel = true;
                            // The dial from the local channel is copied onto the response row.
                            nowEntity.setDial(channelEntities.get(i).getDial());
                            if (nowEntity.getShows() != null) {
                                for (ShowEntity show : nowEntity.getShows()) {
                                    // Keeps only shows that have not yet ended, with a strict
                                    // comparison: at now = 1000 ms a show ending at 1500 is kept
                                    // and one ending at 1000 is dropped. The end time must be
                                    // non-null here.
                                    if (now < show.getEndTime().getTime()) {
                                        // TextUtils.isEmpty treats null as empty, so both missing
                                        // and blank kinds become EpgEvent; a kind already set is
                                        // left alone.
                                        if (TextUtils.isEmpty(show.getKind())) {
                                            show.setKind("EpgEvent");
                                        }
                                        // The show's channel is replaced by the matched local
                                        // channel entity, so it carries the local dial and other
                                        // local fields.
                                        show.setChannel(channelEntities.get(i));
                                        StartShowEntity startShowEntity = new StartShowEntity();
                                        startShowEntity.setShow(show);
                                        // The wrapper id mirrors the show id.
                                        startShowEntity.setId(show.getId());
                                        startList.add(startShowEntity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // setShows is skipped when nothing matched, so the section keeps whatever shows value
            // it already had; for the now-TV section that is the value the response object
            // carried.
            if (startList.size() > 0) {
                startSectionEntity.setShows(startList);
            }
            // Order is the section's position in the result: with a now-TV section it gets 0 and
            // the start sections 1, 2, 3; without it the first start section gets 0.
            startSectionEntity.setOrder(list.size());
            list.add(startSectionEntity);
        }
        // Regular start sections, processed in the order the response lists them; entries with a
        // null section are skipped and take no order number.
        if (entity.getStart() != null) {
            for (MediaStartResponseSectionEntity mediaStartResponseSectionEntity : entity.getStart()) {
                if (mediaStartResponseSectionEntity.getSection() != null) {
                    MediaResponseSectionEntity sectionEntity = mediaStartResponseSectionEntity.getSection();
                    // A fresh section is built for each entry and only id, type, title,
                    // presentation type and limit are copied from the response section.
                    startSectionEntity = new StartSectionEntity();
                    startSectionEntity.setId(sectionEntity.getId());
                    startSectionEntity.setType(sectionEntity.getType());
                    startSectionEntity.setTitle(sectionEntity.getTitle());
                    startSectionEntity.setPresentationType(sectionEntity.getPresentationType());
                    startSectionEntity.setLimit(sectionEntity.getLimit());
                    RealmList<StartShowEntity> startList = new RealmList<>();
                    if (mediaStartResponseSectionEntity.getShows() != null) {
                        // Shows are matched by the name of the channel they carry, so each show
                        // must have a non-null channel with a name; unlike the now-TV block there
                        // is no end-time check.
                        for (ShowEntity show : mediaStartResponseSectionEntity.getShows()) {
                            boolean hasChannel = false;
                            for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                                if (show.getChannel().getName().equals(channelEntities.get(i).getName())) {
                                    hasChannel = true;
                                    if (TextUtils.isEmpty(show.getKind())) {
                                        // Start shows without a kind default to MediaProduction
                                        // rather than EpgEvent.
                                        show.setKind("MediaProduction");
                                    }

                                    StartShowEntity startShowEntity = new StartShowEntity();
                                    // When the show belongs to a serie, the wrapper holds the
                                    // serie instead, after the episode's channel and category
                                    // overwrite the serie's own values; the later filter therefore
                                    // tests the episode's category.
                                    if (show.getSerie() != null) {
                                        show.getSerie().setChannel(show.getChannel());
                                        show.getSerie().setCategory(show.getCategory());
                                        startShowEntity.setShow(show.getSerie());
                                    } else {
                                        startShowEntity.setShow(show);
                                    }
                                    // The wrapper id is always the episode's id, even when the
                                    // wrapped show is the serie.
                                    startShowEntity.setId(show.getId());
                                    startList.add(startShowEntity);
                                }
                            }
                        }
                    }
                    // Sections with no matching shows keep their default shows value instead of
                    // receiving an empty list.
                    if (startList.size() > 0) {
                        startSectionEntity.setShows(startList);
                    }

                    // Order keeps counting from the now-TV section, so positions stay contiguous
                    // across both blocks.
                    startSectionEntity.setOrder(list.size());
                    list.add(startSectionEntity);
                }
            }
        }

        // Guardar en la base de datos
        mediaCache.saveStart(list);

        // The preference filter runs after the save. With filter "sports", a show whose category
        // name is "Sports" stays because the match ignores case, and shows without a category are
        // removed; sections emptied this way remain in the list.
        if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
            for (StartSectionEntity startSectionEntity2 : list) {
                if (startSectionEntity2.getShows() == null) {
                    continue;
                }
                // Removal goes through the iterator so the show list can shrink while it is being
                // walked without a ConcurrentModificationException.
                Iterator<StartShowEntity> iterator = startSectionEntity2.getShows().iterator();
                while (iterator.hasNext()) {
                    ShowEntity showEntity = iterator.next().getShow();
                    if (showEntity.getCategory() == null || !showEntity.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iterator.remove();
                    }
                }
            }
        }

        // Only sections whose type is exactly "nowtv" and that hold more than one show are sorted,
        // using DataUtils.sStartShowComparator applied to the wrapped shows; other sections keep
        // response order.
        for (StartSectionEntity startSectionEntity3 : list) {
            if (startSectionEntity3.getType().equals("nowtv") && startSectionEntity3.getShows() != null && startSectionEntity3.getShows().size() > 1) {
                Collections.sort(startSectionEntity3.getShows(), (startShowEntity1, startShowEntity2) -> DataUtils.sStartShowComparator.compare(startShowEntity1.getShow(), startShowEntity2.getShow()));
            }
        }

        return list;
    }

    /**
     * Chooses the channel source when called rather than at subscription: cached channels while
     * isValidChannels is true, otherwise a network fetch through getChannels, which also saves and
     * sorts them.
     */
    public Observable<List<ChannelEntity>> getLocalChannels() {
        if (mediaCache.isValidChannels()) {
            return mediaCache.getChannels();
        } else {
            return getChannels();
        }
    }

    /**
     * Builds the full now-playing list from EPG rows matched to local channels by name, sorts it
     * and saves it; unlike the now-TV start section, no end-time check drops finished shows, and
     * here the save happens after sorting.
     */
    private List<NowShowEntity> createNowList(List<ChannelEntity> channelEntities, List<MediaNowResponseChannelEpgEntity> mediaNowResponseEntityList) {
        List<NowShowEntity> list = new ArrayList<>();

        for (MediaNowResponseChannelEpgEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
            boolean hasChannel = false;
            // The same first-match name scan as in createStartList; rows whose name matches no
            // local channel are dropped.
            for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                if (mediaNowResponseEntity.getName().equals(channelEntities.get(i).getName())) {
                    hasChannel = true;
                    mediaNowResponseEntity.setDial(channelEntities.get(i).getDial());
                    if (mediaNowResponseEntity.getShows() != null) {
                        for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("EpgEvent");
                            }
                            show.setChannel(channelEntities.get(i));
                            NowShowEntity showEntity = new NowShowEntity();
                            showEntity.setShow(show);
                            showEntity.setId(show.getId());
                            list.add(showEntity);
                        }
                    }
                }
            }
        }

        // Ordenamos List
        Collections.sort(list, (nowShowEntity1, nowShowEntity2) -> {
            // Sorts by channel dial, then channel order, then begin time, then end time, with
            // missing times placed last. Example: two shows on dial 5 with channel orders 1 and 2
            // put order 1 first; on the same channel a show beginning at 20:00 comes before one
            // with no begin time.
            int result = Integer.compare(nowShowEntity1.getShow().getChannel().getDial(), nowShowEntity2.getShow().getChannel().getDial());
            if (result == 0) {
                result = Integer.compare(nowShowEntity1.getShow().getChannel().getOrder(), nowShowEntity2.getShow().getChannel().getOrder());
            }
            if (result == 0) {
                // When both begin times are missing the comparison stops at 0 and end times are
                // never examined.
                if (nowShowEntity1.getShow().getBeginTime() == null && nowShowEntity2.getShow().getBeginTime() == null) {
                    return 0;
                }
                if (nowShowEntity1.getShow().getBeginTime() == null) {
                    return 1;
                }
                if (nowShowEntity2.getShow().getBeginTime() == null) {
                    return -1;
                }
                // Begin times are compared chronologically; only equal begin times fall through to
                // the end-time tie-break.
                result = nowShowEntity1.getShow().getBeginTime().compareTo(nowShowEntity2.getShow().getBeginTime());
                if (result == 0) {
                    if (nowShowEntity1.getShow().getEndTime() == null && nowShowEntity2.getShow().getEndTime() == null) {
                        return 0;
                    }
                    if (nowShowEntity1.getShow().getEndTime() == null) {
                        return 1;
                    }
                    if (nowShowEntity2.getShow().getEndTime() == null) {
                        return -1;
                    }
                    result = nowShowEntity1.getShow().getEndTime().compareTo(nowShowEntity2.getShow().getEndTime());
                }
            }
            return result;
        });

        // Guardar en la base de datos
        mediaCache.saveNow(list);

        return list;
    }

    /**
     * Method para obtener los programas de Now por una página.
     */
    private Observable<List<NowShowEntity>> getNowInternalByPage(String typeFilter, int page, String lastModified) {
        // Fetches one page of now-playing EPG data and flattens it into wrapped shows. Unlike
        // createNowList it does not zip with local channels and does not save to the cache; rows
        // whose shows are null are skipped entirely.
        return this.mediaService.getNowByPage(typeFilter, page, lastModified).map(mediaNowResponseEntity -> {
            List<NowShowEntity> list = new ArrayList<>();

            if (mediaNowResponseEntity.getData() != null) {
                for (MediaNowResponseChannelEpgEntity channelEpgEntity : mediaNowResponseEntity.getData()) {
                    if (channelEpgEntity.getShows() != null) {
                        // One channel entity is built per row from the row's own fields and shared
                        // by every show in that row that lacks a channel.
                        ChannelEntity channel = createChannelFromMediaNowChannelEpg(channelEpgEntity);
                        for (ShowEntity show : channelEpgEntity.getShows()) {
                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("EpgEvent");
                            }

                            // Shows that already carry a channel keep it, so their dial and order
                            // may differ from the row's.
                            if (show.getChannel() == null) {
                                show.setChannel(channel);
                            }

                            NowShowEntity showEntity = new NowShowEntity();
                            showEntity.setShow(show);
                            showEntity.setId(show.getId());
                            list.add(showEntity);
                        }
                    }
                }
            }

            // Ordenamos List
            Collections.sort(list, new Comparator<NowShowEntity>() {
                @Override
                public int compare(NowShowEntity nowShowEntity1, NowShowEntity nowShowEntity2) {
                    // Same ordering as createNowList: dial, then channel order, then begin time
                    // and end time with missing values last. A show's channel is dereferenced, so
                    // every show needs one by this point, which the fallback assignment above
                    // ensures.
                    int result = Integer.compare(nowShowEntity1.getShow().getChannel().getDial(), nowShowEntity2.getShow().getChannel().getDial());
                    if (result == 0) {
                        result = Integer.compare(nowShowEntity1.getShow().getChannel().getOrder(), nowShowEntity2.getShow().getChannel().getOrder());
                    }
                    if (result == 0) {
                        if (nowShowEntity1.getShow().getBeginTime() == null && nowShowEntity2.getShow().getBeginTime() == null) {
                            return 0;
                        }
                        if (nowShowEntity1.getShow().getBeginTime() == null) {
                            return 1;
                        }
                        if (nowShowEntity2.getShow().getBeginTime() == null) {
                            return -1;
                        }
                        result = nowShowEntity1.getShow().getBeginTime().compareTo(nowShowEntity2.getShow().getBeginTime());
                        if (result == 0) {
                            if (nowShowEntity1.getShow().getEndTime() == null && nowShowEntity2.getShow().getEndTime() == null) {
                                return 0;
                            }
                            if (nowShowEntity1.getShow().getEndTime() == null) {
                                return 1;
                            }
                            if (nowShowEntity2.getShow().getEndTime() == null) {
                                return -1;
                            }
                            result = nowShowEntity1.getShow().getEndTime().compareTo(nowShowEntity2.getShow().getEndTime());
                        }
                    }
                    return result;
                }
            });
            // The sorted page list is returned unsaved; getNowByPage filters it next.
            return list;
        });

    }

    @Override
    public Observable<List<NowShowEntity>> getNowByPage(String typeFilter, int page, String lastModified) {
        // Flattens the sorted page, keeps shows whose end time is now or later (a show ending
        // exactly now is kept, unlike the strict check in createStartList), applies the preference
        // category filter, then collects the survivors back into one list in their sorted order.
        // The current time and the filter are read again for each item, and toList emits its
        // single list only when the page observable completes.
        return getNowInternalByPage(typeFilter, page, lastModified)
                .flatMapIterable(nowShowEntities -> nowShowEntities)
                .filter(show -> show.getShow().getEndTime() != null && show.getShow().getEndTime().compareTo(Calendar.getInstance().getTime()) >= 0)
                .filter(nowShowEntity -> TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter()) || (nowShowEntity.getShow().getCategory() != null
                        && nowShowEntity.getShow().getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())))
                .toList().toObservable();
    }


    @Override
    public Observable<ShowEntity> getShow(String id, String type) {
        // Fills gaps on a series episode, saves the media to the cache, then attaches the similar
        // shows and returns the media. The media object is dereferenced unconditionally, so a
        // response without media ends the stream with an error.
        return mediaService.getShow(id, type).map(mediaShowResponseEntity -> {
            // Only missing serie values are filled from the episode; existing ones are kept,
            // unlike createStartList, which always overwrites the serie's channel and category.
            if (mediaShowResponseEntity.getMedia() != null && mediaShowResponseEntity.getMedia().getSerie() != null) {
                if (mediaShowResponseEntity.getMedia().getSerie().getCategory() == null && mediaShowResponseEntity.getMedia().getCategory() != null) {
                    mediaShowResponseEntity.getMedia().getSerie().setCategory(mediaShowResponseEntity.getMedia().getCategory());
                }
                if (mediaShowResponseEntity.getMedia().getSerie().getChannel() == null && mediaShowResponseEntity.getMedia().getChannel() != null) {
                    mediaShowResponseEntity.getMedia().getSerie().setChannel(mediaShowResponseEntity.getMedia().getChannel());
                }
            }
            mediaCache.saveShow(mediaShowResponseEntity.getMedia());
            SimilarsEntity similarsEntity = new SimilarsEntity();
            similarsEntity.setId(mediaShowResponseEntity.getMedia().getId());
            similarsEntity.setShows(mediaShowResponseEntity.getSimilars());
            // The similar shows are attached after the saveShow call, so the returned entity
            // carries them.
            mediaShowResponseEntity.getMedia().setSimilarShows(mediaShowResponseEntity.getSimilars());
            return mediaShowResponseEntity.getMedia();
        });
    }

    @Override
    public Observable<ShowEntity> getSeason(String id, String type) {
        // Attaches the chapters to the season's media and returns it; nothing is written to the
        // cache.
        return mediaService.getSeasonDetail(id, type).map(mediaShowResponseEntity -> {
            mediaShowResponseEntity.getMedia().setChapterShows(mediaShowResponseEntity.getChapters());
            return mediaShowResponseEntity.getMedia();
        });
    }

    @Override
    public Observable<List<CategoriesAppEntity>> getApps() {
        // Requests the app catalog with false and the device model, flattens every category's apps
        // into AppEntityRealm rows carrying the category's name, title and language, and saves all
        // rows in one call. The original category list passes downstream unchanged.
        return this.mediaService.getApps(false, Build.MODEL).doOnNext(categoriesAppEntities -> {
            List<AppEntityRealm> appListRealm = new ArrayList<>();
            for (CategoriesAppEntity categoriesAppEntity : categoriesAppEntities) {
                // Categories with a null or empty app list add no rows; for the rest the category
                // response is dereferenced, so it must be present.
                if (categoriesAppEntity.getAppsList() != null && categoriesAppEntity.getAppsList().size() > 0) {
                    for (AppEntity appEntity : categoriesAppEntity.getAppsList()) {
                        AppEntityRealm appRealm = new AppEntityRealm();
                        appRealm.setCategoryName(categoriesAppEntity.getCategoryResponse().getName());
                        appRealm.setCategoryTitle(categoriesAppEntity.getCategoryResponse().getTitle());
                        appRealm.setCategoryLang(categoriesAppEntity.getCategoryResponse().getLang());
                        appRealm.setName(appEntity.getName());
                        appRealm.setLogo(appEntity.getLogo());
                        appRealm.setOrder(appEntity.getOrder());
                        appRealm.setUrl(appEntity.getUrl());
                        appRealm.setRatingEditorial(appEntity.getRatingEditorial());

                        appListRealm.add(appRealm);
                    }
                }
            }
            // saveApps is called even when no category had apps, passing an empty list.
            mediaCache.saveApps(appListRealm);
        });
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissed(String plan, int page) {
        // Delegates to the nested missed endpoint; the result is matched to local channels and
        // saved.
        return getMissedWithoutChannels(plan, page);
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissed(String plan, String category, int page) {
        // The category variant uses createMissedListByCategory, which builds the same list but
        // does not save it.
        return getMissedWithoutChannels(plan, category, page);
    }

    public Observable<List<MissedShowEntity>> getMissedWithoutChannels(String plan, int page) {
        // Zips the channel list with one page of missed shows; createMissedList runs once per pair
        // and saves the result.
        return Observable.zip(getLocalChannels(), this.getMissedWithPlan(plan, page), this::createMissedList);
    }

    public Observable<List<MissedShowEntity>> getMissedWithoutChannels(String plan, String category, int page) {
        // Same zip for a single category; these pages never reach the cache.
        return Observable.zip(getLocalChannels(), this.getMissedWithPlan(plan, category, page), this::createMissedListByCategory);
    }

    public Observable<List<MissedShowEntity>> getMissedWithoutChannelsWithoutNesting(String plan, int page) {
        // Uses the without-nesting endpoint but the same builder as the nested variant, so
        // matching, defaults and saving are identical.
        return Observable.zip(getLocalChannels(), this.getMissedWithPlanWithoutNesting(plan, page), this::createMissedList);
    }

    public Observable<List<MissedShowEntity>> getMissedWithoutChannelsWithoutNesting(String plan, String category, int page) {
        // Without-nesting endpoint for one category, built without saving.
        return Observable.zip(getLocalChannels(), this.getMissedWithPlanWithoutNesting(plan, category, page), this::createMissedListByCategory);
    }

    /**
     * Thin wrappers that forward plan, category and page unchanged to the matching service
     * endpoint.
     */
    private Observable<List<MediaResponseChannelCategoryEntity>> getMissedWithPlan(String plan, int page) {
        return this.mediaService.getMissed(plan, page);
    }

    private Observable<List<MediaResponseChannelCategoryEntity>> getMissedWithPlan(String plan, String category, int page) {
        return this.mediaService.getMissed(plan, category, page);
    }

    private Observable<List<MediaResponseChannelCategoryEntity>> getMissedWithPlanWithoutNesting(String plan, int page) {
        return this.mediaService.getMissedWithoutNesting(plan, page);
    }

    private Observable<List<MediaResponseChannelCategoryEntity>> getMissedWithPlanWithoutNesting(String plan, String category, int page) {
        return this.mediaService.getMissedWithoutNesting(plan, category, page);
    }

    /**
     * Builds and saves the same list as createMissedList, with identical channel matching and
     * defaults.
     */
    private List<MissedShowEntity> createMissedListWithoutNesting(List<ChannelEntity> channelEntities, List<MediaResponseChannelCategoryEntity> mediaNowResponseEntityList) {
        List<MissedShowEntity> list = new ArrayList<>();

        for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
            if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                    boolean hasChannel = false;
                    for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                        if (show.getChannel().getId().equals(channelEntities.get(i).getId())) {
                            hasChannel = true;
                            show.setChannel(channelEntities.get(i));

                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("MediaProduction");
                            }
                            if (show.getCategory() == null) {
                                show.setCategory(category);
                            }
                            MissedShowEntity showEntity = new MissedShowEntity();
                            showEntity.setShow(show);
                            showEntity.setId(show.getId());
                            list.add(showEntity);
                        }
                    }
                }
            }
        }

        mediaCache.saveMissed(list);
        return list;
    }

    /**
     * Flattens category groups into wrapped missed shows. A group counts only when it has a
     * category and at least one show; each show is matched to a local channel by id, not by name
     * as in the start list. Example: a group of three shows where one channel id is absent locally
     * yields two wrappers. Order follows the response.
     */
    private List<MissedShowEntity> createMissedList(List<ChannelEntity> channelEntities, List<MediaResponseChannelCategoryEntity> mediaNowResponseEntityList) {
        List<MissedShowEntity> list = new ArrayList<>();

        for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
            if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                    boolean hasChannel = false;
                    for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                        // The show's own channel must be non-null with an id; the first local
                        // channel with the same id replaces it.
                        if (show.getChannel().getId().equals(channelEntities.get(i).getId())) {
                            hasChannel = true;
                            show.setChannel(channelEntities.get(i));

                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("MediaProduction");
                            }
                            // The group's category is used only when the show has none, so after
                            // this every kept show has a category.
                            if (show.getCategory() == null) {
                                show.setCategory(category);
                            }
                            MissedShowEntity showEntity = new MissedShowEntity();
                            showEntity.setShow(show);
                            showEntity.setId(show.getId());
                            list.add(showEntity);
                        }
                    }
                }
            }
        }

        // The list is saved even when empty.
        mediaCache.saveMissed(list);
        return list;
    }

    /**
     * Same matching and defaults as createMissedList but returns the list without saving it.
     */
    private List<MissedShowEntity> createMissedListByCategory(List<ChannelEntity> channelEntities, List<MediaResponseChannelCategoryEntity> mediaNowResponseEntityList) {
        List<MissedShowEntity> list = new ArrayList<>();

        for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
            if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                    boolean hasChannel = false;
                    for (int i = 0; i < channelEntities.size() && !hasChannel; i++) {
                        if (show.getChannel().getId().equals(channelEntities.get(i).getId())) {
                            hasChannel = true;
                            show.setChannel(channelEntities.get(i));

                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("MediaProduction");
                            }
                            if (show.getCategory() == null) {
                                show.setCategory(category);
                            }
                            MissedShowEntity showEntity = new MissedShowEntity();
                            showEntity.setShow(show);
                            showEntity.setId(show.getId());
                            list.add(showEntity);
                        }
                    }
                }
            }
        }

        return list;
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecords() {
        // Flattens recordings by category group without channel matching, saves them, sorts by
        // category name, then applies the preference filter. Any error, including one thrown while
        // building, is printed and replaced by an empty list, so subscribers such as the zip in
        // getRecordsAndWatchLater never see a failure from here.
        return this.mediaService.getRecords().map(mediaNowResponseEntityList -> {
            List<RecordShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                // Groups without a category or with no shows contribute nothing.
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            show.setKind("MediaProduction");
                        }
                        // Because the group category is non-null, every kept show ends up with a
                        // category, which the name sort and createChannelsEntity rely on.
                        if (show.getCategory() == null) {
                            show.setCategory(category);
                        }
                        RecordShowEntity showEntity = new RecordShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            // Guardar en la base de datos
            mediaCache.saveRecords(list);

            // Ordenar por categoryName
            Collections.sort(list, (o1, o2) -> o1.getShow().getCategory().getName().compareTo(o2.getShow().getCategory().getName()));

            // Filtros
            if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                // Filtering follows both the save and the sort; the sort is case-sensitive, so
                // "Sports" sorts before "news", and Collections.sort is stable, so shows within
                // one category keep response order.
                Iterator<RecordShowEntity> iter = list.iterator();
                while (iter.hasNext()) {
                    ShowEntity show = iter.next().getShow();
                    if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iter.remove();
                    }
                }
            }

            return list;
        }).doOnError(throwable -> throwable.printStackTrace()).onErrorResumeWith(Observable.just(new ArrayList<>()));
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsByPageCategory(String category, int page) {
        // Fetches one page of recordings for the given category and applies the same kind and
        // category defaults, but nothing is saved, sorted or filtered, and errors pass through.
        // The local category1 keeps the group category apart from the category parameter.
        return this.mediaService.getRecords(category, page).map(mediaNowResponseEntityList -> {
            List<RecordShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category1 = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            show.setKind("MediaProduction");
                        }
                        if (show.getCategory() == null) {
                            show.setCategory(category1);
                        }
                        RecordShowEntity showEntity = new RecordShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            return list;
        });
    }

    @Override
    public Observable<List<PendingRecordingShowEntity>> getPendingRecords() {
        // Same flow as getRecords for pending recordings: flatten, save, sort by category name,
        // preference filter, and an empty list on any error.
        return this.mediaService.getPendingRecords().map(mediaNowResponseEntityList -> {
            List<PendingRecordingShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            // Pending recordings without a kind default to pendingRecording
                            // instead of MediaProduction.
                            show.setKind("pendingRecording");
                        }
                        if (show.getCategory() == null) {
                            show.setCategory(category);
                        }
                        PendingRecordingShowEntity showEntity = new PendingRecordingShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            // Guardar en la base de datos
            mediaCache.savePendingRecords(list);

            // Ordenar por categoryName
            Collections.sort(list, (o1, o2) -> o1.getShow().getCategory().getName().compareTo(o2.getShow().getCategory().getName()));

            // Filtros
            if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                Iterator<PendingRecordingShowEntity> iter = list.iterator();
                while (iter.hasNext()) {
                    ShowEntity show = iter.next().getShow();
                    if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iter.remove();
                    }
                }
            }
            return list;
        }).doOnError(Throwable::printStackTrace).onErrorResumeWith(Observable.just(new ArrayList<>()));
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsCategory(String category) {
        // Reruns the full getRecords flow, including the network call, save, sort and preference
        // filter, then keeps shows whose category name equals category exactly, case included.
        // With the preference filter set to "news", asking for "movies" yields an empty list.
        return getRecords().flatMapIterable(showEntities -> showEntities)
                .filter(show -> show.getShow().getCategory() != null && show.getShow().getCategory().getName().equals(category))
                .toList().toObservable();
    }

    @Override
    public Observable<List<SearchSectionEntity>> getSearch(String query, boolean filter) {
        // Builds one SearchEntity keyed by the query, with sections in response order and shows
        // defaulted to MediaProduction, saves it, optionally applies the preference filter, and
        // finally emits only its sections. Passing filter as false skips the preference filter
        // entirely.
        return mediaService.getSearch(query).map(mediaSearchResponseSectionEntities -> {
            SearchEntity searchEntity = new SearchEntity();
            searchEntity.setSearch(query);
            searchEntity.setSections(new RealmList<>());
            for (MediaSearchResponseSectionEntity searchResponseSectionEntity : mediaSearchResponseSectionEntities) {
                if (searchResponseSectionEntity.getSection() != null) {
                    MediaResponseSectionEntity sectionEntity = searchResponseSectionEntity.getSection();
                    SearchSectionEntity searchSectionEntity = new SearchSectionEntity();
                    searchSectionEntity.setId(sectionEntity.getId());
                    searchSectionEntity.setType(sectionEntity.getType());
                    searchSectionEntity.setTitle(sectionEntity.getTitle());
                    searchSectionEntity.setPresentationType(sectionEntity.getPresentationType());
                    searchSectionEntity.setLimit(sectionEntity.getLimit());
                    RealmList<SearchShowEntity> searchList = new RealmList<>();
                    if (searchResponseSectionEntity.getShows() != null) {
                        for (ShowEntity show : searchResponseSectionEntity.getShows()) {
                            if (TextUtils.isEmpty(show.getKind())) {
                                show.setKind("MediaProduction");
                            }
                            SearchShowEntity searchShowEntity = new SearchShowEntity();
                            searchShowEntity.setShow(show);
                            searchShowEntity.setId(show.getId());
                            searchList.add(searchShowEntity);
                        }
                    }
                    // Sections with no shows keep their default shows value and are still added.
                    if (searchList.size() > 0) {
                        searchSectionEntity.setShows(searchList);
                    }
                    searchEntity.getSections().add(searchSectionEntity);
                }
            }

            // Guardar en la base de datos
            mediaCache.saveSearch(searchEntity);

            // Filtros
            if (filter && !TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                // Filtering runs after the save; emptied sections stay in the result, and sections
                // whose shows are null are skipped.
                for (SearchSectionEntity searchSectionEntity : searchEntity.getSections()) {
                    if (searchSectionEntity.getShows() == null) {
                        continue;
                    }
                    Iterator<SearchShowEntity> iter = searchSectionEntity.getShows().iterator();
                    while (iter.hasNext()) {
                        ShowEntity show = iter.next().getShow();
                        if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                            iter.remove();
                        }
                    }
                }
            }

            return searchEntity;
        }).map(searchEntity -> searchEntity.getSections());
    }

    @Override
    public Observable<SearchSectionEntity> getSearchCategory(String query, String type, boolean filter) {
        // Runs the whole search, then emits the first section whose type equals type exactly, or
        // ends with a NoSuchElementException carrying the type.
        return getSearch(query, filter).flatMap(searchSectionEntities -> {
            for (SearchSectionEntity searchSectionEntity : searchSectionEntities) {
                if (searchSectionEntity.getType().equals(type)) {
                    return Observable.just(searchSectionEntity);
                }
            }
            return Observable.<SearchSectionEntity>error(new NoSuchElementException(type));
        });
    }

    @Override
    public Observable<RecordingEntity> setRecord(String eventId, int type) {
        // The show is looked up in the cache when setRecord is called, before subscription, so the
        // status below reflects the cache at call time. When the response has no data the mapper
        // returns null, which RxJava turns into a NullPointerException error.
        ShowEntity showEntity = mediaCache.getShowEntityByEventId(eventId);
        return this.mediaService.setRecord(eventId, type).map(mediaResponseRecordEntity -> {
            if (mediaResponseRecordEntity.getData() == null) {
                return null;
            }

            // setExpiredRecords is only called when the request returned data.
            mediaCache.setExpiredRecords();

            String id = mediaResponseRecordEntity.getData();
            // The status is PROGRAMED unless the cached show is known and began before now.
            // Example: a show beginning at 20:00 and recorded at 20:15 gets RECORDING; an unknown
            // show always gets PROGRAMED.
            int status = Constants.RecordStatus.PROGRAMED.getType();
            if (showEntity != null && showEntity.getBeginTime() != null && showEntity.getBeginTime().before(Calendar.getInstance().getTime())) {
                status = Constants.RecordStatus.RECORDING.getType();
            }
            RecordingEntity recordingEntity = new RecordingEntity();
            RecordingStatusEntity recordingStatusEntity = new RecordingStatusEntity();
            recordingStatusEntity.setId(id);
            recordingStatusEntity.setStatus(status);
            // SHOW puts the status on the show and resets the season to an empty status; SEASON
            // and SERIES both put it on the season; any other type returns an entity with neither
            // set.
            if (type == Constants.RecordType.SHOW.getType()) {
                recordingEntity.setShow(recordingStatusEntity);
                recordingEntity.setSeason(new RecordingStatusEntity());
            } else if (type == Constants.RecordType.SEASON.getType()) {
                recordingEntity.setSeason(recordingStatusEntity);
            } else if (type == Constants.RecordType.SERIES.getType()) {
                recordingEntity.setSeason(recordingStatusEntity);
            }
            return recordingEntity;
        });
    }

    @Override
    public Observable<RecordingEntity> deleteRecord(String eventId, int type, String recordId) {
        // The response body is ignored; the result always reports RECORDABLE with a null id, set
        // on show or season by the same type branches as setRecord. setExpiredRecords runs on
        // every successful delete.
        return this.mediaService.deleteRecord(recordId).map(mediaResponseRecordEntity -> {
            int status = Constants.RecordStatus.RECORDABLE.getType();
            mediaCache.setExpiredRecords();
            RecordingEntity recordingEntity = new RecordingEntity();
            RecordingStatusEntity recordingStatusEntity = new RecordingStatusEntity();
            recordingStatusEntity.setId(null);
            recordingStatusEntity.setStatus(status);
            if (type == Constants.RecordType.SHOW.getType()) {
                recordingEntity.setShow(recordingStatusEntity);
                recordingEntity.setSeason(new RecordingStatusEntity());
            } else if (type == Constants.RecordType.SEASON.getType()) {
                recordingEntity.setSeason(recordingStatusEntity);
            } else if (type == Constants.RecordType.SERIES.getType()) {
                recordingEntity.setSeason(recordingStatusEntity);
            }
            return recordingEntity;
        });
    }

    @Override
    public Observable<Boolean> setWatchLaterEvent(String eventId) {
        // Any successful response maps to true, so the doOnNext always saves the watch-later mark;
        // a failed request errors before anything is saved.
        return this.mediaService.setWatchLaterEvent(eventId).map(mediaResponseWatchLaterEntity -> {
            return true;
        }).doOnNext(isWatchLater -> {
            if (isWatchLater) {
                mediaCache.saveWatchLaterByEventId(eventId);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteWatchLaterEvent(String eventId) {
        // Checked at call time: when the event is not in the local watch-later cache, true is
        // returned without any network call.
        if (mediaCache.getWatchLaterShowByEventId(eventId) == null) {
            return Observable.just(true);
        }
        return this.mediaService.deleteWatchLaterEvent(eventId).map(mediaResponseWatchLaterEntity -> {
            return true;
        }).doOnNext(isWatchLater -> {
            if (isWatchLater) {
                mediaCache.deleteWatchLaterByEventId(eventId);
            }
        });
    }

    @Override
    public Observable<List<WatchLaterShowEntity>> getWatchLater() {
        // Flattens watch-later shows, saves them, sorts with DataUtils.createdPlaybackComparator,
        // then applies the preference filter; errors are printed and replaced with an empty list.
        return this.mediaService.getWatchLater().map(mediaNowResponseEntityList -> {
            List<WatchLaterShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            show.setKind("MediaProduction");
                        }
                        if (show.getCategory() == null) {
                            show.setCategory(category);
                        }
                        WatchLaterShowEntity showEntity = new WatchLaterShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            // Guardar en la base de datos
            mediaCache.saveWatchLater(list);

            // Ordenar por reproducción
            Collections.sort(list, new Comparator<WatchLaterShowEntity>() {
                @Override
                public int compare(WatchLaterShowEntity lhs, WatchLaterShowEntity rhs) {
                    return DataUtils.createdPlaybackComparator.compare(lhs.getShow(), rhs.getShow());
                }
            });

            // Filtros
            if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                Iterator<WatchLaterShowEntity> iter = list.iterator();
                while (iter.hasNext()) {
                    ShowEntity show = iter.next().getShow();
                    if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iter.remove();
                    }
                }
            }
            return list;
        }).doOnError(throwable -> throwable.printStackTrace()).onErrorResumeWith(Observable.just(new ArrayList<>()));
    }

    @Override
    public Observable<List<ChannelTypeEntity>> getRecordsAndWatchLater() {
        // Each of the three sources falls back to an empty list on error, so the zip still emits
        // one combined list when a single source fails.
        return Observable.zip(getPendingRecords(), getRecords(), getWatchLater(), this::createChannelsEntity);
    }

    /**
     * Assembles the sections in a fixed order: watch-later when it has shows, then one section per
     * recording category in first-seen order, then pending recordings when present. Since
     * recordings arrive sorted by category name, their sections come out in that order; records in
     * categories movies, movies, news give a movies section with two shows and a news section with
     * one.
     */
    private List<ChannelTypeEntity> createChannelsEntity(List<PendingRecordingShowEntity> pendingRecordShowEntityList, List<RecordShowEntity> recordShowEntityList, List<WatchLaterShowEntity> watchLaterShowEntityList) {
        List<ChannelTypeEntity> channelTypeEntityList = new ArrayList<>();

        // Watch later
        ChannelTypeEntity watchLater = new ChannelTypeEntity("watchLater", "", "watchLater", 0, "photo", 10, new ArrayList<>());
        // Watch-later shows are copied in their sorted order into the section's list.
        for (WatchLaterShowEntity watchLaterShowEntity : watchLaterShowEntityList) {
            watchLater.getShows().add(watchLaterShowEntity.getShow());
        }
        if (watchLater.getShows() != null && watchLater.getShows().size() > 0) {
            channelTypeEntityList.add(watchLater);
        }

        // Recordings
        Map<String, ChannelTypeEntity> sections = new LinkedHashMap<>();
        for (RecordShowEntity recordShowEntity : recordShowEntityList) {
            // Relies on every recording having a non-null category, which getRecords and
            // getRecordsWithoutNesting guarantee; LinkedHashMap keeps insertion order for the
            // sections.
            if (!sections.containsKey(recordShowEntity.getShow().getCategory().getName())) {
                sections.put(recordShowEntity.getShow().getCategory().getName(), new ChannelTypeEntity(recordShowEntity.getShow().getCategory().getName(), recordShowEntity.getShow().getCategory().getTitle(), recordShowEntity.getShow().getCategory().getName()
                        , recordShowEntity.getShow().getCategory().getOrder(), "photo", 10, new ArrayList<>()));
            }
            sections.get(recordShowEntity.getShow().getCategory().getName()).getShows().add(recordShowEntity.getShow());
        }
        // Recording sections are appended even when empty input leaves the map empty, in which
        // case nothing is added.
        channelTypeEntityList.addAll(sections.values());

        // Pending recordings
        ChannelTypeEntity pendingRecordings = new ChannelTypeEntity("pendingRecording", "", "pendingRecording", 0, "photo", 10, new ArrayList<>());
        // Pending recordings go into a single section regardless of their category.
        for (PendingRecordingShowEntity pendingRecordShowEntity : pendingRecordShowEntityList) {
            pendingRecordings.getShows().add(pendingRecordShowEntity.getShow());
        }
        if (pendingRecordings.getShows() != null && pendingRecordings.getShows().size() > 0) {
            channelTypeEntityList.add(pendingRecordings);
        }

        return channelTypeEntityList;
    }

    /**
     * Copies the EPG row's channel fields into a new ChannelEntity; streaming and transport are
     * rebuilt as new objects only when the row has them, transport into a RealmList in the same
     * order.
     */
    private ChannelEntity createChannelFromMediaNowChannelEpg(MediaNowResponseChannelEpgEntity mediaNowResponseChannelEpgEntity) {
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setId(mediaNowResponseChannelEpgEntity.getId());
        channelEntity.setName(mediaNowResponseChannelEpgEntity.getName());
        channelEntity.setTitle(mediaNowResponseChannelEpgEntity.getTitle());
        channelEntity.setServices(mediaNowResponseChannelEpgEntity.getServices());
        if (mediaNowResponseChannelEpgEntity.getStreaming() != null) {
            StreamingEntity streamingEntity = new StreamingEntity();
            streamingEntity.setDash(mediaNowResponseChannelEpgEntity.getStreaming().getDash());
            streamingEntity.setHls(mediaNowResponseChannelEpgEntity.getStreaming().getHls());
            channelEntity.setStreaming(streamingEntity);
        }
        channelEntity.setLogoColor(mediaNowResponseChannelEpgEntity.getLogoColor());
        channelEntity.setLogoBlanco(mediaNowResponseChannelEpgEntity.getLogoBlanco());
        channelEntity.setLogoGris(mediaNowResponseChannelEpgEntity.getLogoGris());
        if (mediaNowResponseChannelEpgEntity.getTransport() != null) {
            RealmList<String> transportList = new RealmList<>();
            for (String transport : mediaNowResponseChannelEpgEntity.getTransport()) {
                transportList.add(transport);
            }
            channelEntity.setTransport(transportList);
        }
        channelEntity.setType(mediaNowResponseChannelEpgEntity.getType());
        channelEntity.setDial(mediaNowResponseChannelEpgEntity.getDial());
        channelEntity.setOrder(mediaNowResponseChannelEpgEntity.getOrder());
        return channelEntity;
    }

    @Override
    public Observable<ShowEntity> getMediaData(String id) {
        // Returns the show entity from the response without caching anything.
        return this.mediaService.getMediaData(id).map(mediaResponseEntity -> mediaResponseEntity.getShowEntity());
    }

    @Override
    public Observable<ShowEntity> getMedia(String eventId) {
        // Wraps the returned show in a SliderShowEntity keyed by its event id and saves it before
        // emitting the show; a response without a show ends the stream with an error.
        return this.mediaService.getMedia(eventId).map(mediaResponseEntity -> {
            ShowEntity showEntity = mediaResponseEntity.getShowEntity();

            SliderShowEntity sliderShowEntity = new SliderShowEntity();
            sliderShowEntity.setShow(showEntity);
            sliderShowEntity.setId(showEntity.getEventId());
            mediaCache.saveSliderShow(sliderShowEntity);

            return showEntity;
        });
    }

    @Override
    public Observable<Boolean> setPlayTime(String eventId, String playTime) {
        // Any successful response maps to true, and the cache update parses playTime as an int
        // after the request succeeded: "120" stores 120, while "12.5" throws NumberFormatException
        // and ends the stream with an error.
        return this.mediaService.setPlayTime(eventId, playTime).map(mediaSetPlayTimeEntity -> {
            return true;
        }).doOnNext(isWatchLater -> {
            if (isWatchLater) {
                mediaCache.updatePlayTimeByEventId(eventId, Integer.parseInt(playTime));
            }
        });
    }

    @Override
    public Observable<List<ChannelEntity>> getChannels() {
        // Extracts one channel per response entry, sorts ascending by dial (dials 7, 2, 5 become
        // 2, 5, 7) and saves the sorted list, which getLocalChannels later serves from the cache.
        return this.mediaService.getChannels().map(ottResponseEntityList -> {
            List<ChannelEntity> list = new ArrayList<>();
            for (OTTResponseEntity ottResponseEntity : ottResponseEntityList) {
                list.add(ottResponseEntity.getChannelEntity());
            }

            // Ordenamos List
            Collections.sort(list, (o1, o2) -> o1.getDial() - o2.getDial());

            // Guardar en la base de datos
            mediaCache.saveChannels(list);

            return list;
        });
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissedWithoutNesting(String plan, int page) {
        // Delegates to the without-nesting builder path, which saves like the nested variant.
        return getMissedWithoutChannelsWithoutNesting(plan, page);
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissedWithoutNesting(String plan, String category, int page) {
        // Without-nesting category variant; these pages are not saved.
        return getMissedWithoutChannelsWithoutNesting(plan, category, page);
    }

    @Override
    public Observable<List<PendingRecordingShowEntity>> getPendingRecordsWithoutNesting() {
        // Same flow as getPendingRecords against the without-nesting endpoint; errors are replaced
        // by an empty list without being printed.
        return this.mediaService.getPendingRecordsWithoutNesting().map(mediaNowResponseEntityList -> {
            List<PendingRecordingShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            show.setKind("pendingRecording");
                        }
                        if (show.getCategory() == null) {
                            show.setCategory(category);
                        }
                        PendingRecordingShowEntity showEntity = new PendingRecordingShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            // Guardar en la base de datos
            mediaCache.savePendingRecords(list);

            // Ordenar por categoryName
            Collections.sort(list, (o1, o2) -> o1.getShow().getCategory().getName().compareTo(o2.getShow().getCategory().getName()));

            // Filtros
            if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                Iterator<PendingRecordingShowEntity> iter = list.iterator();
                while (iter.hasNext()) {
                    ShowEntity show = iter.next().getShow();
                    if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iter.remove();
                    }
                }
            }
            return list;
        }).onErrorResumeWith(Observable.just(new ArrayList<>()));
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsWithoutNesting() {
        // Same flow as getRecords against the without-nesting endpoint; errors are replaced by an
        // empty list without being printed.
        return this.mediaService.getRecordsWithoutNesting().map(mediaNowResponseEntityList -> {
            List<RecordShowEntity> list = new ArrayList<>();

            for (MediaResponseChannelCategoryEntity mediaNowResponseEntity : mediaNowResponseEntityList) {
                if (mediaNowResponseEntity.getCategory() != null && mediaNowResponseEntity.getShows() != null && mediaNowResponseEntity.getShows().size() > 0) {
                    ShowCategoryEntity category = mediaNowResponseEntity.getCategory();
                    for (ShowEntity show : mediaNowResponseEntity.getShows()) {
                        if (TextUtils.isEmpty(show.getKind())) {
                            show.setKind("MediaProduction");
                        }
                        if (show.getCategory() == null) {
                            show.setCategory(category);
                        }
                        RecordShowEntity showEntity = new RecordShowEntity();
                        showEntity.setShow(show);
                        showEntity.setId(show.getId());
                        list.add(showEntity);
                    }
                }
            }

            // Guardar en la base de datos
            mediaCache.saveRecords(list);

            // Ordenar por categoryName
            Collections.sort(list, (o1, o2) -> o1.getShow().getCategory().getName().compareTo(o2.getShow().getCategory().getName()));

            // Filtros
            if (!TextUtils.isEmpty(mediaCache.getMySharedPrefs().getFilter())) {
                Iterator<RecordShowEntity> iter = list.iterator();
                while (iter.hasNext()) {
                    ShowEntity show = iter.next().getShow();
                    if (show.getCategory() == null || !show.getCategory().getName().equalsIgnoreCase(mediaCache.getMySharedPrefs().getFilter())) {
                        iter.remove();
                    }
                }
            }

            return list;
        }).onErrorResumeWith(Observable.just(new ArrayList<>()));
    }

    @Override
    public Observable<List<ChannelTypeEntity>> getRecordsAndWatchLaterWithoutNesting() {
        // Same assembly as getRecordsAndWatchLater using the without-nesting pending and recording
        // sources, while watch-later still comes from getWatchLater.
        return Observable.zip(getPendingRecordsWithoutNesting(), getRecordsWithoutNesting(), getWatchLater(), this::createChannelsEntity);
    }
}
