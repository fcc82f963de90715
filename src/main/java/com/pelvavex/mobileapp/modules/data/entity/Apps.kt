/*
 * Holds a titled section of CpgEventEntity items read from JSON "title" and "items"; either may be
 * null.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.media.CpgEventEntity

data class Apps(
    @SerializedName("title") var title: String?,
    @SerializedName("items") var items: ArrayList<CpgEventEntity>?
)
