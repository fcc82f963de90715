/*
 * Exposes device identity fields, a user agent string and the current preferred language ISO code.
 */
package com.pelvavex.mobileapp.modules.data.network

interface DeviceSpecProvider {

    val device: Device

    val userAgent: String

    fun currentPreferredLanguageIso(): String

    data class Device(
        val id: String,
        val platform: String,
        val language: String,
        val model: String
    )
}
