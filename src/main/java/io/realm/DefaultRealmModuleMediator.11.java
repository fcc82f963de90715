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
import java.util.Set;

/**
 * Mediator for the model classes in the legacydata entity package. Every class it recognises below
 * is treated as a plain, non-embedded Realm object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports to RealmProxyMediator that the Realm bytecode transformer has processed this
     * module's model classes. The value is a fixed constant and does not depend on any runtime
     * check.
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
        // A managed object is a Realm proxy that subclasses its model class, so the model class
        // sits one level up. A null managedObject throws NullPointerException here, before any
        // check runs.
        Class clazz = managedObject.getClass().getSuperclass();
        // Each check is exact class equality, so a subclass of a listed entity matches none of
        // these branches and reaches the missing-proxy exception. The order of the checks does not
        // change the result, because at most one class can match. A new model class added to this
        // module needs its own branch here. Without one, it gets the missing-proxy error instead
        // of the not-embedded error.
        if (clazz.equals(WatchLaterShowEntity.class)) {
            // The string passed to the exception is the fully qualified name of the matched class.
            // It must be kept in step with the class when that class is renamed or moved, or the
            // message will name the wrong type.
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
        // AppEntityRealm is checked like every other entity, even though its name does not follow
        // the Entity suffix the other classes use.
        if (clazz.equals(AppEntityRealm.class)) {
            throw getNotEmbeddedClassException("com.pelvavex.mobileapp.modules.legacydata.entity.AppEntityRealm");
        }
        // This is reached only when the class is none of the module's known model classes, for
        // example an unrelated class or a subclass of an entity. The exception then reports that
        // no proxy exists, rather than that the class is not embedded.
        throw getMissingProxyClassException(clazz);
    }

}
