/*
 * Declares paired accessors for a user's media record: string ids, begin and end Date values, two
 * int counters and a linked RecordingEntity.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;

import java.util.Date;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_MediaUserInfoEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public Date realmGet$beginTime();
    public void realmSet$beginTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    /**
     * Both seguirViendo values are primitive ints, so they cannot hold null, unlike the Date and
     * String fields.
     */
    public int realmGet$seguirViendo();
    public void realmSet$seguirViendo(int value);
    public int realmGet$seguirViendoSeconds();
    public void realmSet$seguirViendoSeconds(int value);
    /**
     * The recording pair holds one RecordingEntity reference rather than a list.
     */
    public RecordingEntity realmGet$recording();
    public void realmSet$recording(RecordingEntity value);
}
