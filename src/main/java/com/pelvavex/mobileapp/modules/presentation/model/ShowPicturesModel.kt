/*
 * Serializable value type holding optional photo, poster and background image strings.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

data class ShowPicturesModel(
    val photo: String?,
    val poster: String?,
    val background: String?
) : Serializable
