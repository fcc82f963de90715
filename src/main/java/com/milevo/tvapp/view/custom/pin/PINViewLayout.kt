/*
 * Abstract LinearLayout base that declares PINView for the concrete digit-box views and gives them
 * togglePinBoxMask to switch a box between masked and plain display.
 */
package com.milevo.tvapp.view.custom.pin

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.milevo.tvapp.view.settings.parentalcontrol.AsteriskCharTransformationMethod

abstract class PINViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PINView {

    /**
     * true shows asterisks; false shows the digits as typed.
     */
    protected fun TextView.togglePinBoxMask(masked: Boolean) {
        transformationMethod = if (masked) AsteriskCharTransformationMethod()
        else HideReturnsTransformationMethod()
    }
}
