/*
 * Serializable holder of optional recording statuses for a show and its season.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

class RecordingModel(
    val show: RecordingStatusModel?,
    val season: RecordingStatusModel?
) : Serializable
