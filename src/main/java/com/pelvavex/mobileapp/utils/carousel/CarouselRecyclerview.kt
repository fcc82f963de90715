/*
 * Each setter writes one field of the CarouselLayoutManager this view owns. All but the scrolling
 * and listener setters then request a layout, so the change is drawn.
 */
package com.pelvavex.mobileapp.utils.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView laid out by a CarouselLayoutManager; the setters configure it.
 */
class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val carousel = CarouselLayoutManager()

    init {
        // The carousel is installed at construction. If a layout manager is set later from
        // outside, the setters still change the carousel, but it is no longer the one in use.
        layoutManager = carousel
    }

    fun set3DItem(is3DItem: Boolean) { carousel.is3DItem = is3DItem; requestLayout() }

    /**
     * This takes a Boolean, so it overloads View.setAlpha(float) and leaves the view's own opacity
     * setter in place.
     */
    fun setAlpha(isAlpha: Boolean) { carousel.isAlpha = isAlpha; requestLayout() }

    fun setFlat(isFlat: Boolean) { carousel.isFlat = isFlat; requestLayout() }

    fun setIntervalRatio(ratio: Float) { carousel.intervalRatio = ratio; requestLayout() }

    /**
     * No relayout is requested here, because only canScrollHorizontally() reads this flag.
     */
    fun setIsScrollingEnabled(enabled: Boolean) { carousel.isScrollingEnabled = enabled }

    fun setInfinite(isInfinite: Boolean) { carousel.isInfinite = isInfinite; requestLayout() }

    fun setItemSelectListener(listener: CarouselLayoutManager.OnSelected) { carousel.listener = listener }
}
