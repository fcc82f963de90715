/*
 * Serializable per-user data for a media item: ids, optional begin and end dates, recording state
 * and the mutable seguirViendo fields.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable
import java.util.Date

class MediaUserInfoModel (
    val id: String,
    val eventId: String?,
    val beginTime: Date?,
    val endTime: Date?,
    var recordingModel: RecordingModel?,
    var seguirViendo: Int,
    var seguirViendoSeconds: Int
) : Serializable
