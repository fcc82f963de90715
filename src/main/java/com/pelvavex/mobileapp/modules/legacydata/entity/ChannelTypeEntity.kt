/*
 * Groups a channel type's fields with a nullable, reassignable shows list; unlike its neighbours
 * it is not a Realm object.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import androidx.annotation.Keep

@Keep
data class ChannelTypeEntity(
    val id: String,
    val name: String,
    val type: String,
    val order: Int,
    val presentationType: String,
    val limit: Int,
    var shows: List<ShowEntity>?
)
