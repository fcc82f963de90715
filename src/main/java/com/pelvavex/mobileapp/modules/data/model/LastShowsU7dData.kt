/*
 * Mutable holder of slider models and last-show entities; both lists start empty and may be
 * replaced or filled.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsU7dEntity
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel

data class LastShowsU7dData(
    var sliders: MutableList<SliderModel> = mutableListOf(),
    var lastShows: MutableList<LastShowsU7dEntity> = mutableListOf()
)
