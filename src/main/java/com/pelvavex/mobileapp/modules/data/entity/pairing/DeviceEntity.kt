/*
 * Immutable value type that keeps the idDevice and actCode strings together.
 */
package com.pelvavex.mobileapp.modules.data.entity.pairing

data class DeviceEntity(val idDevice: String, val actCode: String)
