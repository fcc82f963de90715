/*
 * Routes every request about this module's 40 model classes to the proxy class paired with each
 * one, covering schema description, column info, object creation, copying, inserts, JSON import,
 * detached copies and embedded checks. Each method first settles on a Class: an object's runtime
 * class or, for a RealmObjectProxy instance, that class's superclass. It then runs an equals chain
 * over the 40 models and calls the one matching proxy method, and every such chain ends in an
 * exception for a class it does not list. Beyond the arguments, the only state touched is the
 * fixed MODEL_CLASSES set and the per-thread object context that newInstance fills and clears.
 */
package io.realm;

import android.util.JsonReader;

import com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm;
import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity;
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
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's model registry: the set of model classes it knows, the expected schema
 * for each, and the lookup of column information for a given model class.
 */
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 40 model classes the module serves, fixed once class initialization has run the
     * static block below. getModelClasses hands out this one instance on every call, so all
     * callers share it. The unmodifiable wrapper makes any add or remove through it throw
     * UnsupportedOperationException. The schema map and each dispatch chain test the same 40
     * classes. A class present here but missing from a chain would pass set-based membership
     * checks and then fail at dispatch with the missing-proxy exception, so the set and the chains
     * must be edited together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 40 makes the backing HashMap start at 64 buckets with a resize
        // threshold of 48, so the 40 add calls below fill it without a rehash. The number only
        // affects sizing; the set's contents come entirely from the add calls. Iteration follows
        // hash order, not the order written here. Code that iterates getModelClasses() must not
        // rely on WatchLaterShowEntity coming first or AppEntityRealm last.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
        // HashSet keeps one copy of each element, so adding a class that is already present leaves
        // the set unchanged and raises no error. The set holds 40 elements only because each of
        // the 40 lines below names a different class. After adding or removing a line, the set's
        // size is one quick way to confirm the change took effect.
        modelClasses.add(WatchLaterShowEntity.class);
        modelClasses.add(UserPlanFeaturesEntity.class);
        modelClasses.add(UserPlanEntity.class);
        modelClasses.add(UserEntity.class);
        modelClasses.add(StreamingEntity.class);
        modelClasses.add(StartShowEntity.class);
        modelClasses.add(StartSectionEntity.class);
        modelClasses.add(SliderShowEntity.class);
        modelClasses.add(SliderEntity.class);
        modelClasses.add(SimilarsEntity.class);
        modelClasses.add(ShowPicturesEntity.class);
        modelClasses.add(ShowGenderEntity.class);
        modelClasses.add(ShowEntity.class);
        modelClasses.add(ShowCategoryEntity.class);
        modelClasses.add(SearchShowEntity.class);
        modelClasses.add(SearchSectionEntity.class);
        modelClasses.add(SearchEntity.class);
        modelClasses.add(RecordingStatusEntity.class);
        modelClasses.add(RecordingEntity.class);
        // RecordShowEntity, RecordingEntity and RecordingStatusEntity are three separate models
        // with three separate proxies. Every chain below tests each of them by its own class
        // literal, and a request for one never reaches another's proxy.
        modelClasses.add(RecordShowEntity.class);
        modelClasses.add(PendingRecordingShowEntity.class);
        modelClasses.add(OTTResponseEntity.class);
        modelClasses.add(NowShowEntity.class);
        modelClasses.add(MovieEntity.class);
        modelClasses.add(MissedShowEntity.class);
        modelClasses.add(MediaUserInfoResponseEntity.class);
        modelClasses.add(MediaUserInfoEntity.class);
        modelClasses.add(MediaSeasonDetailResponseEntity.class);
        modelClasses.add(MediaResponseSectionEntity.class);
        modelClasses.add(MediaNowResponseStreamingEpgEntity.class);
        modelClasses.add(MediaNowResponseChannelEpgEntity.class);
        modelClasses.add(MediaDetailResponseEntity.class);
        modelClasses.add(DeviceEntity.class);
        modelClasses.add(ConfigWidevineEntity.class);
        modelClasses.add(ConfigEntity.class);
        modelClasses.add(CheckPairingDeviceResponseEntity.class);
        modelClasses.add(ChaptersEntity.class);
        modelClasses.add(ChannelEntity.class);
        modelClasses.add(CarrierEntity.class);
        modelClasses.add(AppEntityRealm.class);
        // The wrap happens only after all 40 adds, so the mutable modelClasses reference never
        // leaves the static block; only the read-only view is stored in the static final field.
        // Java's class initialization rules ensure that any thread reading MODEL_CLASSES sees the
        // fully built set, not a partly filled one.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call by asking each proxy for its getExpectedObjectSchemaInfo
     * and storing the result under the model class. Because a new HashMap is returned each time, a
     * caller may change it without affecting later calls. Each call costs 40 proxy calls. The key
     * set matches MODEL_CLASSES line for line, so a model left out here would be reported by
     * getModelClasses with no expected schema entry beside it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 40 again gives a 64-bucket table with room for 48 entries, so the 40 puts below
        // complete without rehashing. A second put for a class already present would replace its
        // value rather than add a 41st entry, so a duplicated line would silently keep only the
        // later schema.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Keys are model classes, never proxy classes. A lookup using a proxy's own Class object
        // would miss and return null, so a caller holding a managed object must first step to its
        // superclass, the same step the dispatch methods below take.
        infoMap.put(WatchLaterShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserPlanFeaturesEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserPlanEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StreamingEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StartShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StartSectionEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SliderShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SliderEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SimilarsEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowPicturesEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowGenderEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowCategoryEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchSectionEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordingStatusEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordingEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingRecordingShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OTTResponseEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NowShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MovieEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MissedShowEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaUserInfoResponseEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaUserInfoEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaSeasonDetailResponseEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaResponseSectionEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaNowResponseStreamingEpgEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaNowResponseChannelEpgEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaDetailResponseEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigWidevineEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CheckPairingDeviceResponseEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChaptersEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChannelEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarrierEntity.class, com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The proxy class name is the model's fully qualified name with dots turned into
        // underscores, followed by "RealmProxy". For AppEntityRealm that gives
        // "com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy", so the
        // doubled "Realm" is expected. Renaming or moving a model class changes the proxy name
        // used on its lines in both methods.
        infoMap.put(AppEntityRealm.class, com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Nothing in this class keeps the map after returning it. The caller owns it outright and
        // can modify it without affecting later calls or the other methods here.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by handing the OsSchemaInfo to that class's proxy
     * and returning what it builds. Matching uses exact Class equality, so the caller must pass
     * the model class itself; a proxy class or a subclass of a model reaches the missing-proxy
     * exception. For example, UserEntity.class selects the UserEntity proxy. The nested
     * UserEntityColumnInfo type that copyOrUpdate casts to for UserEntity is declared on that same
     * proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so its check on the argument applies even to a
        // class that would match no branch. Whatever it raises comes before the missing-proxy
        // exception at the end of the chain.
        checkClass(clazz);

        // Branch order affects only speed. Each model class equals exactly one literal, so moving
        // a branch changes how many tests run before a match, never which proxy is chosen. For
        // example, AppEntityRealm, tested last, is found after 39 failed equals tests.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserPlanEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StartShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StartSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SliderShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SliderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SimilarsEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowPicturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowGenderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowCategoryEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordingStatusEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingRecordingShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OTTResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NowShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MovieEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MissedShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaUserInfoEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaResponseSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigWidevineEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChaptersEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarrierEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppEntityRealm.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 40 above. Because equals is exact, this includes a
            // proxy class or a subclass of a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the bare name the schema uses, written as a literal rather than taken
     * from clazz.getSimpleName(). Each literal equals the class's simple name, and getClazzImpl
     * below holds the same literals in reverse, so the two round-trip. ShowEntity.class gives
     * "ShowEntity", and getClazzImpl("ShowEntity") gives ShowEntity.class back. If a model class
     * is renamed without changing its literal here, this method keeps returning the old name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The fully qualified literals name the same classes as the imports used in the other
        // chains, so this method accepts exactly the classes createColumnInfo accepts.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            return "WatchLaterShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class)) {
            return "UserPlanFeaturesEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class)) {
            return "UserPlanEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class)) {
            return "StreamingEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class)) {
            return "StartShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class)) {
            return "StartSectionEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class)) {
            return "SliderShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class)) {
            return "SliderEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class)) {
            return "SimilarsEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class)) {
            return "ShowPicturesEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class)) {
            return "ShowGenderEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class)) {
            return "ShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class)) {
            return "ShowCategoryEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class)) {
            return "SearchShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class)) {
            return "SearchSectionEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class)) {
            return "SearchEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class)) {
            return "RecordingStatusEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class)) {
            return "RecordingEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class)) {
            return "RecordShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class)) {
            return "PendingRecordingShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class)) {
            return "OTTResponseEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class)) {
            return "NowShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class)) {
            return "MovieEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class)) {
            return "MissedShowEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class)) {
            return "MediaUserInfoResponseEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class)) {
            return "MediaUserInfoEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class)) {
            return "MediaSeasonDetailResponseEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class)) {
            return "MediaResponseSectionEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class)) {
            return "MediaNowResponseStreamingEpgEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class)) {
            return "MediaNowResponseChannelEpgEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class)) {
            return "MediaDetailResponseEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class)) {
            return "DeviceEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class)) {
            return "ConfigWidevineEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class)) {
            return "ConfigEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class)) {
            return "CheckPairingDeviceResponseEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class)) {
            return "ChaptersEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class)) {
            return "ChannelEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class)) {
            return "CarrierEntity";
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
            // The returned name is "AppEntityRealm", the model's own simple name. The doubled
            // "Realm" belongs only to its proxy class name and never appears in the schema name.
            return "AppEntityRealm";
        } else {
            // A class that reaches this throw also makes createColumnInfo and getClazzImpl's
            // counterpart fail, since all three list the same 40 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: turns a schema name back into its model class by exact,
     * case-sensitive String.equals. "UserEntity" returns UserEntity.class. "userEntity",
     * "UserEntity " with a trailing space, or the package-qualified name all miss every branch and
     * reach the exception. Each literal appears once, so no two names map to the same class and no
     * name maps to two classes.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName validates the name before the first equals call. The receiver of each
        // equals below is the argument, not the literal, so if a null ever reached the chain, the
        // first comparison would throw NullPointerException instead of the missing-proxy
        // exception.
        checkClassName(className);

        if (className.equals("WatchLaterShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class;
        } else if (className.equals("UserPlanFeaturesEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class;
        } else if (className.equals("UserPlanEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class;
        } else if (className.equals("UserEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class;
        } else if (className.equals("StreamingEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class;
        } else if (className.equals("StartShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class;
        } else if (className.equals("StartSectionEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class;
        } else if (className.equals("SliderShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class;
        } else if (className.equals("SliderEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class;
        } else if (className.equals("SimilarsEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class;
        } else if (className.equals("ShowPicturesEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class;
        } else if (className.equals("ShowGenderEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class;
        } else if (className.equals("ShowEntity")) {
            // Matching needs the whole string. "ShowEntity" selects only ShowEntity, even though
            // "SearchShowEntity", "NowShowEntity", "StartShowEntity" and others contain it. A
            // partial name such as "Show" matches no branch at all, so branch order cannot let a
            // shorter name capture a longer one.
            return com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class;
        } else if (className.equals("ShowCategoryEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class;
        } else if (className.equals("SearchShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class;
        } else if (className.equals("SearchSectionEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class;
        } else if (className.equals("SearchEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class;
        } else if (className.equals("RecordingStatusEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class;
        } else if (className.equals("RecordingEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class;
        } else if (className.equals("RecordShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class;
        } else if (className.equals("PendingRecordingShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class;
        } else if (className.equals("OTTResponseEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class;
        } else if (className.equals("NowShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class;
        } else if (className.equals("MovieEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class;
        } else if (className.equals("MissedShowEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class;
        } else if (className.equals("MediaUserInfoResponseEntity")) {
            // "MediaUserInfoEntity" and "MediaUserInfoResponseEntity" share a prefix but are
            // separate literals. The response name is tested first here only by position; with
            // equals, putting the shorter name first would give the same result.
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class;
        } else if (className.equals("MediaUserInfoEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class;
        } else if (className.equals("MediaSeasonDetailResponseEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class;
        } else if (className.equals("MediaResponseSectionEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class;
        } else if (className.equals("MediaNowResponseStreamingEpgEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class;
        } else if (className.equals("MediaNowResponseChannelEpgEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class;
        } else if (className.equals("MediaDetailResponseEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class;
        } else if (className.equals("DeviceEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class;
        } else if (className.equals("ConfigWidevineEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class;
        } else if (className.equals("ConfigEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class;
        } else if (className.equals("CheckPairingDeviceResponseEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class;
        } else if (className.equals("ChaptersEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class;
        } else if (className.equals("ChannelEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class;
        } else if (className.equals("CarrierEntity")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class;
        } else if (className.equals("AppEntityRealm")) {
            return com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class;
        } else {
            // The exception receives the String form, so an unknown schema name is passed on
            // exactly as the caller gave it rather than as a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers from a fixed list of 27 of the 40 classes. The other 13, among them StreamingEntity,
     * RecordingEntity, DeviceEntity and AppEntityRealm, are absent and get false. The method uses
     * isAssignableFrom rather than equals, so a proxy class whose superclass is ShowEntity, or any
     * other subclass of a listed class, also gives true. A null clazz makes the first
     * isAssignableFrom throw NullPointerException. Unlike the equals chains, it never throws for
     * an unknown class; anything unlisted, even a class from another module, gives false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true. For MovieEntity the 19th test succeeds after 18
        // false ones, while for DeviceEntity all 27 tests run and the result is false. This method
        // reads nothing from the class's fields, so giving a model a primary key means adding its
        // line here by hand.
        return com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class.isAssignableFrom(clazz)
          || com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for one row. It takes the calling thread's RealmObjectContext and
     * fills it with the realm, row, column info, default-value flag and excluded field names. It
     * then constructs the matching proxy with its no-argument constructor while those values are
     * set, and clears the context on the way out. This method passes the five values nowhere but
     * into that context, so the set, construct and clear steps must stay in this order and inside
     * the try.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Realm keeps objectContext per thread, so calls on different threads fill separate
        // contexts. The same instance read here is both set below and cleared in finally, so the
        // cleanup acts on exactly what this call filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs, and the cast of baseRealm to BaseRealm
            // happens in the same statement; both sit inside the try. If checkClass throws, or the
            // cast throws ClassCastException for an object that is not a BaseRealm, finally still
            // clears the context. A failed call therefore does not leave realm or row references
            // behind on the thread.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast checks at run time that the new proxy is an instance of the requested
            // model, which holds because each proxy here is paired with its own model. The equals
            // test means a request for a proxy class or a model subclass creates nothing and
            // throws.
            if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy());
            } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy());
            } else {
                // This throw still passes through finally, so the context is cleared for an
                // unknown class too, after having been filled at the top of the try.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit path: a normal return, the missing-proxy exception, or a
            // failure in checkClass or in the BaseRealm cast. Without it, the thread's context
            // would keep references to the realm and row until the next call replaced them.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls are cheap and
     * return the identical object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves the model class of obj, then calls that proxy's copyOrUpdate with six arguments:
     * the realm, the column info the realm's schema holds for that class, obj cast to the model
     * type, the update flag, the cache and the import flags. The schema lookup runs on every call.
     * There is no checkClass step, so a null obj fails at obj.getClass() with
     * NullPointerException, because the instanceof test yields false for null.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // A managed UserEntity arrives as its proxy subclass, so clazz becomes the superclass
        // UserEntity and the UserEntity branch is taken. A plain UserEntity instance is not a
        // RealmObjectProxy, so its own class is used and the same branch is reached. A non-proxy
        // subclass of UserEntity keeps its own class, matches nothing, and ends at the throw.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            // The getColumnInfo argument names the model class directly rather than clazz, and the
            // result is cast to that proxy's nested ColumnInfo type. The schema must therefore
            // hold exactly that subtype for the class, or the cast throws ClassCastException
            // before the proxy is called.
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.WatchLaterShowEntityColumnInfo) realm.getSchema().getColumnInfo(WatchLaterShowEntity.class), (WatchLaterShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.UserPlanFeaturesEntityColumnInfo) realm.getSchema().getColumnInfo(UserPlanFeaturesEntity.class), (UserPlanFeaturesEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserPlanEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.UserPlanEntityColumnInfo) realm.getSchema().getColumnInfo(UserPlanEntity.class), (UserPlanEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(StreamingEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.StreamingEntityColumnInfo) realm.getSchema().getColumnInfo(StreamingEntity.class), (StreamingEntity) obj, update, cache, flags));
        } else if (clazz.equals(StartShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.StartShowEntityColumnInfo) realm.getSchema().getColumnInfo(StartShowEntity.class), (StartShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(StartSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.StartSectionEntityColumnInfo) realm.getSchema().getColumnInfo(StartSectionEntity.class), (StartSectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SliderShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.SliderShowEntityColumnInfo) realm.getSchema().getColumnInfo(SliderShowEntity.class), (SliderShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(SliderEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.SliderEntityColumnInfo) realm.getSchema().getColumnInfo(SliderEntity.class), (SliderEntity) obj, update, cache, flags));
        } else if (clazz.equals(SimilarsEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.SimilarsEntityColumnInfo) realm.getSchema().getColumnInfo(SimilarsEntity.class), (SimilarsEntity) obj, update, cache, flags));
        } else if (clazz.equals(ShowPicturesEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.ShowPicturesEntityColumnInfo) realm.getSchema().getColumnInfo(ShowPicturesEntity.class), (ShowPicturesEntity) obj, update, cache, flags));
        } else if (clazz.equals(ShowGenderEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.ShowGenderEntityColumnInfo) realm.getSchema().getColumnInfo(ShowGenderEntity.class), (ShowGenderEntity) obj, update, cache, flags));
        } else if (clazz.equals(ShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.ShowEntityColumnInfo) realm.getSchema().getColumnInfo(ShowEntity.class), (ShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(ShowCategoryEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.ShowCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(ShowCategoryEntity.class), (ShowCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(SearchShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.SearchShowEntityColumnInfo) realm.getSchema().getColumnInfo(SearchShowEntity.class), (SearchShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(SearchSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.SearchSectionEntityColumnInfo) realm.getSchema().getColumnInfo(SearchSectionEntity.class), (SearchSectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SearchEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class), (SearchEntity) obj, update, cache, flags));
        } else if (clazz.equals(RecordingStatusEntity.class)) {
            // RecordingStatusEntity is one of the 13 classes hasPrimaryKeyImpl does not list. The
            // update flag is still forwarded as received, because copyOrUpdate never consults that
            // list and leaves any use of the flag to the proxy.
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.RecordingStatusEntityColumnInfo) realm.getSchema().getColumnInfo(RecordingStatusEntity.class), (RecordingStatusEntity) obj, update, cache, flags));
        } else if (clazz.equals(RecordingEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.RecordingEntityColumnInfo) realm.getSchema().getColumnInfo(RecordingEntity.class), (RecordingEntity) obj, update, cache, flags));
        } else if (clazz.equals(RecordShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.RecordShowEntityColumnInfo) realm.getSchema().getColumnInfo(RecordShowEntity.class), (RecordShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(PendingRecordingShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.PendingRecordingShowEntityColumnInfo) realm.getSchema().getColumnInfo(PendingRecordingShowEntity.class), (PendingRecordingShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(OTTResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.OTTResponseEntityColumnInfo) realm.getSchema().getColumnInfo(OTTResponseEntity.class), (OTTResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(NowShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.NowShowEntityColumnInfo) realm.getSchema().getColumnInfo(NowShowEntity.class), (NowShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(MovieEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.MovieEntityColumnInfo) realm.getSchema().getColumnInfo(MovieEntity.class), (MovieEntity) obj, update, cache, flags));
        } else if (clazz.equals(MissedShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.MissedShowEntityColumnInfo) realm.getSchema().getColumnInfo(MissedShowEntity.class), (MissedShowEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.MediaUserInfoResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaUserInfoResponseEntity.class), (MediaUserInfoResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaUserInfoEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.MediaUserInfoEntityColumnInfo) realm.getSchema().getColumnInfo(MediaUserInfoEntity.class), (MediaUserInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.MediaSeasonDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class), (MediaSeasonDetailResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaResponseSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.MediaResponseSectionEntityColumnInfo) realm.getSchema().getColumnInfo(MediaResponseSectionEntity.class), (MediaResponseSectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.MediaNowResponseStreamingEpgEntityColumnInfo) realm.getSchema().getColumnInfo(MediaNowResponseStreamingEpgEntity.class), (MediaNowResponseStreamingEpgEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.MediaNowResponseChannelEpgEntityColumnInfo) realm.getSchema().getColumnInfo(MediaNowResponseChannelEpgEntity.class), (MediaNowResponseChannelEpgEntity) obj, update, cache, flags));
        } else if (clazz.equals(MediaDetailResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.MediaDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class), (MediaDetailResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(DeviceEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.DeviceEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceEntity.class), (DeviceEntity) obj, update, cache, flags));
        } else if (clazz.equals(ConfigWidevineEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.ConfigWidevineEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigWidevineEntity.class), (ConfigWidevineEntity) obj, update, cache, flags));
        } else if (clazz.equals(ConfigEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class), (ConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.CheckPairingDeviceResponseEntityColumnInfo) realm.getSchema().getColumnInfo(CheckPairingDeviceResponseEntity.class), (CheckPairingDeviceResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(ChaptersEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.ChaptersEntityColumnInfo) realm.getSchema().getColumnInfo(ChaptersEntity.class), (ChaptersEntity) obj, update, cache, flags));
        } else if (clazz.equals(ChannelEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.ChannelEntityColumnInfo) realm.getSchema().getColumnInfo(ChannelEntity.class), (ChannelEntity) obj, update, cache, flags));
        } else if (clazz.equals(CarrierEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class), (CarrierEntity) obj, update, cache, flags));
        } else if (clazz.equals(AppEntityRealm.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.AppEntityRealmColumnInfo) realm.getSchema().getColumnInfo(AppEntityRealm.class), (AppEntityRealm) obj, update, cache, flags));
        } else {
            // Reached for any object whose resolved class is outside the 40. For example, an
            // instance of a non-proxy subclass of a model keeps its own class here and fails every
            // equals test.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * The insert dispatch finds the entity class of a model object and forwards
     * the insert to the matching generated proxy class.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // CarrierEntity is tested first in this method but 39th in the other chains. Each class
        // equals one literal, so this changes only the number of comparisons: a CarrierEntity
        // matches on the first test here, and WatchLaterShowEntity on the second instead of the
        // first. The cache map comes from the caller and is forwarded unchanged, so several single
        // inserts that share one map all pass the same map to the proxies. The long result is the
        // proxy's return value, handed straight back.
        if (clazz.equals(CarrierEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insert(realm, (CarrierEntity) object, cache);
        } else if (clazz.equals(WatchLaterShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insert(realm, (WatchLaterShowEntity) object, cache);
        } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insert(realm, (UserPlanFeaturesEntity) object, cache);
        } else if (clazz.equals(UserPlanEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insert(realm, (UserPlanEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insert(realm, (UserEntity) object, cache);
        } else if (clazz.equals(StreamingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insert(realm, (StreamingEntity) object, cache);
        } else if (clazz.equals(StartShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insert(realm, (StartShowEntity) object, cache);
        } else if (clazz.equals(StartSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insert(realm, (StartSectionEntity) object, cache);
        } else if (clazz.equals(SliderShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insert(realm, (SliderShowEntity) object, cache);
        } else if (clazz.equals(SliderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insert(realm, (SliderEntity) object, cache);
        } else if (clazz.equals(SimilarsEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insert(realm, (SimilarsEntity) object, cache);
        } else if (clazz.equals(ShowPicturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insert(realm, (ShowPicturesEntity) object, cache);
        } else if (clazz.equals(ShowGenderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insert(realm, (ShowGenderEntity) object, cache);
        } else if (clazz.equals(ShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, (ShowEntity) object, cache);
        } else if (clazz.equals(ShowCategoryEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insert(realm, (ShowCategoryEntity) object, cache);
        } else if (clazz.equals(SearchShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insert(realm, (SearchShowEntity) object, cache);
        } else if (clazz.equals(SearchSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insert(realm, (SearchSectionEntity) object, cache);
        } else if (clazz.equals(SearchEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insert(realm, (SearchEntity) object, cache);
        } else if (clazz.equals(RecordingStatusEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insert(realm, (RecordingStatusEntity) object, cache);
        } else if (clazz.equals(RecordingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insert(realm, (RecordingEntity) object, cache);
        } else if (clazz.equals(RecordShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insert(realm, (RecordShowEntity) object, cache);
        } else if (clazz.equals(PendingRecordingShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insert(realm, (PendingRecordingShowEntity) object, cache);
        } else if (clazz.equals(OTTResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insert(realm, (OTTResponseEntity) object, cache);
        } else if (clazz.equals(NowShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insert(realm, (NowShowEntity) object, cache);
        } else if (clazz.equals(MovieEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insert(realm, (MovieEntity) object, cache);
        } else if (clazz.equals(MissedShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insert(realm, (MissedShowEntity) object, cache);
        } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insert(realm, (MediaUserInfoResponseEntity) object, cache);
        } else if (clazz.equals(MediaUserInfoEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insert(realm, (MediaUserInfoEntity) object, cache);
        } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insert(realm, (MediaSeasonDetailResponseEntity) object, cache);
        } else if (clazz.equals(MediaResponseSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insert(realm, (MediaResponseSectionEntity) object, cache);
        } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insert(realm, (MediaNowResponseStreamingEpgEntity) object, cache);
        } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insert(realm, (MediaNowResponseChannelEpgEntity) object, cache);
        } else if (clazz.equals(MediaDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insert(realm, (MediaDetailResponseEntity) object, cache);
        } else if (clazz.equals(DeviceEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insert(realm, (DeviceEntity) object, cache);
        } else if (clazz.equals(ConfigWidevineEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insert(realm, (ConfigWidevineEntity) object, cache);
        } else if (clazz.equals(ConfigEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insert(realm, (ConfigEntity) object, cache);
        } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insert(realm, (CheckPairingDeviceResponseEntity) object, cache);
        } else if (clazz.equals(ChaptersEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insert(realm, (ChaptersEntity) object, cache);
        } else if (clazz.equals(ChannelEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insert(realm, (ChannelEntity) object, cache);
        } else if (clazz.equals(AppEntityRealm.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insert(realm, (AppEntityRealm) object, cache);
        } else {
            // No proxy insert has been called when this throw is reached, so this method has
            // written nothing for an object of an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Mediator that routes Realm model objects to their generated proxy classes.
     * The bulk insert picks the proxy for the class of the first object in a
     * collection and hands the rest of the iterator to that same proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared between two calls: the single-object call for the first element
        // and the iterator call for the rest. The second call therefore starts right after the
        // first element and does not read it again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity is objects.size(). A collection of 100 gets a 128-bucket table that
        // holds 96 entries before resizing. The map exists only for this call, so separate bulk
        // inserts never share entries, but both proxy calls below receive this same map.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips the whole body. No proxy is called and no exception is thrown,
        // even though no class was ever resolved.
        if (iterator.hasNext()) {
            // Only this element's class is inspected. The elements the iterator yields later are
            // passed to the chosen proxy without this method checking their classes.
            RealmModel first = iterator.next();
            // Managed objects are proxies; their model class is the superclass
            Class clazz;
            if (first instanceof RealmObjectProxy) {
                clazz = first.getClass().getSuperclass();
            } else {
                clazz = first.getClass();
            }
            // Example: for a list of three MovieEntity objects, the first is inserted here through
            // the MovieEntity branch. hasNext is then true, so the iterator, with two elements
            // left, goes to the MovieEntity iterator insert below. A list of one MovieEntity stops
            // after this step.
            if (clazz.equals(WatchLaterShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insert(realm, (WatchLaterShowEntity) first, cache);
            } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insert(realm, (UserPlanFeaturesEntity) first, cache);
            } else if (clazz.equals(UserPlanEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insert(realm, (UserPlanEntity) first, cache);
            } else if (clazz.equals(UserEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insert(realm, (UserEntity) first, cache);
            } else if (clazz.equals(StreamingEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insert(realm, (StreamingEntity) first, cache);
            } else if (clazz.equals(StartShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insert(realm, (StartShowEntity) first, cache);
            } else if (clazz.equals(StartSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insert(realm, (StartSectionEntity) first, cache);
            } else if (clazz.equals(SliderShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insert(realm, (SliderShowEntity) first, cache);
            } else if (clazz.equals(SliderEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insert(realm, (SliderEntity) first, cache);
            } else if (clazz.equals(SimilarsEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insert(realm, (SimilarsEntity) first, cache);
            } else if (clazz.equals(ShowPicturesEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insert(realm, (ShowPicturesEntity) first, cache);
            } else if (clazz.equals(ShowGenderEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insert(realm, (ShowGenderEntity) first, cache);
            } else if (clazz.equals(ShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, (ShowEntity) first, cache);
            } else if (clazz.equals(ShowCategoryEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insert(realm, (ShowCategoryEntity) first, cache);
            } else if (clazz.equals(SearchShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insert(realm, (SearchShowEntity) first, cache);
            } else if (clazz.equals(SearchSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insert(realm, (SearchSectionEntity) first, cache);
            } else if (clazz.equals(SearchEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insert(realm, (SearchEntity) first, cache);
            } else if (clazz.equals(RecordingStatusEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insert(realm, (RecordingStatusEntity) first, cache);
            } else if (clazz.equals(RecordingEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insert(realm, (RecordingEntity) first, cache);
            } else if (clazz.equals(RecordShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insert(realm, (RecordShowEntity) first, cache);
            } else if (clazz.equals(PendingRecordingShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insert(realm, (PendingRecordingShowEntity) first, cache);
            } else if (clazz.equals(OTTResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insert(realm, (OTTResponseEntity) first, cache);
            } else if (clazz.equals(NowShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insert(realm, (NowShowEntity) first, cache);
            } else if (clazz.equals(MovieEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insert(realm, (MovieEntity) first, cache);
            } else if (clazz.equals(MissedShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insert(realm, (MissedShowEntity) first, cache);
            } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insert(realm, (MediaUserInfoResponseEntity) first, cache);
            } else if (clazz.equals(MediaUserInfoEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insert(realm, (MediaUserInfoEntity) first, cache);
            } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insert(realm, (MediaSeasonDetailResponseEntity) first, cache);
            } else if (clazz.equals(MediaResponseSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insert(realm, (MediaResponseSectionEntity) first, cache);
            } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insert(realm, (MediaNowResponseStreamingEpgEntity) first, cache);
            } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insert(realm, (MediaNowResponseChannelEpgEntity) first, cache);
            } else if (clazz.equals(MediaDetailResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insert(realm, (MediaDetailResponseEntity) first, cache);
            } else if (clazz.equals(DeviceEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insert(realm, (DeviceEntity) first, cache);
            } else if (clazz.equals(ConfigWidevineEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insert(realm, (ConfigWidevineEntity) first, cache);
            } else if (clazz.equals(ConfigEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insert(realm, (ConfigEntity) first, cache);
            } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insert(realm, (CheckPairingDeviceResponseEntity) first, cache);
            } else if (clazz.equals(ChaptersEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insert(realm, (ChaptersEntity) first, cache);
            } else if (clazz.equals(ChannelEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insert(realm, (ChannelEntity) first, cache);
            } else if (clazz.equals(CarrierEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insert(realm, (CarrierEntity) first, cache);
            } else if (clazz.equals(AppEntityRealm.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insert(realm, (AppEntityRealm) first, cache);
            } else {
                // The throw comes before the iterator is advanced again, so for an unknown first
                // class this method inserts nothing at all.
                throw getMissingProxyClassException(clazz);
            }
            // The second dispatch repeats the same tests on an unchanged clazz, so it lands on the
            // same model as the first. The first element and the rest always go to one proxy's
            // pair of insert methods.
            if (iterator.hasNext()) {
                // The same cache instance goes into the single call above and the iterator call
                // here, so whatever the first call stored in it is present when the rest are
                // inserted.
                if (clazz.equals(WatchLaterShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPlanEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StreamingEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StartShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StartSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SliderShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SliderEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimilarsEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowPicturesEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowGenderEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowCategoryEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordingStatusEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordingEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingRecordingShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OTTResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NowShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MovieEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MissedShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaUserInfoEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaResponseSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaDetailResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigWidevineEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChaptersEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarrierEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppEntityRealm.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Both chains list the same 40 classes, so an unknown class has already thrown
                    // in the first chain. This branch matters only if the two chains are edited
                    // out of step with each other.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Resolves the class as the single insert does and calls each proxy's insertOrUpdate,
     * forwarding the caller's cache map and returning the proxy's long result unchanged. Whether
     * an existing row is matched and updated is decided in the proxy. hasPrimaryKeyImpl above
     * lists the 27 of the 40 classes this module reports as having a primary key. A null object
     * throws NullPointerException at getClass.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A raw Class variable, so the equals tests compare against any class with no generic
        // typing. The cast to the model type in each branch is what ties the object to its proxy's
        // parameter.
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }

        // Order here matches most chains: WatchLaterShowEntity first, AppEntityRealm last. A
        // CarrierEntity object runs 38 failed equals tests before matching as the 39th.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insertOrUpdate(realm, (WatchLaterShowEntity) object, cache);
        } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insertOrUpdate(realm, (UserPlanFeaturesEntity) object, cache);
        } else if (clazz.equals(UserPlanEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insertOrUpdate(realm, (UserPlanEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(StreamingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insertOrUpdate(realm, (StreamingEntity) object, cache);
        } else if (clazz.equals(StartShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insertOrUpdate(realm, (StartShowEntity) object, cache);
        } else if (clazz.equals(StartSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insertOrUpdate(realm, (StartSectionEntity) object, cache);
        } else if (clazz.equals(SliderShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insertOrUpdate(realm, (SliderShowEntity) object, cache);
        } else if (clazz.equals(SliderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insertOrUpdate(realm, (SliderEntity) object, cache);
        } else if (clazz.equals(SimilarsEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insertOrUpdate(realm, (SimilarsEntity) object, cache);
        } else if (clazz.equals(ShowPicturesEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insertOrUpdate(realm, (ShowPicturesEntity) object, cache);
        } else if (clazz.equals(ShowGenderEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insertOrUpdate(realm, (ShowGenderEntity) object, cache);
        } else if (clazz.equals(ShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, (ShowEntity) object, cache);
        } else if (clazz.equals(ShowCategoryEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insertOrUpdate(realm, (ShowCategoryEntity) object, cache);
        } else if (clazz.equals(SearchShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insertOrUpdate(realm, (SearchShowEntity) object, cache);
        } else if (clazz.equals(SearchSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, (SearchSectionEntity) object, cache);
        } else if (clazz.equals(SearchEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insertOrUpdate(realm, (SearchEntity) object, cache);
        } else if (clazz.equals(RecordingStatusEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insertOrUpdate(realm, (RecordingStatusEntity) object, cache);
        } else if (clazz.equals(RecordingEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insertOrUpdate(realm, (RecordingEntity) object, cache);
        } else if (clazz.equals(RecordShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insertOrUpdate(realm, (RecordShowEntity) object, cache);
        } else if (clazz.equals(PendingRecordingShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insertOrUpdate(realm, (PendingRecordingShowEntity) object, cache);
        } else if (clazz.equals(OTTResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insertOrUpdate(realm, (OTTResponseEntity) object, cache);
        } else if (clazz.equals(NowShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insertOrUpdate(realm, (NowShowEntity) object, cache);
        } else if (clazz.equals(MovieEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insertOrUpdate(realm, (MovieEntity) object, cache);
        } else if (clazz.equals(MissedShowEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insertOrUpdate(realm, (MissedShowEntity) object, cache);
        } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insertOrUpdate(realm, (MediaUserInfoResponseEntity) object, cache);
        } else if (clazz.equals(MediaUserInfoEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insertOrUpdate(realm, (MediaUserInfoEntity) object, cache);
        } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insertOrUpdate(realm, (MediaSeasonDetailResponseEntity) object, cache);
        } else if (clazz.equals(MediaResponseSectionEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insertOrUpdate(realm, (MediaResponseSectionEntity) object, cache);
        } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insertOrUpdate(realm, (MediaNowResponseStreamingEpgEntity) object, cache);
        } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insertOrUpdate(realm, (MediaNowResponseChannelEpgEntity) object, cache);
        } else if (clazz.equals(MediaDetailResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insertOrUpdate(realm, (MediaDetailResponseEntity) object, cache);
        } else if (clazz.equals(DeviceEntity.class)) {
            // DeviceEntity has no line in hasPrimaryKeyImpl, yet it is routed to insertOrUpdate
            // exactly like the keyed classes. This method draws no distinction between the two
            // groups.
            return com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insertOrUpdate(realm, (DeviceEntity) object, cache);
        } else if (clazz.equals(ConfigWidevineEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insertOrUpdate(realm, (ConfigWidevineEntity) object, cache);
        } else if (clazz.equals(ConfigEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, (ConfigEntity) object, cache);
        } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insertOrUpdate(realm, (CheckPairingDeviceResponseEntity) object, cache);
        } else if (clazz.equals(ChaptersEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insertOrUpdate(realm, (ChaptersEntity) object, cache);
        } else if (clazz.equals(ChannelEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insertOrUpdate(realm, (ChannelEntity) object, cache);
        } else if (clazz.equals(CarrierEntity.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insertOrUpdate(realm, (CarrierEntity) object, cache);
        } else if (clazz.equals(AppEntityRealm.class)) {
            return com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insertOrUpdate(realm, (AppEntityRealm) object, cache);
        } else {
            // An unknown class throws before any proxy call, so this method writes or updates no
            // row for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Realm module mediator. The batch insertOrUpdate dispatch routes each model
     * to the generated proxy for its entity class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Works like the bulk insert. The proxy is picked from the first element's class only;
        // that element goes through the single-object insertOrUpdate, and the remaining elements
        // go through that same proxy's iterator form. Both calls share one new cache map.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Capacity objects.size(): a collection of 10 gets a 16-bucket table with room for 12
        // entries before resizing. The map is discarded when the method returns.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // With no elements the whole body is skipped, and the method returns without any proxy
        // call or exception.
        if(iterator.hasNext()){
            //noinspection unchecked
            RealmModel first = iterator.next();

            // Same resolution as the other methods: a proxy resolves to its superclass, anything
            // else to its own class. For example, a managed ChannelEntity proxy resolves to
            // ChannelEntity and matches as the 38th test below.
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();
            if(clazz.equals(WatchLaterShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insertOrUpdate(realm, (WatchLaterShowEntity) first, cache);
            } else if(clazz.equals(UserPlanFeaturesEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insertOrUpdate(realm, (UserPlanFeaturesEntity) first, cache);
            } else if(clazz.equals(UserPlanEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insertOrUpdate(realm, (UserPlanEntity) first, cache);
            } else if(clazz.equals(UserEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) first, cache);
            } else if(clazz.equals(StreamingEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insertOrUpdate(realm, (StreamingEntity) first, cache);
            } else if(clazz.equals(StartShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insertOrUpdate(realm, (StartShowEntity) first, cache);
            } else if(clazz.equals(StartSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insertOrUpdate(realm, (StartSectionEntity) first, cache);
            } else if(clazz.equals(SliderShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insertOrUpdate(realm, (SliderShowEntity) first, cache);
            } else if(clazz.equals(SliderEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insertOrUpdate(realm, (SliderEntity) first, cache);
            } else if(clazz.equals(SimilarsEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insertOrUpdate(realm, (SimilarsEntity) first, cache);
            } else if(clazz.equals(ShowPicturesEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insertOrUpdate(realm, (ShowPicturesEntity) first, cache);
            } else if(clazz.equals(ShowGenderEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insertOrUpdate(realm, (ShowGenderEntity) first, cache);
            } else if(clazz.equals(ShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, (ShowEntity) first, cache);
            } else if(clazz.equals(ShowCategoryEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insertOrUpdate(realm, (ShowCategoryEntity) first, cache);
            } else if(clazz.equals(SearchShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insertOrUpdate(realm, (SearchShowEntity) first, cache);
            } else if(clazz.equals(SearchSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, (SearchSectionEntity) first, cache);
            } else if(clazz.equals(SearchEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insertOrUpdate(realm, (SearchEntity) first, cache);
            } else if(clazz.equals(RecordingStatusEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insertOrUpdate(realm, (RecordingStatusEntity) first, cache);
            } else if(clazz.equals(RecordingEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insertOrUpdate(realm, (RecordingEntity) first, cache);
            } else if(clazz.equals(RecordShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insertOrUpdate(realm, (RecordShowEntity) first, cache);
            } else if(clazz.equals(PendingRecordingShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insertOrUpdate(realm, (PendingRecordingShowEntity) first, cache);
            } else if(clazz.equals(OTTResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insertOrUpdate(realm, (OTTResponseEntity) first, cache);
            } else if(clazz.equals(NowShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insertOrUpdate(realm, (NowShowEntity) first, cache);
            } else if(clazz.equals(MovieEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insertOrUpdate(realm, (MovieEntity) first, cache);
            } else if(clazz.equals(MissedShowEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insertOrUpdate(realm, (MissedShowEntity) first, cache);
            } else if(clazz.equals(MediaUserInfoResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insertOrUpdate(realm, (MediaUserInfoResponseEntity) first, cache);
            } else if(clazz.equals(MediaUserInfoEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insertOrUpdate(realm, (MediaUserInfoEntity) first, cache);
            } else if(clazz.equals(MediaSeasonDetailResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insertOrUpdate(realm, (MediaSeasonDetailResponseEntity) first, cache);
            } else if(clazz.equals(MediaResponseSectionEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insertOrUpdate(realm, (MediaResponseSectionEntity) first, cache);
            } else if(clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insertOrUpdate(realm, (MediaNowResponseStreamingEpgEntity) first, cache);
            } else if(clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insertOrUpdate(realm, (MediaNowResponseChannelEpgEntity) first, cache);
            } else if(clazz.equals(MediaDetailResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insertOrUpdate(realm, (MediaDetailResponseEntity) first, cache);
            } else if(clazz.equals(DeviceEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insertOrUpdate(realm, (DeviceEntity) first, cache);
            } else if(clazz.equals(ConfigWidevineEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insertOrUpdate(realm, (ConfigWidevineEntity) first, cache);
            } else if(clazz.equals(ConfigEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, (ConfigEntity) first, cache);
            } else if(clazz.equals(CheckPairingDeviceResponseEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insertOrUpdate(realm, (CheckPairingDeviceResponseEntity) first, cache);
            } else if(clazz.equals(ChaptersEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insertOrUpdate(realm, (ChaptersEntity) first, cache);
            } else if(clazz.equals(ChannelEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insertOrUpdate(realm, (ChannelEntity) first, cache);
            } else if(clazz.equals(CarrierEntity.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insertOrUpdate(realm, (CarrierEntity) first, cache);
            } else if(clazz.equals(AppEntityRealm.class)) {
                com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insertOrUpdate(realm, (AppEntityRealm) first, cache);
            } else {
                // For an unknown first class this throw comes before any write and before the
                // iterator is used again.
                throw getMissingProxyClassException(clazz);
            }
            // Reached only after the first element was handed over without an exception. A
            // collection of one ends here because hasNext is false.
            if(iterator.hasNext()){
                if(clazz.equals(WatchLaterShowEntity.class)) {
                    // The iterator has already yielded the first element, so this call sees only
                    // the remaining ones. For a list of five, four reach it.
                    com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(UserPlanFeaturesEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(UserPlanEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(UserEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(StreamingEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(StartShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(StartSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SliderShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SliderEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SimilarsEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ShowPicturesEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ShowGenderEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ShowCategoryEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SearchShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SearchSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(SearchEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(RecordingStatusEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(RecordingEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(RecordShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(PendingRecordingShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(OTTResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(NowShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MovieEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MissedShowEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaUserInfoResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaUserInfoEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaSeasonDetailResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaResponseSectionEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(MediaDetailResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(DeviceEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ConfigWidevineEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ConfigEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(CheckPairingDeviceResponseEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ChaptersEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(ChannelEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(CarrierEntity.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if(clazz.equals(AppEntityRealm.class)) {
                    com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // An unknown class has already thrown in the first chain. This branch is
                    // reached only if the two chains stop listing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested class from an org.json JSONObject by
     * forwarding the realm, the json and the update flag to that class's proxy. The chain uses
     * separate if statements, each of which returns, instead of else-if. Because every matching
     * branch returns, at most one runs, and a class that matches none falls through to the final
     * throw. A JSONException raised by the proxy passes unchanged to the caller through the throws
     * clause.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A class rejected by checkClass never reaches the JSON. The json object is not read
        // before a branch is chosen.
        checkClass(clazz);

        // The (E) cast is unchecked at compile time. clazz.cast is the run-time check, and it
        // throws ClassCastException if the proxy's result is not an instance of the requested
        // class.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class)) {
            // StreamingEntity is not in hasPrimaryKeyImpl's list, but update is passed through
            // unchanged anyway. This method forwards the flag the same way for all 40 classes.
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        // The proxy class name is derived from the entity name as it stands, including its
        // capitalisation. So OTTResponseEntity maps to
        // com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy, and renaming
        // an entity changes the proxy name it must call.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        // Equality is exact here as well. Asking for a subclass of AppEntityRealm, or for its
        // proxy class, fails every test and reaches the throw.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        // Reached only when all 40 tests fail. No proxy has been called, and the json object has
        // not been read.
        throw getMissingProxyClassException(clazz);
    }

    /*
     * One mediator serves every entity class listed in the imports. A model class can be built from
     * JSON here only if it has its own branch below. A class with no branch reaches the exception at
     * the end instead.
     */
    // Creates a model object from a JSON stream by routing its class to the matching proxy.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is touched, so a rejected class leaves the JsonReader
        // where the caller left it. Once a branch is chosen, the reader is handed to the proxy as
        // is, at its current position. An IOException from that call propagates to the caller.
        checkClass(clazz);

        // Unlike the JSONObject variant, this path has no update flag. Only the realm and the
        // reader reach the proxy.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPlanFeaturesEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPlanEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StreamingEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StartShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StartSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SliderShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SliderEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SimilarsEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowPicturesEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowGenderEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowCategoryEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordingStatusEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordingEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingRecordingShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OTTResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NowShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MovieEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MissedShowEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaUserInfoEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaResponseSectionEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaDetailResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigWidevineEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChaptersEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarrierEntity.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppEntityRealm.class)) {
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached before the reader is handed anywhere, so nothing has been read from the
            // stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy through the proxy for the object's model class, passing the
     * caller's maxDepth and cache. The class always comes from getSuperclass, with no
     * RealmObjectProxy test as in the other methods, so the argument is expected to be a proxy
     * instance. A managed MovieEntity proxy resolves to MovieEntity. A plain MovieEntity instance
     * would instead resolve to whatever MovieEntity extends, and reach the exception unless that
     * parent is itself a listed model.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject throws NullPointerException at getClass before any branch is tested.
        Class clazz = realmObject.getClass().getSuperclass();

        // The literal 0 passed ahead of maxDepth is the depth the copy starts from. The cache map
        // is forwarded unchanged; this method neither reads it nor clears it.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_NowShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MovieEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MissedShowEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoResponseEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseStreamingEpgEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_DeviceEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CheckPairingDeviceResponseEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChaptersEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_ChannelEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createDetachedCopy((com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not a listed model, for example when realmObject is
            // an object of one of these classes that is not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns false for each of the 40 classes and throws the missing-proxy exception for any
     * other class, so the answer is never true in this module. No checkClass call comes before the
     * chain, so a null clazz fails at clazz.equals with NullPointerException. A proxy class or a
     * subclass of a model equals no literal and also throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same false. What the chain adds is that only the 40 listed
        // classes get an answer at all; unknown classes get the exception.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity.class)) {
            return false;
        } else if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
            return false;
        } else {
            // For isEmbedded, this exception is the only way an unknown class is reported, since
            // every known class already gets false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true that does not depend on any class, realm or earlier call; the method
     * reads and changes no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    // None of the module's classes is embedded, so updating one as embedded always fails.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm,
                                                            E unmanagedObject,
                                                            E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
        // managedObject's class is stepped up to its superclass without a RealmObjectProxy check,
        // so a managed proxy of a listed model resolves to that model. A null managedObject throws
        // NullPointerException here.
        Class clazz = managedObject.getClass().getSuperclass();
        // Each test throws the not-embedded exception, passing the class's fully qualified name as
        // a string literal that is not derived from clazz. Renaming or moving a model class
        // therefore requires editing its string as well. For example, a managed DeviceEntity proxy
        // fails 32 tests, matches DeviceEntity on the 33rd, and throws with the DeviceEntity name.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity");
        }
        if (clazz.equals(UserPlanFeaturesEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity");
        }
        if (clazz.equals(UserPlanEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity");
        }
        if (clazz.equals(UserEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity");
        }
        if (clazz.equals(StreamingEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.StreamingEntity");
        }
        if (clazz.equals(StartShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity");
        }
        if (clazz.equals(StartSectionEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity");
        }
        if (clazz.equals(SliderShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity");
        }
        if (clazz.equals(SliderEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SliderEntity");
        }
        if (clazz.equals(SimilarsEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity");
        }
        if (clazz.equals(ShowPicturesEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity");
        }
        if (clazz.equals(ShowGenderEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity");
        }
        if (clazz.equals(ShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity");
        }
        if (clazz.equals(ShowCategoryEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity");
        }
        if (clazz.equals(SearchShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity");
        }
        if (clazz.equals(SearchSectionEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity");
        }
        if (clazz.equals(SearchEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity");
        }
        if (clazz.equals(RecordingStatusEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity");
        }
        if (clazz.equals(RecordingEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity");
        }
        if (clazz.equals(RecordShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity");
        }
        if (clazz.equals(PendingRecordingShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.PendingRecordingShowEntity");
        }
        if (clazz.equals(OTTResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.OTTResponseEntity");
        }
        if (clazz.equals(NowShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity");
        }
        if (clazz.equals(MovieEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MovieEntity");
        }
        if (clazz.equals(MissedShowEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity");
        }
        if (clazz.equals(MediaUserInfoResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoResponseEntity");
        }
        if (clazz.equals(MediaUserInfoEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaUserInfoEntity");
        }
        if (clazz.equals(MediaSeasonDetailResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity");
        }
        if (clazz.equals(MediaResponseSectionEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaResponseSectionEntity");
        }
        if (clazz.equals(MediaNowResponseStreamingEpgEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity");
        }
        if (clazz.equals(MediaNowResponseChannelEpgEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseChannelEpgEntity");
        }
        if (clazz.equals(MediaDetailResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity");
        }
        if (clazz.equals(DeviceEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.DeviceEntity");
        }
        if (clazz.equals(ConfigWidevineEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity");
        }
        if (clazz.equals(ConfigEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity");
        }
        if (clazz.equals(CheckPairingDeviceResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.CheckPairingDeviceResponseEntity");
        }
        if (clazz.equals(ChaptersEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ChaptersEntity");
        }
        if (clazz.equals(ChannelEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity");
        }
        if (clazz.equals(CarrierEntity.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity");
        }
        if (clazz.equals(AppEntityRealm.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm");
        }
        // A class outside the 40 gets the missing-proxy exception rather than the not-embedded
        // one, so the exception type tells the caller whether the class was known to this module
        // at all.
        throw getMissingProxyClassException(clazz);
    }
}
