/*
 * Accessors through which Realm reads and writes a linked ChannelEntity and an int dial value for
 * this entity.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_OTTResponseEntityRealmProxyInterface {
    public ChannelEntity realmGet$channelEntity();
    public void realmSet$channelEntity(ChannelEntity value);
    public int realmGet$dial();
    public void realmSet$dial(int value);
}
