/*
 * Gson model pairing a section's settings with its own page of shows.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class SectionShowsEntity(
    @SerializedName("section")
    val sectionEntity: SectionEntity,
    val shows: ShowsListEntity
)
