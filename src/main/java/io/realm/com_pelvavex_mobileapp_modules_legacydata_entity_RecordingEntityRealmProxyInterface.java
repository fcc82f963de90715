/*
 * Accessors for a recording with season and show links, both of type RecordingStatusEntity, and a
 * read-only query of ShowEntity objects.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingStatusEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_RecordingEntityRealmProxyInterface {
    public RecordingStatusEntity realmGet$season();
    public void realmSet$season(RecordingStatusEntity value);
    public RecordingStatusEntity realmGet$show();
    public void realmSet$show(RecordingStatusEntity value);
    /**
     * There is no setter because Realm fills these results from the ShowEntity objects that link
     * to this recording.
     */
    public RealmResults<ShowEntity> realmGet$showEntity();
}
