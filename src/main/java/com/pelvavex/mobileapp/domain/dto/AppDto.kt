package com.pelvavex.mobileapp.domain.dto

/**
 * Represents an App
 */
class AppDto(
    val name: String?,
    val order: Int,
    val url: String? = null,
    val ratingEditorial: Float = -1f,
    val logo: String? = null
)
