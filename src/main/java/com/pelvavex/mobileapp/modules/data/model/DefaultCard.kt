/*
 * Common shape for cards: a title plus poster and landscape image strings.
 */
package com.pelvavex.mobileapp.modules.data.model

interface DefaultCard {

    val title: String
    val poster: String
    val landscape: String
}
