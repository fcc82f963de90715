/*
 * Accessors for a String name and title pair, which ShowEntity links to through its gender field.
 */
package io.realm;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_ShowGenderEntityRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
