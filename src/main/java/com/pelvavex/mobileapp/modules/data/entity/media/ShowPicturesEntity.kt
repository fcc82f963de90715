/*
 * Mutable, optional image references for a show, all unset by default.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

data class ShowPicturesEntity(
        var background: String? = null,
        var poster: String? = null,
        var photo: String? = null
)
