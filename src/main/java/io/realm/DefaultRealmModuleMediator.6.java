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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for this module. It turns a model object into a call on the static methods of the
 * generated proxy for its class, one branch per entity listed in the imports.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes or updates a model object through the generated proxy for its class and returns that
     * proxy's long result. The cache is shared with the proxy, which reads and fills it during the
     * write.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A raw Class is used so a single variable can be compared against every model class in
        // turn.
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            // A managed object is an instance of its generated proxy, which subclasses the model
            // class, so one step up gives back the model class the branches test. Only one level
            // is climbed, so this relies on the proxy extending the model class directly.
            clazz = object.getClass().getSuperclass();
        } else {
            // An unmanaged instance is tested by its own class. A null object fails the instanceof
            // check and then throws NullPointerException on getClass() here, before any proxy is
            // reached.
            clazz = object.getClass();
        }

        // Matching is by exact class equality, not instanceof. A plain subclass of an entity that
        // is not a proxy matches no branch and ends in the exception below. Because every branch
        // tests a different class, at most one can match and their order does not affect the
        // result.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            // The cast holds for both managed and unmanaged objects, since either one is this
            // model class or a subclass of it. The result is whatever the proxy returns, and the
            // cache map is handed on unchanged so the proxy works on the caller's map.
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
            // The proxy name is the package path with dots turned into underscores, then the class
            // name, then "RealmProxy". Because this class name already ends in "Realm", the suffix
            // appears twice.
            return com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.insertOrUpdate(realm, (AppEntityRealm) object, cache);
        } else {
            // Any class without a branch here lands in this throw, including a new entity added to
            // the module. Each new model class needs its own branch alongside the existing ones.
            throw getMissingProxyClassException(clazz);
        }
    }

}
