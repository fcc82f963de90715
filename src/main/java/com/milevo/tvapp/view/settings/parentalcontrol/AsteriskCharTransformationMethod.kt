package com.milevo.tvapp.view.settings.parentalcontrol

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks a PIN box: every character shows as '*'. Only the displayed text changes.
 */
class AsteriskCharTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = AsteriskChars(source)

    private class AsteriskChars(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        // Slices the source and wraps the slice again, so a subsequence is masked too.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            AsteriskChars(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
