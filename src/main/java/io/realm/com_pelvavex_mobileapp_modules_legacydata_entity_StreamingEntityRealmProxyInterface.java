/*
 * Accessors for four String values named hls, dash, subs and free, plus read-only results of the
 * ChannelEntity objects that link to this record.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_StreamingEntityRealmProxyInterface {
    public String realmGet$hls();
    public void realmSet$hls(String value);
    public String realmGet$dash();
    public void realmSet$dash(String value);
    public String realmGet$subs();
    public void realmSet$subs(String value);
    public String realmGet$free();
    public void realmSet$free(String value);
    public RealmResults<ChannelEntity> realmGet$channel();
}
