/*
 * Keeps a local Realm cache of media data: sliders, start sections, now-playing and per-channel
 * schedules, missed shows, recordings, pending recordings, watch-later items, search results,
 * apps, channels and show details. Every method opens its own Realm from the injected
 * configuration, runs one query or transaction, and closes it again. Readers detach results with
 * copyFromRealm before closing, so callers get plain objects. Freshness is judged two ways: save
 * methods write a timestamp into MySharedPreferences that the isExpired* methods compare with the
 * constants below, and show details and searches carry their own per-row timestamps. Each save
 * first runs the matching delete, which calls deleteUnusedData in the same transaction to purge
 * orphaned child rows.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import android.text.TextUtils;
import android.util.Log;

import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm;
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoriesAppEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.CategoryEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;
import com.pelvavex.mobileapp.modules.legacydata.utils.DataUtils;

import io.reactivex.rxjava3.core.Observable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * All methods are synchronous and do their work at call time. The Observable returned by a reader
 * only re-emits a list that was already built, so the query runs when the method is called, not
 * when someone subscribes.
 */
public class MediaCacheImpl implements MediaCache {

    /**
     * All windows are in milliseconds; 60 minutes is 3,600,000 ms. This one is read only by
     * isExpiredApps. The others apply either to shared-preference timestamps (slider 60 min;
     * start, missed, now and records 5 min; channels 10 min) or to per-row fields (show detail
     * updatedDetail and search created, 5 min each).
     */
    private final static long EXPIRATION_TIME = TimeUnit.MINUTES.toMillis(60);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_SLIDER = TimeUnit.MINUTES.toMillis(60);

    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_SHOW_TIME = TimeUnit.MINUTES.toMillis(5);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_SEARCH_TIME = TimeUnit.MINUTES.toMillis(5);

    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_RECORDS = TimeUnit.MINUTES.toMillis(5);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_START = TimeUnit.MINUTES.toMillis(5);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_MISSED = TimeUnit.MINUTES.toMillis(5);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_NOW = TimeUnit.MINUTES.toMillis(5);
    // Espera antes de hacer nueva llamada
    private final static long EXPIRATION_TIME_CHANNELS = TimeUnit.MINUTES.toMillis(10);


    /**
     * Injected into the field, not through the constructor, so the injector must fill it before
     * any save, isExpired*, deleteAll or filtered read runs. It holds the per-section timestamps
     * and the user's category filter.
     */
    @Inject
    MySharedPreferences sharedPrefs;

    /**
     * Each method opens a fresh Realm from this configuration and closes it before returning, so
     * no Realm instance outlives a single call.
     */
    private final RealmConfiguration realmConfiguration;

    /**
     * Only the Realm configuration arrives here; sharedPrefs is set afterwards by field injection.
     */
    @Inject
    public MediaCacheImpl(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }


    /**
     * Must be called on a Realm that is already inside a write transaction. Callers reuse the
     * transaction of their own delete. It removes child rows whose link field is empty, for
     * example pictures that no show points to after that show's table was cleared. Because each
     * query runs inside the same transaction, a query sees the rows already deleted by the lines
     * before it.
     */
    private void deleteUnusedData(final Realm realm) {
        //Borrar tablas no enlazadas
        realm.where(ShowCategoryEntity.class).isEmpty("showEntity").findAll().deleteAllFromRealm();
        realm.where(RecordingEntity.class).isEmpty("showEntity").findAll().deleteAllFromRealm();
        // Both conditions must hold: a status row survives as long as either its show link or its
        // season link is still set.
        realm.where(RecordingStatusEntity.class).isEmpty("recordingShow").isEmpty("recordingSeason").findAll().deleteAllFromRealm();
        realm.where(ShowPicturesEntity.class).isEmpty("shows").findAll().deleteAllFromRealm();
        realm.where(StreamingEntity.class).isEmpty("channel").findAll().deleteAllFromRealm();
    }

    /**
     * Wipes every cached table in one transaction, listing the child tables explicitly instead of
     * relying on deleteUnusedData. It then asks the preferences to clear their media-cache state,
     * which happens only after the Realm is closed.
     */
    @Override
    public void deleteAll() {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> {
            inRealm.delete(SliderEntity.class);
            inRealm.delete(SliderShowEntity.class);

            inRealm.delete(StartSectionEntity.class);
            inRealm.delete(StartShowEntity.class);
            inRealm.delete(NowShowEntity.class);
            inRealm.delete(MissedShowEntity.class);
            inRealm.delete(RecordShowEntity.class);
            inRealm.delete(PendingRecordingShowEntity.class);
            inRealm.delete(WatchLaterShowEntity.class);

            inRealm.delete(SearchEntity.class);
            inRealm.delete(SearchSectionEntity.class);
            inRealm.delete(SearchShowEntity.class);

            inRealm.delete(ShowEntity.class);
            inRealm.delete(ShowGenderEntity.class);
            inRealm.delete(ShowCategoryEntity.class);
            inRealm.delete(ShowPicturesEntity.class);
            inRealm.delete(RecordingStatusEntity.class);
            inRealm.delete(RecordingEntity.class);
            inRealm.delete(ChannelEntity.class);
            inRealm.delete(StreamingEntity.class);

            inRealm.delete(AppEntityRealm.class);
        });
        realm.close();

