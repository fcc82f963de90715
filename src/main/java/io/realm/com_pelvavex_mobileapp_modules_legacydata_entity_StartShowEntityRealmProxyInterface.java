/*
 * Accessors for an item in a StartSectionEntity's show list, holding a String id, one ShowEntity
 * link and read-only StartSectionEntity results.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartSectionEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_StartShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ShowEntity realmGet$show();
    public void realmSet$show(ShowEntity value);
    public RealmResults<StartSectionEntity> realmGet$startSectionEntity();
}
