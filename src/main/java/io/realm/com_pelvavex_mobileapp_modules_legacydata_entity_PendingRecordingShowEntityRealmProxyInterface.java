/*
 * Accessors that let Realm read and write a String id and one linked ShowEntity for a pending
 * recording entry.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_PendingRecordingShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ShowEntity realmGet$show();
    public void realmSet$show(ShowEntity value);
}
