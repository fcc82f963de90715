package com.pelvavex.mobileapp.domain.dto

/**
 * Represents a Carrier
 */
data class CarrierDto(
    val name: String?,
    val urlWipeOut: String?,
    val imageMultimedia: String?,
    val imageHello: String?,
    val urlQr: String?,
    val urlPms: String?,
    val urlServices: String?,
    val languages: List<String?>?,
    val usesTeltoo: Boolean
)
