/*
 * ViewSwitcher holding two full-size ImageViews that fade between images. Each new drawable goes
 * onto the hidden child, which is then shown, so the old image fades out while the new one fades
 * in. Both constructors load the fade animations and add the two children before any image is set.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewSwitcher

class Crossfader : ViewSwitcher {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAnimations()
        addImageViews()
    }

    constructor(context: Context) : this(context, null)

    private fun setAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    private fun addImageViews() {
        (1..2).forEach {
            addView(
                ImageView(context).apply {
                    layoutParams = MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    )
                },
            )
        }
    }

    fun setImageDrawable(drawable: Drawable?) {
        setNextAndShow { nextView ->
            nextView.setImageDrawable(drawable)
        }
    }

    /**
     * Hands the hidden ImageView to fn before showNext, so the view is filled before the fade
     * starts; the cast holds because addImageViews adds only ImageViews.
     */
    fun setNextAndShow(fn: (ImageView) -> Unit) {
        nextView.apply {
            this as ImageView
            fn(this)
        }

        showNext()
    }
}
