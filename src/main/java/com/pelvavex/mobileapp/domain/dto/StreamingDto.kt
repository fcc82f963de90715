/*
 * Holds four nullable stream strings, so any combination of them may be missing.
 */
package com.pelvavex.mobileapp.domain.dto

data class StreamingDto(
    val hls: String?,
    val dash: String?,
    val free: String?,
    val subs: String?
)
