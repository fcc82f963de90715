/*
 * Search response that carries the matched shows as EpgEventEntity items.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity

data class GetSearchEntity(
    val shows: List<EpgEventEntity>
)
