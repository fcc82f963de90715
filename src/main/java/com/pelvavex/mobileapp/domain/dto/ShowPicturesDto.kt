/*
 * Holds three nullable image strings for a show; any may be absent.
 */
package com.pelvavex.mobileapp.domain.dto

data class ShowPicturesDto
(
    val photo: String?,
    val poster: String?,
    val background: String?
)
