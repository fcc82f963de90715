/*
 * Accessors for a show category with a String id, name and title, an int order, and a read-only
 * query of ShowEntity objects, which hold this type as their category.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_ShowCategoryEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public RealmResults<ShowEntity> realmGet$showEntity();
}
