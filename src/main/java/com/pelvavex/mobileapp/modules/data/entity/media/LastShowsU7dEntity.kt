/*
 * Holds JSON-named show data plus extra body fields; those body fields sit outside the data class
 * constructor, so equals, hashCode, toString and copy ignore them.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre

data class LastShowsU7dEntity(
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("genre")
    val genre: String,
    @SerializedName("shows")
    var shows: List<EpgEventEntity>
) {
    var mediaCategory: MediaCategory? = null
    var mediaGenre: MediaGenre? = null
    var title: String? = null
    var presentationType: String? = null
    /**
     * Only this class can assign type.
     */
    var type: String? = null
        private set
    /**
     * Starts at 10 when created through the constructor.
     */
    var limit: Int = 10
}
