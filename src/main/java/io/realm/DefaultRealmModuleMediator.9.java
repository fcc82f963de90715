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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * One mediator serves every entity class listed in the imports. A model class can be built from
 * JSON here only if it has its own branch below. A class with no branch reaches the exception at
 * the end instead.
 */
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // Creates a model object from a JSON stream by routing its class to the matching proxy.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This check runs before any branch compares clazz or touches the reader. A rejected class
        // therefore leaves the stream unread.
        checkClass(clazz);

        // Matching uses exact class equality, not assignability. A subclass or a proxy subclass of
        // an entity matches no branch and ends in the exception, even though its parent type is
        // supported. Each class appears once, so the order of the branches does not change the
        // result. Nothing is read from the reader before the match, so the chosen proxy starts at
        // the same stream position the caller left.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            // clazz.cast turns the proxy's concrete return type into E with a runtime check rather
            // than an unchecked cast. If a branch ever paired a class with the wrong proxy, this
            // would fail with ClassCastException instead of handing back a mistyped object. Any
            // IOException from the proxy's parsing passes straight to the caller.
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
            // ShowEntity sits between ShowGenderEntity and ShowCategoryEntity. Because equality is
            // exact, its branch never catches the longer-named Show classes around it.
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
            // A proxy name is the entity's full class name with dots replaced by underscores,
            // followed by "RealmProxy". For AppEntityRealm this gives
            // ..._entity_AppEntityRealmRealmProxy, so the doubled "Realm" is expected.
            return clazz.cast(com_pelvavex_mobileapp_modules_legacydata_entity_AppEntityRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The exception is built by the inherited helper and thrown here. The method therefore
            // never returns null for an unsupported class. Callers see a failure for any class not
            // handled above.
            throw getMissingProxyClassException(clazz);
        }
    }

}
