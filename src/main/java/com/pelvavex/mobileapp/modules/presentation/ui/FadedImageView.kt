/*
 * An ImageView that turns on horizontal and vertical fading edges when it is built, and sets each
 * edge's strength from a list of sides the caller supplies. setFadingEdgesSides adds to that list.
 * Each of the four overridden strength getters asks getFadeValue about the opposite side, so a
 * listed side removes the fade from the edge across from it. setFadingEdgesSides does not
 * invalidate the view, so a change shows only on the next draw.
 */
package com.pelvavex.mobileapp.modules.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import java.util.ArrayList

/**
 * ImageView displaying fading edges.
 *
 *
 * Fading edges are rendered with [.getLeftFadingEdgeStrength]
 * [.getRightFadingEdgeStrength]
 * [.getTopFadingEdgeStrength]
 * [.getBottomFadingEdgeStrength]
 *
 */
class FadedImageView : ImageView {
    /**
     * Holds the sides added by setFadingEdgesSides. It is never cleared, and duplicates are kept
     * but change nothing because only presence is checked.
     */
    private var fadingSides = ArrayList<Side>()

    constructor(context: Context) : this(context, null) {}
    /**
     * Passes a default style of 0. The three-argument constructor repeats the same fading setup.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setHorizontalFadingEdgeEnabled(true)
        setVerticalFadingEdgeEnabled(true)
        // DEFAULT_EDGE_LENGTH is in pixels, as setFadingEdgeLength expects.
        setFadingEdgeLength(DEFAULT_EDGE_LENGTH)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setHorizontalFadingEdgeEnabled(true)
        setVerticalFadingEdgeEnabled(true)
        setFadingEdgeLength(DEFAULT_EDGE_LENGTH)

        this.mContext = context
    }

    /**
     * Example: after setFadingEdgesSides(Side.RIGHT), this returns 0 and the left edge draws no
     * fade, while getRightFadingEdgeStrength still returns 1.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return getFadeValue(Side.RIGHT)
    }

    override fun getTopFadingEdgeStrength(): Float {
        return getFadeValue(Side.BOTTOM)
    }

    override fun getRightFadingEdgeStrength(): Float {
        return getFadeValue(Side.LEFT)
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return getFadeValue(Side.TOP)
    }

    /**
     * Appends to the sides from earlier calls rather than replacing them, so a side once added
     * stays for the view's lifetime.
     */
    fun setFadingEdgesSides(vararg sides: Side) {
        for (side in sides) fadingSides.add(side)
    }

    private fun getFadeValue(side: Side): Float {
        // Returns 1 (full fade) when the side is absent from the list and 0 when it is present.
        return if (fadingSides.indexOf(side) == NOT_FOUND) 1f else 0f
    }

    override fun hasOverlappingRendering(): Boolean {
        return true
    }

    override fun onSetAlpha(alpha: Int): Boolean {
        return true
    }

    enum class Side {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private var mContext: Context? = null

    companion object {
        const val DEFAULT_EDGE_LENGTH: Int = 250
        /**
         * Matches the -1 that indexOf returns for an absent element.
         */
        const val NOT_FOUND: Int = -1
    }
}
