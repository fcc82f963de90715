/*
 * Serializable name and show list, either of which may be null.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

data class MediaModel(
    val name: String?,
    val shows: List<ShowModel>?
) : Serializable
