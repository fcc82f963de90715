/*
 * Pairs one show category with its list of shows and a sort order, all filled by Gson; order stays
 * 0 when absent.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Entidad utilizada para mapear una categoría junto con sus contenidos
 */
class MediaResponseChannelCategoryEntity {
    @SerializedName("category")
    @Expose
    var category: ShowCategoryEntity? = null

    @SerializedName("shows")
    @Expose
    var shows: List<ShowEntity>? = null

    @SerializedName("order")
    @Expose
    var order: Int = 0

    var id: String = UUID.randomUUID().toString()

}
