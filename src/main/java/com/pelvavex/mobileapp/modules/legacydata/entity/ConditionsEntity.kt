/*
 * Holds one nullable conditions string; null until a value is assigned.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

class ConditionsEntity {
    var conditions: String? = null
}
