/*
 * Accessors for a user record: String identity and contact fields, boolean flags for paired,
 * changePassword and conditionsAccepted, and to-one links to a UserPlanEntity and a CarrierEntity.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_UserEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * paired, changePassword and conditionsAccepted are primitive booleans, so they cannot hold
     * null.
     */
    public boolean realmGet$paired();
    public void realmSet$paired(boolean value);
    public boolean realmGet$changePassword();
    public void realmSet$changePassword(boolean value);
    /**
     * plan links to UserPlanEntity, whose read-only userEntity results list the users that point
     * at it, so many users can share one plan.
     */
    public UserPlanEntity realmGet$plan();
    public void realmSet$plan(UserPlanEntity value);
    public boolean realmGet$conditionsAccepted();
    public void realmSet$conditionsAccepted(boolean value);
    /**
     * carrier is a to-one CarrierEntity link and reads as null when unset.
     */
    public CarrierEntity realmGet$carrier();
    public void realmSet$carrier(CarrierEntity value);
}
