/*
 * Declares accessors that tie one ShowEntity, the media, to a RealmList of ShowEntity chapters.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface {
    public ShowEntity realmGet$media();
    public void realmSet$media(ShowEntity value);
    /**
     * The chapters field holds a list, while the media field holds a single reference.
     */
    public RealmList<ShowEntity> realmGet$chapters();
    public void realmSet$chapters(RealmList<ShowEntity> value);
}
