/*
 * Holds a mutable list of EpgEventEntity shows with counts, a GroupBy key, its value and a
 * nullable category.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.pelvavex.mobileapp.modules.data.model.GroupBy

data class LastShowsEntity(
    val totalCount: Int,
    val pageCount: Int,
    val groupBy: GroupBy,
    val groupByValue: String,
    val category: String?,
    val shows: MutableList<EpgEventEntity>
)
