/*
 * Response holding an ok flag and one EPG event for a channel.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

class GetCurrentEventForChannelEntity(
    val ok: Boolean,
    @SerializedName(value = "current", alternate = ["media", "next"])
    val event: EpgEventEntity,
)
