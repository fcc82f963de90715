/*
 * Text view that animates its height between a line-limited collapsed state and the full height of
 * its text. expand and collapse each work out a start and an end height and drive setHeight from a
 * ValueAnimator. When the animation ends, they restore wrap-content layout and the line limit. The
 * expanded and animating flags turn each call into a no-op while a run is in progress or the view
 * is already in the target state. Listeners are told before each animation starts.
 */
package com.pelvavex.mobileapp.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvavex.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_ANIMATION_DURATION = 750;

    private final List<OnExpandListener> onExpandListeners;
    /**
     * Line limit captured once, after the XML attributes apply; collapse restores it. getMaxLines
     * reports a negative value when the limit was set as a height, and that disables both
     * animations.
     */
    private final int maxLines;

    /**
     * True from the start of an animation until its end callback; while set, expand, collapse and
     * toggle are ignored.
     */
    private boolean animating;

    private boolean expanded;

    /**
     * Height measured under the line limit at the last expand, and reused as collapse's target.
     */
    private int collapsedHeight;

    private long animationDuration;
    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);

        // Index 0 is the first attribute of the ExpandableTextView styleable, read in milliseconds
        // with a default of 750.
        animationDuration = array.getInt(0, DEFAULT_ANIMATION_DURATION);

        array.recycle();

        maxLines = getMaxLines();

        onExpandListeners = new ArrayList<>();
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero line limit, the collapsed and idle view is forced to zero height, so it
        // shows nothing until expanded.
        if (maxLines == 0 && !expanded && !animating) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        if (expanded || animating || maxLines < 0) {
            return false;
        }

        // Listeners run before any measuring, while the view is still collapsed.
        notifyOnExpand();

        // Measuring at the current width with an unspecified height, before the limit is lifted,
        // gives the collapsed height.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        collapsedHeight = getMeasuredHeight();

        animating = true;

        setMaxLines(Integer.MAX_VALUE);

        // This second pass, after the limit is lifted, gives the full text height. For example, 3
        // lines of 40 px collapsed and 12 lines in total animate from 120 to 480 px over 750 ms.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int expandedHeight = getMeasuredHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // setHeight pins both the minimum and maximum height, so on each frame the view is
                // exactly the animated value.
                setHeight((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // Clearing the pinned heights and going back to wrap-content lets the text size
                // itself again.
                setMaxHeight(Integer.MAX_VALUE);
                setMinHeight(0);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);


                expanded = true;
                animating = false;
            }
        });
        valueAnimator.setInterpolator(expandInterpolator);
        valueAnimator.setDuration(animationDuration).start();

        return true;
    }

    public boolean collapse() {
        if (!expanded || animating || maxLines < 0) {
            return false;
        }

        notifyOnCollapse();

        // Starts from the last measured height, which after a finished expand is the full text
        // height.
        final int originalHeight = getMeasuredHeight();

        animating = true;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(originalHeight, collapsedHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                setHeight((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                expanded = false;
                animating = false;
                // Reapplying the original limit makes later measures fall back to the collapsed
                // line count.
                setMaxLines(maxLines);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);

            }
        });
        valueAnimator.setInterpolator(collapseInterpolator);
        valueAnimator.setDuration(animationDuration).start();

        return true;
    }

    /**
     * Takes effect on the next expand or collapse; a running animation keeps its duration.
     */
    public void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * The list is iterated directly while notifying, so a callback must not add or remove
     * listeners.
     */
    public void addOnExpandListener(final OnExpandListener onExpandListener) {
        onExpandListeners.add(onExpandListener);
    }

    public void removeOnExpandListener(final OnExpandListener onExpandListener) {
        onExpandListeners.remove(onExpandListener);
    }

    public void setInterpolator(final TimeInterpolator interpolator) {
        this.expandInterpolator = interpolator;
        this.collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(final TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public void setCollapseInterpolator(final TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void notifyOnCollapse() {
        for (OnExpandListener listener : onExpandListeners) {
            listener.onCollapse(this);
        }
    }

    private void notifyOnExpand() {
        for (OnExpandListener listener : onExpandListeners) {
            listener.onExpand(this);
        }
    }

    /**
     * No-op implementation, so callers can override only one of the two callbacks.
     */
    public static class SimpleOnExpandListener implements OnExpandListener {
        @Override
        public void onCollapse(final ExpandableTextView view) {
        }

        @Override
        public void onExpand(final ExpandableTextView view) {
        }
    }

    public interface OnExpandListener {
        void onCollapse(final ExpandableTextView view);

        void onExpand(final ExpandableTextView view);
    }
}
