/*
 * Accessors for a stored search: a long created value, the search String, and an ordered RealmList
 * of SearchSectionEntity items.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface {
    public long realmGet$created();
    public void realmSet$created(long value);
    public String realmGet$search();
    public void realmSet$search(String value);
    public RealmList<SearchSectionEntity> realmGet$sections();
    /**
     * Setting a new list replaces the stored list of sections.
     */
    public void realmSet$sections(RealmList<SearchSectionEntity> value);
}
