package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Entidad utilizada para mapear una sección de resultados de búsqueda junto con sus contenidos
 */
class MediaSearchResponseSectionEntity {

    /**
     * The JSON key "category" is read into a MediaResponseSectionEntity, not a ShowEntity
     * category.
     */
    @SerializedName("category")
    @Expose
    var section: MediaResponseSectionEntity? = null

    @SerializedName("shows")
    @Expose
    var shows: List<ShowEntity>? = null

    @SerializedName("order")
    @Expose
    var order: Int = 0

    var id: String = UUID.randomUUID().toString()

}
