package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The mediator for this module covers exactly the model classes named in the branches below. Both
 * methods list the same classes in the same order. A class missing from either list makes that
 * method throw the missing-proxy exception for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches a detached copy to the proxy class of the input's model type. The copy's depth is
     * bounded by maxDepth, and the cache is shared across the whole call. The result is typed as E
     * but built as the model class found below. An input of an unlisted type throws and never
     * returns.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup keys on the superclass rather than the runtime class, so it matches only when
        // realmObject's runtime class directly extends one of the listed model classes. An
        // instance whose class is itself a listed model does not match by its own class here. A
        // null realmObject fails at getClass() with a NullPointerException before any branch is
        // tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each branch tests one model class with equals, so at most one branch can match. The
        // order of the branches does not change the result. Every branch has the same shape: cast
        // the input to its model type, delegate to that model's proxy class, then cast the copy
        // back. A new model needs a branch of this shape and a branch in isEmbedded, or both
        // methods throw for it.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            // The 0 is the starting depth handed to the per-class copier next to maxDepth. The
            // same cache map is passed through unchanged, so every branch shares one cache for the
            // whole copy. clazz.cast checks at run time that the result is an instance of the
            // matched model class. The (E) cast that follows is unchecked and adds no check of its
            // own.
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
            // Reached when the superclass is none of the listed models. The exception is thrown,
            // so this method never returns null for an unknown type. The caller sees the failure
            // instead of getting an empty copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. Every class listed here answers false, so none of
     * these models is treated as embedded. Any class not listed throws instead.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This method compares the class it is given, not its superclass, so callers must pass the
        // model class itself. A class object that only extends a listed model matches no branch
        // and ends in the exception below, not in false. Only exact matches count.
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
            // An unlisted class throws instead of answering false. A caller cannot take "not
            // embedded" as the default for a class this mediator does not know about. Every model
            // added to createDetachedCopy needs a matching branch here, or this throw is reached.
            throw getMissingProxyClassException(clazz);
        }
    }

}
