/*
 * Paged response of the latest shows for the genre entity in gender, with total and page counts.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.pelvavex.mobileapp.modules.data.model.EpgEvent

data class LastShowsByGenreResponse(
    val totalCount: Int,
    val pageCount: Int,
    val gender: MediaGenreEntity,
    val shows: List<EpgEvent>
)
