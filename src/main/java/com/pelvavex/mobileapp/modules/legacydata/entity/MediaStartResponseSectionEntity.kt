/*
 * Gson model of one ordered section of a media start response, pairing a section with its list of
 * shows.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

open class MediaStartResponseSectionEntity {
    @Expose
    @SerializedName("order")
    open var order = 0

    @Expose
    @SerializedName("section")
    open var section: MediaResponseSectionEntity? = null

    @Expose
    @SerializedName("shows")
    open var shows: List<ShowEntity>? = null
    open var id = UUID.randomUUID().toString()

}
