/*
 * Accessors for three image Strings (photo, poster and background), plus read-only results of the
 * ShowEntity objects that hold this type as moviePictures.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_ShowPicturesEntityRealmProxyInterface {
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$poster();
    public void realmSet$poster(String value);
    public String realmGet$background();
    public void realmSet$background(String value);
    public RealmResults<ShowEntity> realmGet$shows();
}
