/*
 * Accessors for a String id, a long created value and an ordered RealmList of ShowEntity links,
 * which ShowEntity can query back through its read-only similarsEntity results.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_SimilarsEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public RealmList<ShowEntity> realmGet$shows();
    public void realmSet$shows(RealmList<ShowEntity> value);
}
