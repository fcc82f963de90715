/*
 * Plain holder describing one grouping; lang may be null.
 */
package com.pelvavex.mobileapp.modules.data.model

data class GroupBySpec(
    val id: String,
    val name: String,
    val title: String,
    val lang: String?
)
