/*
 * Accessors that wrap one ShowEntity with a String id so that it can sit in a
 * SearchSectionEntity's show list.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_SearchShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ShowEntity realmGet$show();
    public void realmSet$show(ShowEntity value);
    /**
     * This is read-only and is computed from the SearchSectionEntity objects that link to this
     * item.
     */
    public RealmResults<SearchSectionEntity> realmGet$searchSectionEntity();
}
