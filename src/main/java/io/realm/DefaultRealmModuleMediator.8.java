package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This runs before any comparison, so the base-class check on the requested class applies
        // to every call. With a null clazz, the first clazz.equals would throw
        // NullPointerException anyway.
        checkClass(clazz);

        // Class.equals is an identity comparison, so only the exact entity class matches. A
        // subclass or proxy subclass of WatchLaterShowEntity falls through every branch and
        // reaches the exception at the end. The classes are all distinct, so the order of the
        // branches never changes which one is taken.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity.class)) {
            // clazz.cast checks at run time that the proxy result really is an instance of clazz
            // and throws ClassCastException if not. A null result passes through unchanged. The
            // (E) cast adds no check and only satisfies the generic return type.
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

        // The branches from here down follow the same pattern. Each compares clazz to one entity
        // class and returns the cast result of that entity's proxy, so adding or removing a model
        // class means adding or removing exactly one such pair.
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

        // Each proxy name is the full entity name with dots replaced by underscores, followed by
        // RealmProxy. The entity here already ends in Realm, which is why the proxy name reads
        // AppEntityRealmRealmProxy.
        if (clazz.equals(com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm.class)) {
            return (E) clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }

        // Only reached when clazz matches none of the branches above. The exception is built by
        // the helper and thrown here, so this method never returns normally for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

}
