package com.pelvavex.mobileapp.utils.carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Lays items out in one horizontal row around the centre of the RecyclerView, item centres
 * intervalRatio item widths apart; the selected item is the one at the centre, drawn on top.
 * Items away from the centre fade (isAlpha), shrink (unless isFlat) and turn (is3DItem). With
 * isInfinite the row wraps around, each position shown at most once.
 *
 * A scroll settles on the nearest item and reports it through OnSelected.onItemSelected;
 * scrollToPosition moves to an item and reports it the same way, or reports onMainSelected when
 * that item is already the selected one (a tap on the centred item).
 */
class CarouselLayoutManager : RecyclerView.LayoutManager() {

    interface OnSelected {
        fun onItemSelected(position: Int)
        fun onMainSelected()
    }

    var is3DItem = false
    var isAlpha = false
    var isFlat = false
    var intervalRatio = 0.5f
    var isScrollingEnabled = true
    var isInfinite = false
    var listener: OnSelected? = null

    /** The centred slot, in items; slot i shows position i (wrapped when isInfinite). */
    private var index = 0f
    private var interval = 0f
    private var selected = RecyclerView.NO_POSITION
    private var recyclerView: RecyclerView? = null

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = isScrollingEnabled

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        index = 0f
        selected = RecyclerView.NO_POSITION
    }

    private fun positionOf(slot: Int): Int = if (isInfinite) Math.floorMod(slot, itemCount) else slot

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        if (!isInfinite) index = index.coerceIn(0f, (itemCount - 1).toFloat())
        val centre = index.roundToInt()
        val centreView = recycler.getViewForPosition(positionOf(centre))
        measureChildWithMargins(centreView, 0, 0)
        val itemWidth = getDecoratedMeasuredWidth(centreView)
        interval = maxOf(1f, itemWidth * intervalRatio)

        val half = ceil((width + itemWidth) / 2f / interval).toInt()
        var from = floor(index).toInt() - half
        var to = ceil(index).toInt() + half
        if (isInfinite) {
            from = maxOf(from, centre - (itemCount - 1) / 2)
            to = minOf(to, centre + itemCount / 2)
        } else {
            from = maxOf(from, 0)
            to = minOf(to, itemCount - 1)
        }
        // Farthest first, so that the items nearer the centre are drawn over them.
        for (slot in (from..to).sortedByDescending { abs(it - index) }) {
            val view = if (slot == centre) centreView else recycler.getViewForPosition(positionOf(slot))
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width / 2f + (slot - index) * interval - w / 2f).roundToInt()
            val top = (height - h) / 2
            layoutDecorated(view, left, top, left + w, top + h)
            transform(view, slot - index)
        }
        for (holder in recycler.scrapList.toList()) removeAndRecycleView(holder.itemView, recycler)
    }

    /** distance: how many items the view is from the centre, negative on the left. */
    private fun transform(view: View, distance: Float) {
        val d = abs(distance)
        view.alpha = if (isAlpha) 1f / (1f + d) else 1f
        val scale = if (isFlat) 1f else maxOf(0.6f, 1f - 0.2f * d)
        view.scaleX = scale
        view.scaleY = scale
        view.rotationY = if (is3DItem) -distance.coerceIn(-1f, 1f) * 30f else 0f
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || interval == 0f) return 0
        var target = index + dx / interval
        if (!isInfinite) target = target.coerceIn(0f, (itemCount - 1).toFloat())
        val consumed = ((target - index) * interval).roundToInt()
        index = target
        onLayoutChildren(recycler, state)
        return consumed
    }

    /** Once a scroll stops, glides to the nearest item and selects it. */
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || itemCount == 0) return
        val nearest = index.roundToInt()
        val dx = ((nearest - index) * interval).roundToInt()
        if (dx != 0) {
            recyclerView?.smoothScrollBy(dx, 0)
        } else {
            index = nearest.toFloat()
            requestLayout()
            select(positionOf(nearest))
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position !in 0 until itemCount) return
        if (position == selected) {
            listener?.onMainSelected()
            return
        }
        var slot = position
        if (isInfinite) {
            // The slot showing this position that is nearest to the centre.
            val centre = index.roundToInt()
            slot = centre + Math.floorMod(position - positionOf(centre) + itemCount / 2, itemCount) - itemCount / 2
        }
        index = slot.toFloat()
        requestLayout()
        select(position)
    }

    private fun select(position: Int) {
        if (position == selected) return
        selected = position
        listener?.onItemSelected(position)
    }
}
