/*
 * Checks that CarouselRecyclerview reports a programmatic scroll, a tap and a slow drag to its
 * OnSelected listener, in order. Five 100 px items whose taps scroll to their own position sit in
 * a 500 px wide window, and the main looper is idled after each step so layout and scrolling
 * finish first.
 */
package com.pelvavex.mobileapp.utils.carousel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselRecyclerviewTest {

    @Test
    fun selectionsReachOnSelected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val carousel = CarouselRecyclerview(activity)
        // Items tap as DialChannelAdapter's do: they scroll the carousel to themselves.
        carousel.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                holder.itemView.setOnClickListener { carousel.scrollToPosition(position) }
        }
        carousel.setIntervalRatio(0.8f)
        carousel.setInfinite(true)
        // Each callback appends one string, so the assertion checks both which events came and
        // their order.
        val events = mutableListOf<String>()
        carousel.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
            override fun onItemSelected(position: Int) { events += "item $position" }
            override fun onMainSelected() { events += "main" }
        })
        activity.setContentView(carousel, ViewGroup.LayoutParams(500, 100))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        carousel.scrollToPosition(3)
        looper.idle()
        // x 250 is the middle of the 500 px width, so this taps the centred item, which the test
        // expects to report main.
        carousel.findChildViewUnder(250f, 50f)!!.performClick()
        // A slow drag of a bit more than one item to the left settles on the next item.
        val t = SystemClock.uptimeMillis()
        // All events share down time t and come 500 ms apart; from x 250 to 140 the finger moves
        // 110 px left, more than one 100 px item.
        for ((i, x) in listOf(250f, 200f, 150f, 140f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            carousel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, action, x, 50f, 0))
        }
        // The finger rests a second at 140 before lifting, which keeps the drag slow.
        carousel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2500L, MotionEvent.ACTION_UP, 140f, 50f, 0))
        // The looper clock only moves when told, so idleFor advances it 2 s to let the settling
        // scroll finish.
        looper.idleFor(Duration.ofSeconds(2))

        assertEquals(listOf("item 3", "main", "item 4"), events)
        assertEquals(4, carousel.getChildAdapterPosition(carousel.findChildViewUnder(250f, 50f)!!))
    }
}
