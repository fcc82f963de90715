/*
 * Accessors that pair a String id with one ShowEntity, which ShowEntity reaches again through its
 * watchLaterShowEntity results.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_WatchLaterShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ShowEntity realmGet$show();
    public void realmSet$show(ShowEntity value);
}
