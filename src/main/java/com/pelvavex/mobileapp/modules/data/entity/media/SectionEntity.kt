/*
 * Describes one content section for Gson mapping: display type, order position, a name and
 * optional title, and the page of shows it holds. The secondary constructor builds a section
 * straight from an event list, wrapping the events in a ShowsListEntity sized by the limit.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class SectionEntity(
    val limit: Int,
    val position: Int,
    @SerializedName("presentationType")
    val presentationType: PresentationTypeEntity?,
    val name: String,
    val title: String?,
    val shows: ShowsListEntity,
    @SerializedName("isManual")
    val isManual: Boolean? = false
) {

    /**
     * Builds a section at position 0 whose name and title are both [title].
     */
    constructor(
        limit: Int,
        presentationType: PresentationTypeEntity? = PresentationTypeEntity.Carousel,
        title: String,
        events: List<EpgEventEntity>
    ) : this(
        limit,
        0,
        presentationType,
        title,
        title,
        ShowsListEntity(limit, events)
    )

    /**
     * Gson matches these JSON values exactly as written, so the carousel value is capitalized
     * while photo and poster are lowercase.
     */
    enum class PresentationTypeEntity {
        @SerializedName("photo")
        Photo,

        @SerializedName("poster")
        Poster,

        @SerializedName("Carousel")
        Carousel
    }
}
