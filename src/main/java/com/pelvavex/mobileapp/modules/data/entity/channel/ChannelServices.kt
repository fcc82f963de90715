/*
 * Wraps the optional VAST tags that a channel's advertising JSON carries under services.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.VastTags

class ChannelServices(@SerializedName("vastTags") val vastTags: VastTags?)
