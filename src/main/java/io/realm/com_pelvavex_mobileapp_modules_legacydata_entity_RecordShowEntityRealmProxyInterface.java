/*
 * Accessors for a String id and a to-one ShowEntity link; ShowEntity exposes read-only
 * RecordShowEntity results.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_RecordShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ShowEntity realmGet$show();
    public void realmSet$show(ShowEntity value);
}
