/*
 * Serializable value type for a genre with an id, a title and a name.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

data class ShowGenreModel(
    val id: String,
    val title: String,
    val name: String
) : Serializable
