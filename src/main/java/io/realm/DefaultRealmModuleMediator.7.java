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
import java.util.Collection;
import java.util.Iterator;

/**
 * Realm module mediator. The batch insertOrUpdate dispatch routes each model
 * to the generated proxy for its entity class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes a batch of models that must all share the first element's model class. The class is
     * worked out once from the first element. That element goes through the single-object proxy
     * call, and the remaining elements are handed as one iterator to the same proxy's bulk call.
     * An empty collection writes nothing and throws nothing. A class that is not in this module
     * throws before anything is written.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is consumed here, so the bulk call
        // further down resumes at the second element. Creating a new iterator for that call would
        // write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to the single-object call and to the bulk call, so both phases see
        // everything already written during this batch. It is sized to the collection to limit
        // rehashing. For example, 40 models give an initial capacity of 40.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips all dispatch. In that case only the unused map was allocated.
        if(iterator.hasNext()){
            //noinspection unchecked
            RealmModel first = iterator.next();

            // Managed objects are generated proxy subclasses that implement RealmObjectProxy, so
            // their superclass is the model class to match on. Unmanaged objects are matched by
            // their own class. Without this step, a managed object would fail every equals test
            // below and end in the missing-proxy exception.
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();
            // Matching uses exact class equality, not assignability. A plain subclass of an entity
            // that is not a RealmObjectProxy will not match its parent's branch and falls through
            // to the exception. Every entity imported above has exactly one branch here and one in
            // the chain further down.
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
                // Reached when the first element's class has no generated proxy in this module.
                // The exception is thrown before any row is written, so a rejected batch leaves
                // the Realm unchanged by this call.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection ends after the write above. The bulk proxy call is only
            // made when at least one more element remains. For example, a list of 3 models gives
            // one single-object call and then one bulk call that covers the other 2.
            if(iterator.hasNext()){
                // Elements after the first are never classified here. The whole rest of the
                // iterator goes to the proxy chosen by the first element's class, so the caller
                // must not mix model classes in one collection. Keep this chain's class list
                // identical to the one above. That list has already rejected unknown classes, so
                // the two must agree for the dispatch to stay consistent.
                if(clazz.equals(WatchLaterShowEntity.class)) {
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
                    // This branch can only be reached if the class list here differs from the one
                    // above. For any unknown class, the earlier check has already thrown.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
