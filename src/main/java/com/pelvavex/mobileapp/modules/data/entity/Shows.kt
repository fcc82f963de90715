/*
 * Holds a titled section of EpgEventEntity items read from JSON "title" and "items"; either may be
 * null.
 */
package com.pelvavex.mobileapp.modules.data.entity

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

data class Shows(
    @SerializedName("title") var title: String?,
    @SerializedName("items") var items: ArrayList<EpgEventEntity>?
)
