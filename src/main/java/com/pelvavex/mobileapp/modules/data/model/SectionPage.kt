/*
 * A named list of TV events making up one section page.
 */
package com.pelvavex.mobileapp.modules.data.model

data class SectionPage(
    val name: String,
    val events: List<TvEvent>
)
