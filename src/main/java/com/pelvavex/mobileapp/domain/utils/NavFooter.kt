/*
 * Minimum logo width and height for the navigation footer: 350 by 200.
 */
package com.pelvavex.mobileapp.domain.utils

object NavFooter{
    object Logo{
        const val minWidth = 350
        const val minHeight = 200
    }
}
