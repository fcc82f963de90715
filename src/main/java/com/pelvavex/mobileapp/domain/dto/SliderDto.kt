/*
 * Holds one slider entry: id and order are fixed, the other fields are mutable and nullable.
 */
package com.pelvavex.mobileapp.domain.dto

data class SliderDto
(
    val id: String,
    val order: Int,
    var eventId: String?,
    var image: String?,
    var imageTV: String?,
    var title: String?,
    var desc: String?

)
