/*
 * Wraps one conditions string as a Serializable value with data-class equality.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.io.Serializable

data class Conditions(
    val conditions: String
) : Serializable
