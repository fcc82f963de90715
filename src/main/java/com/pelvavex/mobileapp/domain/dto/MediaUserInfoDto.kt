/*
 * Pairs a media id with an optional event id, begin and end times and RecordingDto, plus the
 * required Ints seguirViendo and seguirViendoSeconds.
 */
package com.pelvavex.mobileapp.domain.dto

import java.util.Date

data class MediaUserInfoDto(val id: String,
                            val eventId: String?,
                            val beginTime: Date?,
                            val endTime: Date?,
                            val recording: RecordingDto?,
                            val seguirViendo: Int,
                            val seguirViendoSeconds: Int)
