/*
 * Frame layout that watches touches passing to its children and reports horizontal flings to one
 * listener as left or right swipes. onInterceptTouchEvent feeds each event inside the allowed
 * vertical band into a VelocityTracker and records the raw X on down. On up, it decides whether
 * the gesture was a fling. The tracker is released on up or cancel.
 */
package com.pelvavex.mobileapp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.presentation.utils.Utils;

public class SwipeListenerFrameLayout extends FrameLayout {

    private VelocityTracker mVelocityTracker;
    private float mDownX;
    /**
     * Touch slop and the minimum and maximum fling velocities come from ViewConfiguration and
     * scale with screen density.
     */
    private int mSlop;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    private SwipeListenerFrameLayout.OnSwipeEventDetected mSwipeListener;

    /**
     * Height of the band excluded at the top and bottom edges, read from the theme's actionBarSize
     * attribute.
     */
    private int minY;

    public SwipeListenerFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeListenerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SwipeListenerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        mSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minY = Utils.Companion.getThemeAttributeDimensionSize(context, R.attr.actionBarSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!isEnabled()) return false;

        boolean swiped = false;

        // Ignore touches within an action bar height of the top or bottom edge
        if (ev.getY() > getHeight() - minY || ev.getY() < minY) {
            return false;
        }

        int action = MotionEventCompat.getActionMasked(ev);

        // The tracker is obtained on first use and set back to null on release, so each gesture
        // starts with an empty history.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN :
                // Raw screen coordinates are used, so the delta does not depend on where the
                // layout sits.
                mDownX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP :
                float deltaX = ev.getRawX() - mDownX;
                int pointerId = ev.getPointerId(0);
                // Velocities are in pixels per second and capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocityY = mVelocityTracker.getYVelocity(pointerId);
                float velocityX = mVelocityTracker.getXVelocity(pointerId);
                // A swipe needs horizontal travel beyond the slop, horizontal speed within the
                // fling range, and more horizontal than vertical speed. For example, with slop 8
                // and minimum 50, a drag from x 300 to 180 at -900 px/s horizontally and 100
                // vertically is a left swipe.
                if (Math.abs(deltaX) > mSlop && (Math.abs(velocityX) >= mMinFlingVelocity)
                        && (Math.abs(velocityX) <= mMaxFlingVelocity) && (Math.abs(velocityY) < Math.abs(velocityX))) {
                    if(mSwipeListener != null) {
                        if(deltaX < 0) {
                            mSwipeListener.swipeLeft();
                        } else if (deltaX > 0) {
                            mSwipeListener.swipeRight();
                        }
                    }
                    // Returning true intercepts the up event, so children get a cancel instead;
                    // this happens even when no listener is set.
                    swiped = true;
                }
                if(mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL :
                if(mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
        }

        return swiped;
    }

    public void setOnSwipeEventDetected(SwipeListenerFrameLayout.OnSwipeEventDetected listener) {
        mSwipeListener = listener;
    }

    public interface OnSwipeEventDetected {
        void swipeLeft();
        void swipeRight();
    }
}
