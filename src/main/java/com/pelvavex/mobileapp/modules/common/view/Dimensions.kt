/*
 * Converts dp to whole pixels by screen density, dropping the fraction: 10.5 at density 1.5 gives
 * 15.
 */
package com.pelvavex.mobileapp.modules.common.view

import android.content.Context
import android.util.TypedValue

fun Float.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
