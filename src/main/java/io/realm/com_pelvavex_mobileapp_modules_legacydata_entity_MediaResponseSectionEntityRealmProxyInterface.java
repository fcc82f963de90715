/*
 * Declares paired read and write accessors for a media section's presentation type, type, id,
 * title and limit, each getter matching one setter of the same type.
 */
package io.realm;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_MediaResponseSectionEntityRealmProxyInterface {
    public String realmGet$presentationType();
    public void realmSet$presentationType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The limit is a primitive int, so it cannot hold null, unlike the String fields.
     */
    public int realmGet$limit();
    public void realmSet$limit(int value);
}