        sharedPrefs.clearMediaCache();
    }

    @Override
    public MySharedPreferences getMySharedPrefs(){
        return sharedPrefs;
    }

    /**
     * Returns all sliders ascending by their order field, as detached copies. When the table is
     * empty the result is an empty list, not an error.
     */
    @Override
    public Observable<List<SliderEntity>> getSlider() {
        List<SliderEntity> listSliderEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<SliderEntity> realmResults = realm.where(SliderEntity.class).findAll().sort("order");
        if (realmResults != null && realmResults.isValid()) {
            // The copy is needed because the managed results become unusable once the Realm is
            // closed on the next lines.
            listSliderEntity = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(listSliderEntity);
    }

    /**
     * Replaces the whole slider set in two steps: deleteSlider runs its own transaction first,
     * then the new list is inserted. The timestamp is written only after the insert returns, so a
     * failing insert leaves the previous timestamp in place.
     */
    @Override
    public void saveSliders(final List<? extends SliderEntity> listSliderEntity) {
        deleteSlider();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listSliderEntity));
        realm.close();

        sharedPrefs.putLastSlider(System.currentTimeMillis());
    }

    /**
     * True when at least one slider row exists. The sort has no effect on the count.
     */
    @Override
    public boolean isValidSlider() {
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmResults<SliderEntity> realmResults = realm.where(SliderEntity.class).findAll().sort("order");

        boolean isValid = realmResults != null && realmResults.size() > 0;
        realm.close();
        return isValid;
    }

    @Override
    public boolean isExpiredSlider() {
        // Example: saved at T and checked at T plus 61 minutes gives 3,660,000 > 3,600,000, so the
        // slider is expired. At exactly 60 minutes it is still fresh, because the comparison is
        // strict.
        return (System.currentTimeMillis() - sharedPrefs.getLastSlider()) >
                EXPIRATION_TIME_SLIDER;
    }

    /**
     * Clears sliders and their shows together, then purges orphaned child rows inside the same
     * transaction.
     */
    @Override
    public void deleteSlider() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.delete(SliderEntity.class);
            realm1.delete(SliderShowEntity.class);

            //Borrar tablas no enlazadas
            deleteUnusedData(realm1);

        });
        realm.close();
    }

    @Override
    public boolean isExpiredSliderShow(String eventId) {
        Realm realm = Realm.getInstance(realmConfiguration);

        SliderShowEntity realmModel = realm.where(SliderShowEntity.class).equalTo("show.eventId", eventId)
                .greaterThanOrEqualTo("show.updatedDetail", (System.currentTimeMillis() - EXPIRATION_SHOW_TIME))
                .findFirst();

        boolean isExpired = realmModel == null || !realmModel.isValid() || realmModel.getShow() == null;

        realm.close();

        return isExpired;
    }

    /**
     * The show must be non-null, because its id and timestamp are read before any check. Old
     * similars for that show id are removed first. Then updatedDetail is stamped on the caller's
     * object, so the inserted row passes isExpiredSliderShow for the next 5 minutes.
     */
    @Override
    public void saveSliderShow(final SliderShowEntity newSliderShowEntity) {

        deleteSimilars(newSliderShowEntity.getShow().getId());

        newSliderShowEntity.getShow().setUpdatedDetail(System.currentTimeMillis());

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(newSliderShowEntity));
        realm.close();
    }

    /**
     * Builds the start screen from detached section copies ordered by order. For the section typed
     * "nowtv", finished shows are dropped and the rest are re-sorted. In every section, when a
     * category filter is set, only matching shows are kept. The removals act on the copies only,
     * so the stored rows stay intact.
     */
    @Override
    public Observable<List<StartSectionEntity>> getStart() {
        List<StartSectionEntity> listStartEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        Calendar c = Calendar.getInstance();
        // A single instant is captured so every section is pruned against the same time.
        Date now = c.getTime();

        RealmResults<StartSectionEntity> realmResults = realm.where(StartSectionEntity.class).findAll().sort("order");
        if (realmResults != null && realmResults.isValid()) {
            listStartEntity = realm.copyFromRealm(realmResults);

            for (StartSectionEntity profileEntity : listStartEntity) {
                if (profileEntity.getShows() != null) {
                    RealmList<StartShowEntity> listShows = profileEntity.getShows();

                    // getType() must be non-null here, since equals is called on it.
                    if (profileEntity.getType().equals("nowtv")) {
                        Iterator<StartShowEntity> iter = listShows.iterator();

                        while (iter.hasNext()) {
                            ShowEntity realmModel = iter.next().getShow();

                            if (realmModel != null && realmModel.getEndTime() != null) {
                                // Shows with no end time are kept. Example: a show ending at 10:00
                                // is removed when now is 10:05, while one ending at 10:30 stays.
                                if (realmModel.getEndTime().before(now)) {
                                    iter.remove();
                                }
                            }
                        }

                        // Sorting happens after pruning, so the comparator only sees shows that
                        // are still on air or upcoming.
                        Collections.sort(listShows, new Comparator<StartShowEntity>() {
                            @Override
                            public int compare(StartShowEntity showEntity, StartShowEntity showEntity2) {
                                return DataUtils.sStartShowComparator.compare(showEntity.getShow(), showEntity2.getShow());
                            }
                        });
                    }

                    //Add Filter
                    if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
                        // This filter runs in memory and ignores case, unlike the Realm equalTo
                        // filters in getNow and others, which are case-sensitive by default. Every
                        // remaining entry must have a show, since its category is read without a
                        // null check.
                        Iterator<StartShowEntity> iter = listShows.iterator();
                        while (iter.hasNext()) {
                            ShowEntity showEntity = iter.next().getShow();
                            // Shows with no category are always removed while a filter is active.
                            if (showEntity.getCategory() == null || !showEntity.getCategory().getName().equalsIgnoreCase(sharedPrefs.getFilter())) {
                                iter.remove();
                            }
                        }
                    }
                }
            }
        }

        realm.close();

        return Observable.just(listStartEntity);
    }

    /**
     * Same pruning, sorting and filtering as getStart, applied to the first section of the given
     * type.
     */
    @Override
    public Observable<StartSectionEntity> getStartSection(String sectionType) {
        StartSectionEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        Calendar c = Calendar.getInstance();
        Date now = c.getTime();

        StartSectionEntity realmModel = realm.where(StartSectionEntity.class).equalTo("type", sectionType).findFirst();
        if (realmModel != null && realmModel.isValid()) {
            resultObject = realm.copyFromRealm(realmModel);
            if (resultObject.getShows() != null) {
                RealmList<StartShowEntity> listShows = resultObject.getShows();

                if (resultObject.getType().equals("nowtv")) {
                    Iterator<StartShowEntity> iter = listShows.iterator();

                    while (iter.hasNext()) {
                        ShowEntity realmModelSection = iter.next().getShow();

                        if (realmModelSection != null && realmModelSection.getEndTime() != null) {
                            if (realmModelSection.getEndTime().before(now)) {
                                iter.remove();
                            }
                        }
                    }

                    Collections.sort(listShows, new Comparator<StartShowEntity>() {
                        @Override
                        public int compare(StartShowEntity showEntity, StartShowEntity showEntity2) {
                            return DataUtils.sStartShowComparator.compare(showEntity.getShow(), showEntity2.getShow());
                        }
                    });
                }

                //Add Filter
                if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
                    Iterator<StartShowEntity> iter = resultObject.getShows().iterator();
                    while (iter.hasNext()) {
                        ShowEntity showEntity = iter.next().getShow();
                        if (showEntity.getCategory() == null || !showEntity.getCategory().getName().equalsIgnoreCase(sharedPrefs.getFilter())) {
                            iter.remove();
                        }
                    }
                }
            }
        }
        realm.close();

        // RxJava 3 does not accept a null in Observable.just, so a missing section is reported as
        // NoSuchElementException carrying the requested type.
        return resultObject == null ? Observable.error(new NoSuchElementException(sectionType)) : Observable.just(resultObject);
    }

    @Override
    public boolean isExpiredStart() {
        // Compared with the timestamp written by saveStart; strictly more than 5 minutes (300,000
        // ms) counts as expired.
        return (System.currentTimeMillis() - sharedPrefs.getLastStart()) >
                EXPIRATION_TIME_START;
    }

    @Override
    public boolean isValidStart() {
        // True when any start section is stored, regardless of how old it is.
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmResults<StartSectionEntity> realmResults = realm.where(StartSectionEntity.class).findAll().sort("order");

        boolean isValid = realmResults != null && realmResults.size() > 0;
        realm.close();
        return isValid;
    }

    @Override
    public void deleteStart() {
        // Removes sections and their shows, then the orphaned rows they leave behind, all in one
        // transaction.
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(StartSectionEntity.class);
            realm1.delete(StartShowEntity.class);

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    @Override
    public void saveStart(final List<? extends StartSectionEntity> listStartEntity) {
        deleteStart();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listStartEntity));
        realm.close();

        sharedPrefs.putLastStart(System.currentTimeMillis());
    }

    ///NOW
    @Override
    public boolean isExpiredNow() {
        // The lastNow timestamp is written by both saveNow and saveNowToChannels, so whichever ran
        // last decides.
        return (System.currentTimeMillis() - sharedPrefs.getLastNow()) > EXPIRATION_TIME_NOW;
    }

    @Override
    public boolean isExpiredNowPlayer() {
        // Same timestamp as isExpiredNow with a window three times wider: 15 minutes, or 900,000
        // ms. Data aged 10 minutes is therefore expired for isExpiredNow but not for the player.
        return (System.currentTimeMillis() - sharedPrefs.getLastNow()) > (EXPIRATION_TIME_NOW * 3);
    }


    @Override
    public boolean isValidNow() {
        Realm realm = Realm.getInstance(realmConfiguration);

        Calendar c = Calendar.getInstance();
        Date now = c.getTime();

        RealmResults<ShowEntity> realmResults = realm.where(ShowEntity.class)
                //Solo programación
                .equalTo("kind", "EpgEvent")
                //Optimización
                .isNotNull("channel")
                //not expired
                .lessThanOrEqualTo("beginTime", now).greaterThanOrEqualTo("endTime", now)
                .isNotEmpty("nowShowEntity")
                .findAll();

        int realmResultsSize = realmResults != null ? realmResults.size() : 0;

        realm.close();

        return realmResultsSize > 0;
    }

    @Override
    public void saveNow(final List<? extends NowShowEntity> listNowEntity) {
        deleteNow();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listNowEntity));
        realm.close();

        sharedPrefs.putLastNow(System.currentTimeMillis());
    }

    @Override
    public void deleteNow() {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.delete(NowShowEntity.class);

            deleteUnusedData(realm1);

        });
        realm.close();
    }

    @Override
    public Observable<List<NowShowEntity>> getNow() {
        List<NowShowEntity> dataEntityList = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmQuery<NowShowEntity> realmQuery = realm.where(NowShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Añadir fecha
        realmQuery.greaterThanOrEqualTo("show.endTime", Calendar.getInstance().getTime());

        RealmResults<NowShowEntity> realmResults = realmQuery.findAll().sort(new String[]{"show.channel.dial", "show.beginTime", "show.endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING});
        if (realmResults != null && realmResults.isValid()) {
            dataEntityList = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(dataEntityList);
    }

    @Override
    public Observable<List<NowShowEntity>> getNowByPage() {

        List<NowShowEntity> dataEntityList = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmQuery<NowShowEntity> realmQuery = realm.where(NowShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Añadir fecha
        realmQuery.greaterThanOrEqualTo("show.endTime", Calendar.getInstance().getTime());

        RealmResults<NowShowEntity> realmResults = realmQuery.findAll().sort(new String[]{"show.channel.dial", "show.beginTime", "show.endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING});
        if (realmResults != null && realmResults.isValid()) {
            dataEntityList = realm.copyFromRealm(realmResults);
        }

        realm.close();

        ///get dial
        realm = Realm.getInstance(realmConfiguration);
        RealmQuery<ChannelEntity> realmQueryChannel = realm.where(ChannelEntity.class);
        List<ChannelEntity> channelEntityList = new ArrayList<>();
        RealmResults<ChannelEntity> realmResultsChannel = realmQueryChannel.findAll().sort("dial");
        if (realmResultsChannel != null && realmResultsChannel.isValid()) {
            channelEntityList = realm.copyFromRealm(realmResultsChannel);
        }

        realm.close();


        return Observable.just(dataEntityList);
    }

    @Override
    public Observable<List<NowShowEntity>> getNowChannel(String idChannel) {
        List<NowShowEntity> dataEntityList = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmQuery<NowShowEntity> realmQuery = realm.where(NowShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        Calendar c = Calendar.getInstance();
        Date now = c.getTime();

        //Canal
        realmQuery.equalTo("show.channel.id", idChannel).greaterThanOrEqualTo("show.endTime", now);
        //Sort
        RealmResults<NowShowEntity> realmResults = realmQuery.findAll().sort(new String[]{"show.beginTime", "show.endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

        if (realmResults != null && realmResults.isValid()) {
            dataEntityList = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(dataEntityList);
    }

    @Override
    public Observable<ShowEntity> getNowUpDownShow(String idShow, int direction) {
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("id", idShow).findFirst();
        if (realmModel != null && realmModel.isValid()) {
            Calendar c = Calendar.getInstance();
            Date now = c.getTime();

            RealmQuery<ShowEntity>  realmQuery = realm.where(ShowEntity.class)
                    //Solo programación
                    .equalTo("kind", "EpgEvent")
                    //Optimización
                    .isNotNull("channel")
                    //not expired
                    .lessThanOrEqualTo("beginTime", now).greaterThanOrEqualTo("endTime", now);

                // Sorting the candidates by dial and taking the first picks the closest dial.
                // Example: current dial 5 and candidates 7 and 9 going up gives 7; candidates 3
                // and 1 going down gives 3.
                if (direction == 1) {
                    realmQuery.greaterThan("channel.dial", realmModel.getChannel().getDial())
                            .sort("channel.dial", Sort.ASCENDING);
                }else{
                    realmQuery.lessThan("channel.dial", realmModel.getChannel().getDial())
                            .sort("channel.dial", Sort.DESCENDING);
                }

                ShowEntity targetModel = realmQuery.findFirst();
                if (targetModel != null && targetModel.isValid()){
                    resultObject = realm.copyFromRealm(targetModel);

                }else{
                    //fin o inicio?
                    int dialDestino = -1;

                    int dialInicio = realm.where(ChannelEntity.class).equalTo("shows.kind", "EpgEvent").lessThanOrEqualTo("shows.beginTime", now).greaterThanOrEqualTo("shows.endTime", now).min("dial").intValue();
                    int dialFin = realm.where(ChannelEntity.class).equalTo("shows.kind", "EpgEvent").lessThanOrEqualTo("shows.beginTime", now).greaterThanOrEqualTo("shows.endTime", now).max("dial").intValue();

                    // Example: dials 1, 5 and 9 are on air, the current dial is 9 and direction is
                    // 1. No dial above 9 exists, 9 equals the maximum, so the target becomes dial
                    // 1 and its current show is returned.
                    if (direction < 0 && realmModel.getChannel().getDial() == dialInicio){
                        dialDestino = dialFin;
                    }else if (direction > 0 && realmModel.getChannel().getDial() == dialFin) {
                        dialDestino = dialInicio;
                    }

                    if (dialDestino > -1){
                        targetModel = realm.where(ShowEntity.class)
                                //Solo programación
                                .equalTo("kind", "EpgEvent")
                                //Optimización
                                .isNotNull("channel")
                                //not expired
                                .lessThanOrEqualTo("beginTime", now).greaterThanOrEqualTo("endTime", now)
                                .equalTo("channel.dial", dialDestino)
                                .findFirst();
                    }

                    if (targetModel != null && targetModel.isValid()){
                        resultObject = realm.copyFromRealm(targetModel);
                    }else {
                        // An empty ShowEntity, rather than null, signals that no neighbouring show
                        // could be found.
                        resultObject = new ShowEntity();
                    }
                }
        }else{
            resultObject = null;
        }

        realm.close();

        return Observable.just(resultObject);
    }

    //Load next show on the same channel
    @Override
    public Observable<ShowEntity> getNowNextChannelShow(String idShow) {
        // Looks for another EPG show on the same channel that is airing one minute from now,
        // taking the earliest by start time. Example: current show 20:00–20:30 and now 20:29:30
        // gives a probe time of 20:30:30, which selects the show starting at 20:30. An unknown id
        // or no match yields an empty ShowEntity.
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("id", idShow).findFirst();
        if (realmModel != null && realmModel.isValid()) {
            //Adding 1 minute to avoid current show
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, 1);

            Date now = c.getTime();

            realmModel = realm.where(ShowEntity.class)
                    //Solo programación
                    .equalTo("kind", "EpgEvent")
                    //Not same show
                    .notEqualTo("id", realmModel.getId())
                    //Optimización
                    .isNotNull("channel").equalTo("channel.id", realmModel.getChannel().getId())
                    //not expired
                    .lessThanOrEqualTo("beginTime", now).greaterThanOrEqualTo("endTime", now)
                    .sort(new String[]{"beginTime", "endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                    .findFirst();

            if (realmModel != null && realmModel.isValid()) {
                resultObject = realm.copyFromRealm(realmModel);
            } else {
                resultObject = new ShowEntity();
            }
        } else {
            resultObject = new ShowEntity();
        }

        realm.close();

        return Observable.just(resultObject);
    }

    @Override
    public void saveShow(final ShowEntity showEntity) {

        deleteSimilars(showEntity.getId());

        showEntity.setUpdatedDetail(System.currentTimeMillis());

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(showEntity));
        realm.close();
    }

    @Override
    public Observable<ShowEntity> getShow(String showId) {
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("id", showId).findFirst();
        if (realmModel != null && realmModel.isValid()) {

            resultObject = realm.copyFromRealm(realmModel);

            RealmResults<ShowEntity> realmResults = realm.where(ShowEntity.class).isNotEmpty("similarsEntity").equalTo("similarsEntity.id", resultObject.getId())
                    .findAll().sort(new String[]{"beginTime", "endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
            if (realmResults != null && realmResults.isValid()) {
                resultObject.setSimilarShows(realm.copyFromRealm(realmResults));
            }
        } else {
            resultObject = new ShowEntity();
        }

        realm.close();

        return Observable.just(resultObject);
    }

    @Override
    public Observable<ShowEntity> getShowByEventId(String showEventId) {
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("eventId", showEventId).findFirst();
        if (realmModel != null && realmModel.isValid()) {

            resultObject = realm.copyFromRealm(realmModel);

            RealmResults<ShowEntity> realmResults = realm.where(ShowEntity.class).isNotEmpty("similarsEntity").equalTo("similarsEntity.id", resultObject.getId())
                    .findAll().sort(new String[]{"beginTime", "endTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
            if (realmResults != null && realmResults.isValid()) {
                resultObject.setSimilarShows(realm.copyFromRealm(realmResults));
            }
        } else {
            resultObject = new ShowEntity();
        }

        realm.close();

        return Observable.just(resultObject);
    }

    @Override
    public ShowEntity getShowEntity(String showId) {
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("id", showId).findFirst();
        if (realmModel != null && realmModel.isValid()) {

            resultObject = realm.copyFromRealm(realmModel);
        }

        realm.close();

        return resultObject;
    }

    @Override
    public ShowEntity getShowEntityByEventId(String showEventId) {
        ShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("eventId", showEventId).findFirst();
        if (realmModel != null && realmModel.isValid()) {

            resultObject = realm.copyFromRealm(realmModel);

        }

        realm.close();

        return resultObject;
    }

    @Override
    public void updatePlayTimeByEventId(String showEventId, int seconds){

        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> {

            for (ShowEntity realmModel : inRealm.where(ShowEntity.class).equalTo("eventId", showEventId).findAll()) {
                realmModel.setSeguirViendoSeconds(seconds);
            }
        });
        realm.close();
    }

    @Override
    public void updateShowRecordState(String showId, String recordingId, int recordState){

        final Realm realm = Realm.getInstance(realmConfiguration);
        try{
            realm.executeTransaction(inRealm -> {

                ShowEntity realmModel = inRealm.where(ShowEntity.class).equalTo("id",showId).findFirst();
                if (realmModel != null && realmModel.isValid()) {
                    if (realmModel.getRecording() != null && realmModel.getRecording().getShow() != null) {
                        realmModel.getRecording().getShow().setStatus(recordState);
                        realmModel.getRecording().getShow().setId(recordingId);
                    }
                }
            });
        }catch (Exception e){
            Log.e("mediacache", "updateShowRecordState failed", e);
        }finally {
            realm.close();
        }
    }

    @Override
    public void updateShowSeriesRecordState(String id, String recordingId, String seriesId, String seasonId, int recordState){

        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> {

            //Update all seasons or single season
            RealmQuery<ShowEntity> realmQuery = inRealm.where(ShowEntity.class).equalTo("serieId", seriesId);
            if (!TextUtils.isEmpty(seasonId)){
                realmQuery.equalTo("seasonId", seasonId);
            }

            for (ShowEntity realmModel:  realmQuery.findAll()) {
                if (realmModel.getRecording() != null && realmModel.getRecording().getSeason() != null) {
                    realmModel.getRecording().getSeason().setStatus(recordState);
                    realmModel.getRecording().getSeason().setId(recordingId);
                }
            }
        });
        realm.close();
    }

    @Override
    public boolean isExpiredShow(String showId) {
        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class).equalTo("id", showId)
                .greaterThanOrEqualTo("updatedDetail", (System.currentTimeMillis() - EXPIRATION_SHOW_TIME))
                .findFirst();

        boolean isExpired = realmModel == null || !realmModel.isValid();

        realm.close();

        return isExpired;
    }

    //Live show placeholder without detail info
    @Override
    public boolean isFakeShow(String showId) {
        // A match needs the given id, the title compared with case ignored, and every listed
        // detail field null. A single filled field, such as a synopsis, makes the show count as
        // real.
        Realm realm = Realm.getInstance(realmConfiguration);

        ShowEntity realmModel = realm.where(ShowEntity.class)
                .equalTo("id", showId).equalTo("title", "En Directo", Case.INSENSITIVE)
                .isNull("episodeTitle").isNull("titleOriginal").isNull("synopsis").isNull("synopsisLong").isNull("synopsisEpisode")
                .isNull("category").isNull("gender")
                .findFirst();

        boolean isFake = realmModel != null && realmModel.isValid();

        realm.close();

        return isFake;
    }


    @Override
    public void saveSimilars(final SimilarsEntity newSimilarsEntity) {

        deleteSimilars(newSimilarsEntity.getId());

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(newSimilarsEntity));

        realm.close();
    }

    @Override
    public void deleteSimilars(String showId) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.where(SimilarsEntity.class).equalTo("id", showId)
                    .findAll().deleteAllFromRealm();

            //Borrar tablas no enlazadas
            deleteUnusedData(realm1);

        });
        realm.close();
    }

    @Override
    public void saveApps(final List<? extends AppEntityRealm> listAppEntityRealm) {
        deleteApps();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listAppEntityRealm));
        realm.close();

        sharedPrefs.putLastApps(System.currentTimeMillis());
    }

    @Override
    public Observable<List<CategoriesAppEntity>> getApps() {
        List<CategoriesAppEntity> listAppEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<AppEntityRealm> realmResults = realm.where(AppEntityRealm.class).sort("order").findAll();
        if (realmResults != null && realmResults.isValid()) {

            int j = 0;
            while (j < realmResults.size()) {
                AppEntityRealm appEntityRealm = realmResults.get(j);

                CategoryEntity categoryEntity = new CategoryEntity();
                categoryEntity.setName(appEntityRealm.getCategoryName());
                categoryEntity.setTitle(appEntityRealm.getCategoryTitle());
                categoryEntity.setLang(appEntityRealm.getCategoryLang());

                AppEntity appEntity = new AppEntity();
                appEntity.setRatingEditorial(appEntityRealm.getRatingEditorial());
                appEntity.setOrder(appEntityRealm.getOrder());
                appEntity.setLogo(appEntityRealm.getLogo());
                appEntity.setName(appEntityRealm.getName());
                appEntity.setUrl(appEntityRealm.getUrl());

                CategoriesAppEntity categoriesAppEntity = new CategoriesAppEntity();
                categoriesAppEntity.setCategoryResponse(categoryEntity);

                List<AppEntity> listApps = new ArrayList<>();
                listApps.add(appEntity);

                // j now points at the row after the one that opened the group. The inner loop
                // keeps adding rows while their category matches. On the first mismatch it stops
                // without advancing j, so the outer loop opens the next group at that row.
                j++;

                if (j < realmResults.size()) {
                    boolean addApp = true;
                    while (j < realmResults.size() && addApp) {
                        AppEntityRealm appEntityRealm2 = realmResults.get(j);

                        if (appEntityRealm2.getCategoryName().equals(categoriesAppEntity.getCategoryResponse().getName())) {
                            AppEntity appEntity2 = new AppEntity();

                            appEntity2.setRatingEditorial(appEntityRealm2.getRatingEditorial());
                            appEntity2.setOrder(appEntityRealm2.getOrder());
                            appEntity2.setLogo(appEntityRealm2.getLogo());
                            appEntity2.setName(appEntityRealm2.getName());
                            appEntity2.setUrl(appEntityRealm2.getUrl());

                            listApps.add(appEntity2);

                            j++;

                        } else {
                            categoriesAppEntity.setAppsList(listApps);
                            addApp = false;
                        }
                    }

                } else {
                    categoriesAppEntity.setAppsList(listApps);
                }

                listAppEntity.add(categoriesAppEntity);
            }
        }

        realm.close();

        return Observable.just(listAppEntity);
    }

    @Override
    public boolean isExpiredApps() {
        // Example: apps saved 45 minutes ago are not expired (2,700,000 ≤ 3,600,000), while apps
        // saved 61 minutes ago are.
        return (System.currentTimeMillis() - sharedPrefs.getLastApps()) > EXPIRATION_TIME;
    }

    @Override
    public boolean isValidApps() {
        // True when any app row exists; the sort does not affect the count.
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmResults<AppEntityRealm> realmResults = realm.where(AppEntityRealm.class).findAll().sort("order");

        boolean isValid = realmResults != null && realmResults.size() > 0;
        realm.close();
        return isValid;
    }

    @Override
    public void deleteApps() {
        // Only the app table is cleared; deleteUnusedData is not run here.
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.delete(AppEntityRealm.class));
        realm.close();
    }

    /// Missed
    @Override
    public boolean isExpiredMissed() {
        // Compared with the timestamp written by saveMissed; strictly more than 5 minutes counts
        // as expired.
        return (System.currentTimeMillis() - sharedPrefs.getLastMissed()) > EXPIRATION_TIME_MISSED;
    }

    @Override
    public void saveMissed(final List<? extends MissedShowEntity> listMissedEntity) {
        deleteMissed();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listMissedEntity));
        realm.close();

        sharedPrefs.putLastMissed(System.currentTimeMillis());
    }

    @Override
    public void deleteMissed() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(MissedShowEntity.class);

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissed() {
        List<MissedShowEntity> listMissedEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmQuery<MissedShowEntity> realmQuery = realm.where(MissedShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Sort
        RealmResults<MissedShowEntity> realmResults = realmQuery.sort(new String[]{"show.category.order"}, new Sort[]{Sort.ASCENDING}).findAll();

        if (realmResults != null && realmResults.isValid()) {
            listMissedEntity = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(listMissedEntity);
    }

    @Override
    public Observable<List<MissedShowEntity>> getMissedCategory(String profileCategory) {
        List<MissedShowEntity> resultObject = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<MissedShowEntity> realmResults = realm.where(MissedShowEntity.class).equalTo("show.category.name", profileCategory).findAll();

        if (realmResults != null && realmResults.isValid()) {

            resultObject = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(resultObject);
    }

    @Override
    public void setExpiredRecords() {
        sharedPrefs.putLastRecords(sharedPrefs.getLastRecords()-(EXPIRATION_TIME_RECORDS*2));
    }

    /// Records
    @Override
    public boolean isExpiredRecords() {
        // This timestamp is shared: saveRecords, saveWatchLater and the by-event-id record and
        // watch-later methods all write to it.
        return (System.currentTimeMillis() - sharedPrefs.getLastRecords()) > EXPIRATION_TIME_RECORDS;
    }

    @Override
    public void saveRecords(final List<? extends RecordShowEntity> listRecordsEntity) {
        deleteRecords();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listRecordsEntity));
        realm.close();

        sharedPrefs.putLastRecords(System.currentTimeMillis());
    }

    @Override
    public void savePendingRecords(final List<? extends PendingRecordingShowEntity> listPendingRecordsEntity) {
        deletePendingRecords();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listPendingRecordsEntity));
        realm.close();

        sharedPrefs.putLastPendingRecords(System.currentTimeMillis());
    }

    @Override
    public void deleteRecords() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(RecordShowEntity.class);

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    /**
     * Clears pending recordings and purges the child rows they orphan.
     */
    public void deletePendingRecords() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(PendingRecordingShowEntity.class);

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    @Override
    public void saveRecordByEventId(String showEventId) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> {

            ShowEntity realmModel = inRealm.where(ShowEntity.class).equalTo("eventId", showEventId).findFirst();
            if (realmModel != null && realmModel.isValid()) {
                RecordShowEntity recordShowEntity = new RecordShowEntity();
                recordShowEntity.setShow(realmModel);
                recordShowEntity.setId(realmModel.getId());
                inRealm.insertOrUpdate(recordShowEntity);
            }
        });
        realm.close();
    }


    @Override
    public void deleteRecordByEventId(final String showEventId) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> inRealm.where(RecordShowEntity.class).equalTo("show.eventId", showEventId).findAll().deleteAllFromRealm());
        realm.close();
        sharedPrefs.putLastRecords(sharedPrefs.getLastRecords()-(EXPIRATION_TIME_RECORDS*2));
    }

    @Override
    public void deleteRecordBySeriesId(final String showSeriesId) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.where(RecordShowEntity.class).equalTo("show.serieId", showSeriesId).findAll().deleteAllFromRealm());
        realm.close();
        sharedPrefs.putLastRecords(sharedPrefs.getLastRecords()-(EXPIRATION_TIME_RECORDS*2));
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecords() {
        List<RecordShowEntity> listRecordsEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);


        RealmQuery<RecordShowEntity> realmQuery = realm.where(RecordShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Sort
        RealmResults<RecordShowEntity> realmResults = realmQuery.sort(new String[]{"show.category.name", "show.beginTime", "show.endTime"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll();


        if (realmResults != null && realmResults.isValid()) {
            listRecordsEntity = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(listRecordsEntity);
    }

    @Override
    public Observable<List<PendingRecordingShowEntity>> getPendingRecords() {
        List<PendingRecordingShowEntity> listPendingRecordsEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);


        RealmQuery<PendingRecordingShowEntity> realmQuery = realm.where(PendingRecordingShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Sort
        RealmResults<PendingRecordingShowEntity> realmResults = realmQuery.sort(new String[]{"show.category.name", "show.beginTime", "show.endTime"}, new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING}).findAll();


        if (realmResults != null && realmResults.isValid()) {
            listPendingRecordsEntity = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(listPendingRecordsEntity);
    }

    @Override
    public Observable<List<RecordShowEntity>> getRecordsCategory(String profileCategory) {
        List<RecordShowEntity> resultObject = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<RecordShowEntity> realmResults = realm.where(RecordShowEntity.class).equalTo("show.category.name", profileCategory).findAll();

        if (realmResults != null && realmResults.isValid()) {

            resultObject = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(resultObject);
    }


    @Override
    public void saveWatchLater(final List<? extends WatchLaterShowEntity> listWatchLaterEntity) {
        deleteWatchLater();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listWatchLaterEntity));
        realm.close();

        sharedPrefs.putLastRecords(System.currentTimeMillis());
    }

    @Override
    public void deleteWatchLater() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(WatchLaterShowEntity.class);

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    @Override
    public void saveWatchLaterByEventId(String showEventId) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> {

            ShowEntity realmModel = inRealm.where(ShowEntity.class).equalTo("eventId", showEventId).findFirst();
            if (realmModel != null && realmModel.isValid()) {
                WatchLaterShowEntity watchLaterShowEntity = new WatchLaterShowEntity();
                watchLaterShowEntity.setShow(realmModel);
                watchLaterShowEntity.setId(realmModel.getId());
                realmModel.setCatchup(true);
                inRealm.insertOrUpdate(watchLaterShowEntity);
            }
        });
        realm.close();
        sharedPrefs.putLastRecords(sharedPrefs.getLastRecords()-(EXPIRATION_TIME_RECORDS*2));
    }

    @Override
    public void deleteWatchLaterByEventId(final String showEventId) {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(inRealm -> inRealm.where(WatchLaterShowEntity.class).equalTo("show.eventId", showEventId).findAll().deleteAllFromRealm());
        realm.close();
        sharedPrefs.putLastRecords(sharedPrefs.getLastRecords()-(EXPIRATION_TIME_RECORDS*2));
    }

    @Override
    public WatchLaterShowEntity getWatchLaterShowByEventId(String showEventId){

        WatchLaterShowEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        WatchLaterShowEntity realmModel = realm.where(WatchLaterShowEntity.class).equalTo("show.eventId", showEventId).findFirst();
        if (realmModel != null && realmModel.isValid()) {
            resultObject = realm.copyFromRealm(realmModel);
        }

        realm.close();

        return resultObject;
    }

    @Override
    public Observable<List<WatchLaterShowEntity>> getWatchLater() {
        List<WatchLaterShowEntity> listWatchLaterEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);


        RealmQuery<WatchLaterShowEntity> realmQuery = realm.where(WatchLaterShowEntity.class);

        //Category selected by user
        if (!TextUtils.isEmpty(sharedPrefs.getFilter())) {
            realmQuery.equalTo("show.category.name", sharedPrefs.getFilter());
        }

        //Sort
        RealmResults<WatchLaterShowEntity> realmResults = realmQuery.sort(new String[]{"show.createdPlayback"},
                new Sort[]{Sort.DESCENDING}).findAll();

        if (realmResults != null && realmResults.isValid()) {
            listWatchLaterEntity = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(listWatchLaterEntity);
    }

    @Override
    public boolean isExpiredSearch(String search) {
        Realm realm = Realm.getInstance(realmConfiguration);

        SearchEntity realmModel = realm.where(SearchEntity.class).equalTo("search", search)
                .greaterThanOrEqualTo("created", (System.currentTimeMillis() - EXPIRATION_SEARCH_TIME))
                .findFirst();

        boolean isExpired = realmModel == null || !realmModel.isValid();

        realm.close();

        return isExpired;
    }

    /// Search
    @Override
    public Observable<List<SearchSectionEntity>> getSearch(String search, boolean canFilter) {
        List<SearchSectionEntity> listSearchEntity = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<SearchSectionEntity> realmResults = realm.where(SearchSectionEntity.class).equalTo("searchEntity.search", search).sort("order").findAll();
        if (realmResults != null && realmResults.isValid()) {
            listSearchEntity = realm.copyFromRealm(realmResults);

            for (SearchSectionEntity sectionEntity : listSearchEntity) {
                if (sectionEntity.getShows() != null) {
                    Collections.sort(sectionEntity.getShows(), new Comparator<SearchShowEntity>() {
                        @Override
                        public int compare(SearchShowEntity showEntity, SearchShowEntity showEntity2) {
                            return DataUtils.sShowComparator.compare(showEntity.getShow(), showEntity2.getShow());
                        }
                    });

                    //Add Filter
                    if (canFilter && !TextUtils.isEmpty(sharedPrefs.getFilter())) {
                        Iterator<SearchShowEntity> iter = sectionEntity.getShows().iterator();
                        while (iter.hasNext()) {
                            ShowEntity showEntity = iter.next().getShow();
                            if (showEntity.getCategory() == null || !showEntity.getCategory().getName().equalsIgnoreCase(sharedPrefs.getFilter())) {
                                iter.remove();
                            }
                        }
                    }
                }
            }
        }

        realm.close();

        return Observable.just(listSearchEntity);
    }

    @Override
    public Observable<SearchSectionEntity> getSearchSection(String search, String type, boolean canFilter) {
        SearchSectionEntity resultObject = null;

        Realm realm = Realm.getInstance(realmConfiguration);

        //Get search section
        SearchSectionEntity realmModel = realm.where(SearchSectionEntity.class).equalTo("searchEntity.search", search).equalTo("type", type).findFirst();
        if (realmModel != null && realmModel.isValid()) {
            resultObject = realm.copyFromRealm(realmModel);

            if (resultObject.getShows() != null) {
                Collections.sort(resultObject.getShows(), new Comparator<SearchShowEntity>() {
                    @Override
                    public int compare(SearchShowEntity showEntity, SearchShowEntity showEntity2) {
                        return DataUtils.sShowComparator.compare(showEntity.getShow(), showEntity2.getShow());
                    }
                });

                //Add Filter
                if (canFilter && !TextUtils.isEmpty(sharedPrefs.getFilter())) {
                    Iterator<SearchShowEntity> iter = resultObject.getShows().iterator();
                    while (iter.hasNext()) {
                        ShowEntity showEntity = iter.next().getShow();
                        if (showEntity.getCategory() == null || !showEntity.getCategory().getName().equalsIgnoreCase(sharedPrefs.getFilter())) {
                            iter.remove();
                        }
                    }
                }
            }
        }
        realm.close();

        return resultObject == null ? Observable.error(new NoSuchElementException(type)) : Observable.just(resultObject);
    }

    @Override
    public void saveSearch(final SearchEntity searchEntity) {
        deleteSearch();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(searchEntity));
        realm.close();
    }

    @Override
    public void deleteSearch() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.where(SearchEntity.class).lessThan("created", (System.currentTimeMillis() - EXPIRATION_SEARCH_TIME)).findAll().deleteAllFromRealm();
            realm1.where(SearchSectionEntity.class).isEmpty("searchEntity").findAll().deleteAllFromRealm();
            realm1.where(SearchShowEntity.class).isEmpty("searchSectionEntity").findAll().deleteAllFromRealm();

            deleteUnusedData(realm1);
        });
        realm.close();
    }

    @Override
    public void saveChannels(final List<? extends ChannelEntity> channelEntityList) {
        deleteChannels();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(channelEntityList));

        realm.close();

        sharedPrefs.putLastChannels(System.currentTimeMillis());
    }

    @Override
    public void deleteChannels() {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.delete(ChannelEntity.class);
            //Borrar tablas no enlazadas
            deleteUnusedData(realm1);

        });
        realm.close();
    }


    @Override
    public Observable<List<ChannelEntity>> getChannels() {
        List<ChannelEntity> channelEntityList = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);

        RealmResults<ChannelEntity> realmResults = realm.where(ChannelEntity.class).findAll().sort("dial");
        if (realmResults != null && realmResults.isValid()) {
            channelEntityList = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(channelEntityList);
    }


    @Override
    public boolean isValidChannels(){

        // True when any channel is stored, whatever its age.
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmResults<ChannelEntity> realmResults = realm.where(ChannelEntity.class).findAll().sort("dial");

        boolean isValid = (realmResults != null && realmResults.size() > 0);
        realm.close();
        return isValid;
    }


    @Override
    public boolean isExpiredChannels() {

        // Example: channels saved 9 minutes ago are fresh (540,000 ≤ 600,000), while 11 minutes
        // ago is expired.
        return (System.currentTimeMillis() - sharedPrefs.getLastChannels()) > EXPIRATION_TIME_CHANNELS;
    }


    ///NOW Over Refresh
    @Override
    public void saveNowToChannels(final List<? extends ShowEntity> listNowEntity) {
        // deleteNowToChannels wipes the entire show table, including details stored by saveShow,
        // before the new shows go in. The lastNow timestamp is shared with saveNow.
        deleteNowToChannels();

        Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(listNowEntity));
        realm.close();

        sharedPrefs.putLastNow(System.currentTimeMillis());
    }

    @Override
    public Observable<List<ShowEntity>> getNowToChannels() {

        List<ShowEntity> showEntityList = new ArrayList<>();

        Realm realm = Realm.getInstance(realmConfiguration);
        RealmResults<ShowEntity> realmResults = realm.where(ShowEntity.class).equalTo("kind", "EpgEvent").findAll();
        if (realmResults != null && realmResults.isValid()) {
            showEntityList = realm.copyFromRealm(realmResults);
        }

        realm.close();

        return Observable.just(showEntityList);
    }

    @Override
    public boolean isValidNowToChannels() {
        Realm realm = Realm.getInstance(realmConfiguration);

        Calendar c = Calendar.getInstance();
        Date now = c.getTime();

        RealmResults<ShowEntity> realmResults = realm.where(ShowEntity.class)
                //Solo programación
                .equalTo("kind", "EpgEvent")
                //not expired
                .lessThanOrEqualTo("beginTime", now).greaterThanOrEqualTo("endTime", now)
                .findAll();

        int realmResultsSize = realmResults != null ? realmResults.size() : 0;

        realm.close();

        return realmResultsSize > 0;
    }

    @Override
    public void deleteNowToChannels() {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {

            realm1.delete(ShowEntity.class);

            //Borrar tablas no enlazadas alguno enlaza a canal
            deleteUnusedData(realm1);

        });
        realm.close();

    }

}
