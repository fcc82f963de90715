/*
 * Wraps a list of SectionShowsEntity items as one data-class value.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.pelvavex.mobileapp.modules.data.entity.media.SectionShowsEntity

data class StartSectionFirstPageResponseEntity(
    val sections: List<SectionShowsEntity>,
)
