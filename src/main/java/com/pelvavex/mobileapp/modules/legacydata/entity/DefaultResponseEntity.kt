/*
 * Carries a single nullable message string, null when nothing was set.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

class DefaultResponseEntity {
    var message: String? = null
}
