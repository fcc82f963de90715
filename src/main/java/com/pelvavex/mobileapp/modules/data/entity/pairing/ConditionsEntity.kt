/*
 * Holds a single conditions string as an immutable value type.
 */
package com.pelvavex.mobileapp.modules.data.entity.pairing

data class ConditionsEntity(val conditions: String)
