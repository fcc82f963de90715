/*
 * One page of events with its counts, as read by Gson.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class ShowsListEntity(
        @SerializedName("pageCount")
        val pageCount: Int,

        @SerializedName("totalCount")
        val totalCount: Int,

        @SerializedName("data")
        val data: List<BasicEpgEventEntity>
) {
    /**
     * Both counts take the limit, not data.size: limit 10 with 3 events gives pageCount 10 and
     * totalCount 10.
     */
    constructor(limit: Int, data: List<BasicEpgEventEntity>) : this(limit, limit, data)
}
