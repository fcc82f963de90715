/*
 * Accessors for a plan with a String id, name and code, an int allowedDevices, a to-one
 * UserPlanFeaturesEntity link, and read-only results of the UserEntity objects that link to this
 * plan.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_UserPlanEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * UserPlanFeaturesEntity reaches this plan again through its read-only userPlanEntity results.
     */
    public UserPlanFeaturesEntity realmGet$features();
    public void realmSet$features(UserPlanFeaturesEntity value);
    public int realmGet$allowedDevices();
    public void realmSet$allowedDevices(int value);
    public RealmResults<UserEntity> realmGet$userEntity();
}
