/*
 * Plain holder for a registered device's four string fields.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

data class RegisteredDeviceEntity(
    val id: String,
    val name: String,
    val model: String,
    val manufacturer: String
)
