/*
 * Holds one media category with its sort settings; each nested enum pairs an option with the raw
 * string kept in realValue.
 */
package com.pelvavex.mobileapp.modules.data.model

data class MediaCategory(
    val id: String,
    val title: String,
    val name: String,
    val sortOrder: SortOrder,
    val orderField: OrderField,
    val lang: String?,
    val type: String?,
    val order: Int?
) {

    enum class SortOrder(val realValue: String) {
        Ascending(realValue = "asc"), Descending(realValue = "desc"), Unknown(realValue = "")
    }

    enum class OrderField(val realValue: String) {
        Rating(realValue = "Calificacion"), Date(realValue = "Fecha"), Unknown(realValue = "")
    }

    enum class Names(val realValue: String) {
        Cine(realValue = "cine"), Series(realValue = "series"), Programs(realValue = "programs")
    }

    /**
     * True only when type equals MEDIA's string; a null type or the CHANNEL string gives false.
     */
    fun isMediaType() : Boolean = type == MediaCategoryType.MEDIA.type

}
