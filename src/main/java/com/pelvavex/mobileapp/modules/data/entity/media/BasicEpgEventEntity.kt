/*
 * Marker type for the entries in ChannelNowEntity.shows; DefaultChannelEntity implements it.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

interface BasicEpgEventEntity {

}
