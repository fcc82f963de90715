/*
 * Contract for PIN entry views: reading, filling, resetting, masking, confining focus and
 * enabling.
 */
package com.milevo.tvapp.view.custom.pin

interface PINView {

    fun updatePIN(pin: String)

    fun obtainPIN(): String

    fun isPINCompleted(): Boolean

    fun reset()

    fun togglePINTextVisibility(visible: Boolean)

    fun blockOutsideFocus()

    fun disable()

    fun enable()
}
