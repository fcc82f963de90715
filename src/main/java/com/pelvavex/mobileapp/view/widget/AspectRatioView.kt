package com.pelvavex.mobileapp.view.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The empty-show placeholder: an AspectRatioImageView (its layout gives the aspectRatio).
 */
class AspectRatioView(context: Context, attrs: AttributeSet?) : AspectRatioImageView(context, attrs)
