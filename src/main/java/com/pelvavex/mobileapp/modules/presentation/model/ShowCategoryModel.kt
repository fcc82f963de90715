/*
 * Serializable category holding id, name and title, none nullable.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

data class ShowCategoryModel(
    val id: String,
    val name: String,
    val title: String
) : Serializable
