/*
 * Accessors for a slider item built only from scalar values: the String fields id, title, eventId,
 * desc, image and imageTV, and an int order, with no links to other entities.
 */
package io.realm;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_SliderEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$imageTV();
    public void realmSet$imageTV(String value);
}
