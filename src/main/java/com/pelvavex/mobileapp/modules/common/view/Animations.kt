/*
 * Extensions that fade a view fully in or out with optional callbacks, and that test for VISIBLE.
 */
package com.pelvavex.mobileapp.modules.common.view

import android.view.View

fun View.alpha(visible:Boolean, onStart:() -> Unit = {}, onEnd:() -> Unit = {}){
    // Only alpha is animated, so a faded-out view keeps its visibility and layout space.
    val alpha = if(visible) 1f else 0f
    animate().alpha(alpha)
            .withStartAction(onStart)
            .withEndAction(onEnd)
            .start()
}

fun View.isVisible() = visibility == View.VISIBLE
