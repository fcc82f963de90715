/*
 * Exposes total and page counts and an optional tag that defaults to empty.
 */
package com.pelvavex.mobileapp.modules.data.model

interface PaginationInfoProvider {
    val totalCount: Int
    val pageCount: Int
    val tag: String get() = ""

    /**
     * Ceiling division: 10 and 3 give 4, 9 and 3 give 3; a pageCount of zero gives 0.
     */
    fun pageSize(): Int = when {
        pageCount == 0                -> 0
        totalCount % pageCount == 0 -> totalCount / pageCount
        else                          -> totalCount / pageCount + 1
    }
}
