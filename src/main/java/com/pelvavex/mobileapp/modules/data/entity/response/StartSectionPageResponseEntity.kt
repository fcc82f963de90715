/*
 * Wraps a list of BasicEpgEventEntity items as one data-class value.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity

data class StartSectionPageResponseEntity(
    val eventList: List<BasicEpgEventEntity>
)
