package com.pelvavex.mobileapp.domain.dto

/**
 * Entity to map the channels response.
 */
data class ChannelDto(
    val id: String,
    val name: String?,
    val streamingDto: StreamingDto?,
    val logoGris: String?,
    val logoBlanco: String?,
    val logoColor: String?,
    val title: String?,
    val transport: List<String?>?,
    val type: String?,
    val order: Int,
    val dial: Int,
    var shows: List<ShowDto?>?,
    val quality: String?,
    val services: List<String?>?,
    val playableOutOfHome: Boolean?,
    val genericCardImage: String?,
    val genericPosterCardImage: String?,
    val p2p: Boolean
)
