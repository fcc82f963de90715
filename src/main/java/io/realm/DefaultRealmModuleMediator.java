package io.realm;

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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The module's model registry: the set of model classes it knows, the expected schema
 * for each, and the lookup of column information for a given model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The classes listed here, the keys put into the schema map, and the branches of
     * createColumnInfo must name the same 40 model classes. A class in only one of the three lists
     * gets no expected schema or no column info. Adding or removing a model means editing all
     * three places together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity matches the 40 model classes added below. Insertion order is
        // irrelevant because a HashSet keeps none.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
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
        // The only mutable reference is the local set, and it is not kept past this block.
        // Wrapping it leaves a set that neither this class nor any caller can change after class
        // initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the schema each model class is expected to have, keyed by model class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later calls. Each call also asks every proxy for its expected schema again. The
        // order of the puts carries no meaning in a HashMap.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Each value must come from the proxy of the same model class as its key. A mismatched
        // pair would attach one class's expected schema to another class.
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
        return infoMap;
    }

    /**
     * Builds the column information for one model class from the schema passed in, not from the
     * expected schema map. The work is handed to the static createColumnInfo of that class's own
     * proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This runs before the equals chain, so the argument is checked once at the entry, ahead
        // of any branch that reads it.
        checkClass(clazz);

        // Class.equals is an exact identity match, so a subclass of a model class matches no
        // branch and reaches the exception at the end. Each class can match at most one branch, so
        // the branch order does not change the result. It only sets how many comparisons run, up
        // to 40 for AppEntityRealm.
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
            // This is reached by any class that passed checkClass but has no branch above. Such a
            // class gets no column info, so keep this chain in step with MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

}
