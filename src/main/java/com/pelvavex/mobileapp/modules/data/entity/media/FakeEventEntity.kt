/*
 * Implements BasicEpgEventEntity with plain channel, title, photo, and begin and end times.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import java.util.Date

data class FakeEventEntity(
    val channelName: String,
    val title: String,
    val beginTime: Date,
    val endTime: Date,
    val photo: String
) : BasicEpgEventEntity
