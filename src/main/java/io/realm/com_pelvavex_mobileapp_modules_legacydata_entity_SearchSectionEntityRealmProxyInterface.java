/*
 * Accessors for one section of a search result: String id, presentationType, type and title, int
 * order and limit, an ordered RealmList of SearchShowEntity items, and a read-only query of the
 * SearchEntity objects that link to it.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxyInterface {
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
    public RealmList<SearchShowEntity> realmGet$shows();
    public void realmSet$shows(RealmList<SearchShowEntity> value);
    /**
     * There is no setter because Realm computes the linking SearchEntity objects itself.
     */
    public RealmResults<SearchEntity> realmGet$searchEntity();
}
