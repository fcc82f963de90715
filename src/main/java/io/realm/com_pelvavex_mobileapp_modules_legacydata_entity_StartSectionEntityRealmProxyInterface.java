/*
 * Accessors for a start section with a String id, presentationType, type and title, int order and
 * limit, and an ordered RealmList of StartShowEntity items.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_StartSectionEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$presentationType();
    public void realmSet$presentationType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public int realmGet$limit();
    public void realmSet$limit(int value);
    /**
     * StartShowEntity reads this link back through its read-only startSectionEntity results, so
     * setting a new list changes what those results return.
     */
    public RealmList<StartShowEntity> realmGet$shows();
    public void realmSet$shows(RealmList<StartShowEntity> value);
}
