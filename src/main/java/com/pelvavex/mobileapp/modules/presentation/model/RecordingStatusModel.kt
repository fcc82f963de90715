/*
 * Serializable recording status made of an optional id and an integer status code.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

class RecordingStatusModel(
    val id: String?,
    val status: Int
) : Serializable
