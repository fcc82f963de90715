/*
 * A paged list of EPG events whose tag is its group spec's id.
 */
package com.pelvavex.mobileapp.modules.data.model

data class LastShows(
    override val totalCount: Int,
    override val pageCount: Int,
    val groupBySpec: GroupBySpec,
    val shows: List<EpgEvent>
) : PaginationInfoProvider {
    override val tag: String
        get() = groupBySpec.id
}
