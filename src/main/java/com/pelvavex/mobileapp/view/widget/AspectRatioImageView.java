/*
 * Image view whose height comes from its measured width and a fixed aspect ratio set in XML. When
 * its bitmap has been recycled, it skips drawing instead of failing.
 */
package com.pelvavex.mobileapp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.R;

public class AspectRatioImageView extends AppCompatImageView {

    private String LOG_TAG = AspectRatioImageView.class.getSimpleName();
    /**
     * Width divided by height; zero means unset, and the constructor rejects it.
     */
    private float mAspectRatio = 0f;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyle, 0);
        // Index 0 is the first attribute of the AspectRatioImageView styleable. A missing
        // attribute yields the default 0, which triggers the exception below.
        mAspectRatio = array.getFloat(0, 0);
        if (mAspectRatio == 0) {
            throw new IllegalArgumentException("You must specify an aspect ratio when using the AspectRatioView.");
        }
        array.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);

        if (mAspectRatio != 0) {
            // Example: width 1080 and ratio 1.7778 give 1080 / 1.7778 = 607.49, which truncates to
            // 607 pixels.
            final int height = (int) (width / mAspectRatio);

            // Both specs are EXACTLY, so the parent's height constraint and the incoming width
            // mode are both overridden.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {

            if (this.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) this.getDrawable();
                // Drawing a recycled bitmap throws, so this frame draws nothing.
                if (bd.getBitmap().isRecycled()) {
                    return;
                }
            }

            super.onDraw(canvas);
        } catch (Exception e) {
            Log.d(LOG_TAG, "Catch Canvas: trying to use a recycled bitmap " + e.getMessage());
        }
    }

}
