/*
 * Sections mapped to string ids, with lookup from an id and a fixed analytics screen name for each
 * section.
 */
package com.pelvavex.mobileapp.modules.common.view

/**
 * this class represents the available sections
 */
enum class SectionType(val value: String) {
    Home("tv_guide"),
    App("tv_apps"),
    Corner("slider_corner_detail");

    companion object {
        fun fromId(id:String?):SectionType{
            // Matches on the constants below, not on value, so the two must stay equal; for
            // example, fromId("tv_apps") gives App, while null or an unknown id gives Home.
            return when(id){
                SECTION_SLIDER_CORNER_DETAIL -> Corner
                SECTION_TV_APPS -> App
                SECTION_TV_GUIDE -> Home
                else -> Home
            }
        }

        const val SECTION_TV_GUIDE = "tv_guide"
        const val SECTION_TV_APPS = "tv_apps"
        const val SECTION_SLIDER_CORNER_DETAIL = "slider_corner_detail"
    }

    /**
     * Because this when has no else branch, adding a section requires adding its analytics name
     * here.
     */
    val analyticsScreenName: String
        get() = when(this){
            Home -> "Guía tv"
            App -> "Guía plataformas"
            Corner -> "Slider corner detail"
        }
}
