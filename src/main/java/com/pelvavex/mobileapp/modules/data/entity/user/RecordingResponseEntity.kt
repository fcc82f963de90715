/*
 * Carries the recording id returned under the JSON key data.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class RecordingResponseEntity(
        @SerializedName("data")
        val recordingId: String?)
