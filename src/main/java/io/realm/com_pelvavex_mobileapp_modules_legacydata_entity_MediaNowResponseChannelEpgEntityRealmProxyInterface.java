/*
 * Declares paired read and write accessors for a channel record's fields, so Realm-backed code can
 * get and set each listed field, including a linked streaming object and lists of shows and
 * strings, through one interface.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.MediaNowResponseStreamingEpgEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_MediaNowResponseChannelEpgEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Dial, like order further down, is a primitive int, so it cannot hold null, unlike the String
     * fields.
     */
    public int realmGet$dial();
    public void realmSet$dial(int value);
    public String realmGet$epgChannelId();
    public void realmSet$epgChannelId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Streaming is a single linked object, not a list.
     */
    public MediaNowResponseStreamingEpgEntity realmGet$streaming();
    public void realmSet$streaming(MediaNowResponseStreamingEpgEntity value);
    /**
     * Shows is a RealmList of ShowEntity, a to-many link to other objects.
     */
    public RealmList<ShowEntity> realmGet$shows();
    public void realmSet$shows(RealmList<ShowEntity> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logoGris();
    public void realmSet$logoGris(String value);
    public String realmGet$logoBlanco();
    public void realmSet$logoBlanco(String value);
    public String realmGet$logoColor();
    public void realmSet$logoColor(String value);
    /**
     * Services, like transport, holds plain strings in a RealmList rather than linked objects.
     */
    public RealmList<String> realmGet$services();
    public void realmSet$services(RealmList<String> value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<String> realmGet$transport();
    public void realmSet$transport(RealmList<String> value);
}
