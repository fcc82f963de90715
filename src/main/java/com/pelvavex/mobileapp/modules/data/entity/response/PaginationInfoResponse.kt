/*
 * Page count and total count returned for a paginated query.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

data class PaginationInfoResponse(
    val pageCount: Int,
    val totalCount: Int
)
