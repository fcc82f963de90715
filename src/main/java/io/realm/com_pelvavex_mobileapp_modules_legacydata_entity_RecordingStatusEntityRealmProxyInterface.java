package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;

/**
 * Accessors for a status record with a String id and an int status, plus two read-only collections
 * of RecordingEntity objects, matching the two RecordingStatusEntity links that RecordingEntity
 * holds.
 */
public interface com_pelvavex_mobileapp_modules_legacydata_entity_RecordingStatusEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public RealmResults<RecordingEntity> realmGet$recordingShow();
    public RealmResults<RecordingEntity> realmGet$recordingSeason();
}
