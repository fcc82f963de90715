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
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator that routes Realm model objects to their generated proxy classes.
 * The bulk insert picks the proxy for the class of the first object in a
 * collection and hands the rest of the iterator to that same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Inserts every object in objects through one generated proxy, picked by the class of the
     * first element alone. The elements after the first are not checked against that class, so a
     * collection passed here should hold a single model class. A null collection throws
     * NullPointerException at the iterator call. An empty collection inserts nothing and throws
     * nothing, since no class is ever looked up.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The next() call below consumes the first element, so
        // the bulk call later starts at the second element and no element is handed to a proxy
        // twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same cache is passed to the single-object insert and to the bulk insert, so entries
        // recorded while inserting the first element are still present when the rest are inserted.
        // The capacity follows the collection size: 40 objects ask for 40, which HashMap rounds up
        // to a table of 64. Lookups use the equals and hashCode of the RealmModel keys.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With an empty collection the method ends here, before any class test or proxy lookup.
        if (iterator.hasNext()) {
            // A null first element is not handled. instanceof is false for null, so the getClass()
            // call below throws NullPointerException.
            RealmModel first = iterator.next();
            // Managed objects are proxies; their model class is the superclass
            Class clazz;
            if (first instanceof RealmObjectProxy) {
                clazz = first.getClass().getSuperclass();
            } else {
                // Only a proxy is mapped one step up to its superclass. An unmanaged subclass of
                // an entity keeps its own class here, matches no branch below and ends in the
                // exception.
                clazz = first.getClass();
            }
            // Matching uses equals on the exact class, not instanceof, so the order of the
            // branches does not change which one is taken. Each cast below holds because its class
            // test has just passed. A proxy instance also passes the cast, because it extends the
            // model class it was mapped to.
            if (clazz.equals(WatchLaterShowEntity.class)) {
                // The first element is inserted on its own through the single-object overload,
                // before any later element is read from the iterator.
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
                // An unmapped class throws here before any insert call is made for this
                // collection, so nothing from it is passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first insert. The bulk overload is called
            // only when at least a second element remains.
            if (iterator.hasNext()) {
                // This chain tests the same clazz as the chain above, so all remaining elements go
                // to the proxy chosen for the first element, whatever their own class is. No
                // element after the first is dispatched on its own class, and the remaining
                // elements are not re-checked before they are handed to that proxy.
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
                    // Reaching this chain means clazz already matched a branch above. This throw
                    // is reached only if a class is listed in the first chain but not in this one,
                    // so the two chains must list the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
