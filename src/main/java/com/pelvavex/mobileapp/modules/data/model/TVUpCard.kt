/*
 * Contract for a displayable card: its layout type, title and thumbnail image.
 */
package com.pelvavex.mobileapp.modules.data.model

interface TVUpCard {

    val type: Type

    val title: String

    val thumbnail: String

    enum class Type {
        CAROUSEL, POSTER, CARD
    }
}
