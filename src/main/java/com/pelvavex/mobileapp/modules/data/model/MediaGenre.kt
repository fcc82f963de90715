/*
 * Plain genre record holding an id, a title and a name.
 */
package com.pelvavex.mobileapp.modules.data.model

data class MediaGenre (
    val id: String,
    val title: String,
    val name: String
)
