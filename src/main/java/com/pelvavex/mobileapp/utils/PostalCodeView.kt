/*
 * Shows a postal-code entry panel inflated from a layout and reports the result through a
 * PinCodeListener. Construction inflates the layout, looks up the number view, close icon and
 * accept button, then attaches their handlers. Callers bind a listener, then call setup to set the
 * title, subtitle and close message, clear the entry and raise the soft keyboard. Pressing accept
 * reads the entered PIN and checks its length, while the close icon hands back the message stored
 * by setup.
 */
package com.pelvavex.mobileapp.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.milevo.tvapp.view.custom.pin.NumberView
import javax.inject.Inject

class PostalCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var numberView: NumberView?= null
    private var closeIV: ImageView ?= null
    private var btnAccept: Button ?= null

    private val LOG_TAG = "PostalCodeView"

    private var listener: PinCodeListener? = null
    private var errorMessage: String = ""

    @Inject
    lateinit var keyValuePairStorage: KeyValuePairStorage

    /**
     * setupLayout must run before setupListener, because the handlers attach to the views it
     * finds; in the other order the fields would still be null and no handler would be set.
     */
    init {
        setupLayout()
        setupListener()
    }

    private fun setupListener() {
        // PIN changes and completion are only logged here; validation happens only when accept is
        // pressed.
        numberView?.setListener(object: NumberView.PinListener {
            override fun onPINChanged(pin: String) {
                Log.d(LOG_TAG, "onPINChanged: " + pin)
            }

            override fun onPINCompleted(pin: String) {
                Log.d(LOG_TAG, "onPINCompleted: " + pin)
            }
        } )

        closeIV?.setOnClickListener {
            listener?.closePinCodeView(errorMessage)
        }

        btnAccept?.setOnClickListener {
            // If obtainPIN yields null, no check runs and the listener is not called.
            numberView?.obtainPIN()?.let { pin ->
                checkPinCode(pin)
            }
        }
    }

    /**
     * Example: "12345" reports true with the PIN, while "123" shakes the number view and reports
     * false with an empty string.
     */
    private fun checkPinCode(pin: String) {
        if(this.isPinValid(pin)) {
            listener?.isPinValid(true, pin)
        }
        else{
            if (pin.length != 5) {
                YoYo.with(Techniques.Shake).playOn(numberView)
                listener?.isPinValid(false, "")
            } else {
                Log.d(LOG_TAG, "Postal code is not valid or is not 5 digits.")
            }
        }
    }

    fun isPinValid(pin: String?): Boolean {
        // Only the length is checked, not whether the characters are digits; null is rejected.
        return pin != null && pin.length == 5
    }

    private fun setupLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_postalcode, this)
        numberView = findViewById(R.id.pinHolderFL)
        closeIV = findViewById(R.id.closeIV)
        btnAccept = findViewById(R.id.btnAccept)
    }

    /**
     * Until this is called, listener stays null, so accept and close taps reach no one.
     */
    fun bind(listener: PinCodeListener) {
        this.listener = listener
    }


    fun setup(title: String, subtitle: String, errorMessage: String) {
        // Kept so the close icon can pass it to closePinCodeView.
        this.errorMessage = errorMessage

        // An empty title leaves the current title text unchanged; the same applies to the subtitle
        // below.
        if (!TextUtils.isEmpty(title)) {
            val sb =
                SpannableStringBuilder()
            val str1 = context.getString(R.string.postal_code_title)
            sb.append(str1)
            val typefaceSpan = TypefaceSpan("sans-serif-bold")
            sb.setSpan(typefaceSpan, sb.length, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(title)
            findViewById<TextView>(R.id.actionDescriptionTV)!!.text = title
        }

        if (!TextUtils.isEmpty(subtitle)) {
            val sb =
                SpannableStringBuilder()
            val str1 = context.getString(R.string.postal_code_subtitle)
            sb.append(str1)
            val typefaceSpan = TypefaceSpan("sans-serif-bold")
            sb.setSpan(typefaceSpan, sb.length, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(subtitle)
            findViewById<TextView>(R.id.actionSubtitleTV)!!.text = subtitle
        }

        // Focus moves to the first PIN box and the number view is reset before the keyboard is
        // requested.
        findViewById<AppCompatEditText>(R.id.firstPINBoxET)?.requestFocus()
        numberView?.reset()

        // The input service comes from the first PIN box's context; if that box is missing, imm is
        // null and no keyboard is shown.
        val imm = findViewById<AppCompatEditText>(R.id.firstPINBoxET)?.context?.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(findViewById(R.id.firstPINBoxET), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * isPinValid receives the accept result, and closePinCodeView receives the message given to
     * setup.
     */
    interface PinCodeListener {
        fun isPinValid(valid: Boolean, pin: String)
        fun closePinCodeView(errorMessage: String)
    }


}
