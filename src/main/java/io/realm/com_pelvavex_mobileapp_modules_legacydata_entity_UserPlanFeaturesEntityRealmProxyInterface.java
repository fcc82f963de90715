/*
 * Accessors for a feature set with a String id, name and code, four boolean flags named
 * chromecast, allowRecord, lastShows and p2p, and read-only results of the UserPlanEntity objects
 * that link here.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanFeaturesEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * The four flags are primitive booleans and cannot hold null.
     */
    public boolean realmGet$chromecast();
    public void realmSet$chromecast(boolean value);
    public boolean realmGet$allowRecord();
    public void realmSet$allowRecord(boolean value);
    public boolean realmGet$lastShows();
    public void realmSet$lastShows(boolean value);
    public boolean realmGet$p2p();
    public void realmSet$p2p(boolean value);
    public RealmResults<UserPlanEntity> realmGet$userPlanEntity();
}
