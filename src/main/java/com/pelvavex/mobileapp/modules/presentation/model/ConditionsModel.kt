/*
 * Read-only holder that exposes a single conditions string through getConditions.
 */
package com.pelvavex.mobileapp.modules.presentation.model

class ConditionsModel (private val conditions: String) {
    fun getConditions(): String = conditions
}
