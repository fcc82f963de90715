/*
 * Holds planId, channelCode and functionality as nullable strings under matching Gson keys, each
 * defaulting to null.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

class AddPlan(
    @SerializedName("planId")
    val planId: String? = null,
    @SerializedName("channelCode")
    val channelCode: String? = null,
    @SerializedName("functionality")
    val functionality: String? = null,
)
