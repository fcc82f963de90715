package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator for the model classes of this module. A model is fully registered only when it appears
 * in the name lookup, the class lookup and the instance factory below, and in MODEL_CLASSES. A
 * class missing from one of these fails only on the path that uses that lookup.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The one set handed out by getModelClasses. Every caller gets the same instance, so it should
     * hold exactly the model classes that the if-chains in this class accept.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Maps a model class to the bare class name, without its package, for example
     * WatchLaterShowEntity. This must stay the exact inverse of getClazzImpl. Changing one of
     * these strings changes the name Realm uses for that class's data.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before any comparison, so input that checkClass rejects never reaches
        // the chain.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom. A subclass of an entity, such as its
        // generated proxy class, matches no branch here and ends in the exception below. The
        // branch order does not change the result, because every test is exact and every class
        // differs; it only decides how many comparisons run, at most 40.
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
            return "AppEntityRealm";
        } else {
            // Any class that passes checkClass but is not one of the 40 listed here lands in this
            // branch. The exception is built by the parent class and thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: takes a bare class name and returns the model class. The
     * comparison is String.equals, so it is case-sensitive. For example, "watchLaterShowEntity"
     * finds no match and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before the chain runs, so names that checkClassName rejects never
        // reach equals.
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
            // Any name that is not one of the 40 simple names above lands here. This includes a
            // fully qualified name, because only bare names are compared.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a class has a primary key. Only 27 of the 40 models are listed.
     * StreamingEntity, ShowPicturesEntity, RecordingStatusEntity, RecordingEntity,
     * OTTResponseEntity, MediaUserInfoResponseEntity, MediaSeasonDetailResponseEntity,
     * MediaNowResponseStreamingEpgEntity, MediaNowResponseChannelEpgEntity,
     * MediaDetailResponseEntity, DeviceEntity, CheckPairingDeviceResponseEntity and AppEntityRealm
     * return false. Adding or removing a primary key on an entity means editing this list.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // This uses isAssignableFrom, unlike the exact equals used elsewhere, so a subclass of a
        // listed entity also answers true. No checkClass call runs first: an unknown class simply
        // yields false, and a null clazz throws NullPointerException from isAssignableFrom.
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
     * Builds the proxy object for clazz bound to the given realm, row and column info. The context
     * is filled before the proxy is constructed and emptied afterwards, so those values are only
     * available while the constructor runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, so the set and the clear in finally act on the same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This happens before checkClass on purpose. Because it sits inside the try, a
            // rejected or unknown class still reaches the clear in finally, and the context is not
            // left holding this row. The baseRealm argument is typed as Object and cast to
            // BaseRealm here; any other type throws ClassCastException before the try body goes
            // further.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The clazz is validated only after the context has been set. A failure here is
            // covered by the finally block below.
            checkClass(clazz);

            // Exact class equality is used, as in getSimpleClassNameImpl, so only the entity class
            // itself is accepted. A proxy or other subclass goes to the exception branch. Each
            // proxy name is the entity's package with dots turned into underscores, then the
            // simple name, then "RealmProxy".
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
                // The "RealmRealmProxy" ending follows the naming rule above. The simple name
                // AppEntityRealm already ends in "Realm", and "RealmProxy" is appended to it.
                return clazz.cast(new com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy());
            } else {
                // The exception is thrown from inside the try, so the context is still cleared
                // before it propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit: a normal return, the missing-proxy exception, or a failure
            // in checkClass or the cast. Without it, the next object built through this context
            // could pick up a stale row, column info or exclude list.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared MODEL_CLASSES instance rather than a new set on each call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
