/*
 * Builds a four-digit PIN from remote number keys, with one EditText per digit inflated as this
 * LinearLayout's direct children. PinKeyListener handles key-up events: a digit fills the focused
 * box and moves focus right, and Back on a filled box clears it and moves focus left.
 * PINTextWatcher reports the joined PIN through PinListener.onPINChanged on every box edit. A
 * digit press that leaves every box filled also calls onPINCompleted. The methods that read the
 * PIN index the children, so those children must be exactly the PIN boxes.
 */
package com.milevo.tvapp.view.custom.pin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.milevo.tvapp.view.settings.parentalcontrol.AsteriskCharTransformationMethod

import ve.simpleplus.app.R

class NumberKeyPINView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : PINViewLayout(context, attrs, defStyleAttr)  {

    /**
     * Null until setListener is called; callbacks use a safe call, so events before then are
     * dropped.
     */
    private var listener: PinListener? = null
    private lateinit var pinBoxesSet: Set<AppCompatEditText>
    /**
     * One shared watcher instance, kept so reset and onDetachedFromWindow remove the same object
     * that was added.
     */
    private val pinTextWatcher: PINTextWatcher = PINTextWatcher()

    /**
     * setupLayout must run first, because it assigns the lateinit pinBoxesSet that setupListeners
     * iterates.
     */
    init {
        setupLayout()
        setupListeners()
    }

    companion object {
        /**
         * Maps each number key code to its digit; PinKeyListener does not handle keys outside this
         * map.
         */
        val supportedKeyCodes: Map<Int, String> = mapOf(
                KeyEvent.KEYCODE_0 to "0",
                KeyEvent.KEYCODE_1 to "1",
                KeyEvent.KEYCODE_2 to "2",
                KeyEvent.KEYCODE_3 to "3",
                KeyEvent.KEYCODE_4 to "4",
                KeyEvent.KEYCODE_5 to "5",
                KeyEvent.KEYCODE_6 to "6",
                KeyEvent.KEYCODE_7 to "7",
                KeyEvent.KEYCODE_8 to "8",
                KeyEvent.KEYCODE_9 to "9"
        )
    }

    private fun setupLayout() {
        // Attaching to this view makes the PIN boxes direct children, which childCount, getChildAt
        // and indexOfChild rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_pin, this)
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        isFocusable = true
        // Focus goes to a box when one is focusable, and to the container otherwise.
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        setupPinBoxesSet()
    }

    private fun setupPinBoxesSet() {
        pinBoxesSet = setOf(
                findViewById<AppCompatEditText>(R.id.firstPINBoxET)!!,
                findViewById<AppCompatEditText>(R.id.secondPINBoxET)!!,
                findViewById<AppCompatEditText>(R.id.thirdPINBoxET)!!,
                findViewById<AppCompatEditText>(R.id.fourthPINBoxET)!!
        )
        pinBoxesSet.forEach { it.transformationMethod = AsteriskCharTransformationMethod() }
    }

    private fun setupListeners() {
        val keyListener = PinKeyListener()
        val focusChangeListener = PINFocusChangeListener()
        pinBoxesSet.forEach {
            it.setOnKeyListener(keyListener)
            it.addTextChangedListener(pinTextWatcher)
            it.setOnFocusChangeListener(focusChangeListener)
        }
    }

    fun setListener(pinListener: PinListener) {
        this.listener = pinListener
    }

    override fun disable() {
        pinBoxesSet.forEach {
            it.isEnabled = false
            // Boxes that are no longer focusable leave focus to the container itself.
            it.isFocusable = false
        }
    }

    override fun enable() {
        pinBoxesSet.forEach {
            it.isEnabled = true
            it.isFocusable = true
        }
    }

    /**
     * Joins box texts in child order; empty boxes add nothing, so digits only in the first and
     * third boxes give a two-character string.
     */
    override fun obtainPIN(): String {
        return (0 until this@NumberKeyPINView.childCount).map {
            (getChildAt(it) as EditText).text
        }.joinToString(separator = "")
    }

    override fun updatePIN(pin: String) {
        // Values not exactly four characters long are ignored; a valid value fills boxes 0 to 3,
        // firing onPINChanged once per box but never onPINCompleted.
        if (pin.length != 4) {
            return
        }
        var i = 0
        pin.toCharArray().forEach {
            (getChildAt(i) as EditText).setText(it.toString())
            i++
        }
    }

    override fun togglePINTextVisibility(visible: Boolean) {
        if (visible) {
            pinBoxesSet.forEach { it.transformationMethod = HideReturnsTransformationMethod() }
        } else {
            pinBoxesSet.forEach { it.transformationMethod = AsteriskCharTransformationMethod() }
        }
    }

    override fun reset() {
        pinBoxesSet.forEach {
            // Detaching the watcher while clearing keeps onPINChanged from firing for each emptied
            // box; the watcher is re-added only after every box is cleared.
            it.removeTextChangedListener(pinTextWatcher)
            it.text?.clear()
            it.togglePinBoxMask(true)
        }
        pinBoxesSet.forEach {
            it.addTextChangedListener(pinTextWatcher)
        }
        findViewById<AppCompatEditText>(com.pelvavex.mobileapp.R.id.firstPINBoxET)!!.requestFocus()
    }

    override fun blockOutsideFocus() {
        pinBoxesSet.forEach {
            it.nextFocusUpId = it.id
            it.nextFocusDownId = it.id
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the text watcher is removed; the key and focus listeners stay on the boxes.
        pinBoxesSet.forEach {
            it.removeTextChangedListener(pinTextWatcher)
        }
    }

    override fun isPINCompleted(): Boolean {
        // With one character per box, this is true only when all boxes are filled, e.g. length 4
        // equals childCount 4.
        return obtainPIN().length == this@NumberKeyPINView.childCount
    }

    private fun jumpNextIfPossible(currentPinBox: View) {
        val indexOfCurrent = indexOfChild(currentPinBox)
        // The last box keeps focus: index 3 with four children fails 3 < 3.
        if (indexOfCurrent < this@NumberKeyPINView.childCount - 1) {
            getChildAt(indexOfCurrent + 1).requestFocus()
        }
    }

    private fun jumpBackIfPossible(currentPinBox: View) {
        val indexOfCurrent = indexOfChild(currentPinBox)
        if (indexOfCurrent > 0) {
            getChildAt(indexOfCurrent - 1).requestFocus()
        }
    }

    private fun isPinBoxView(view: View): Boolean {
        // True only for EditText views that are direct children here, since indexOfChild returns
        // -1 otherwise.
        return (view is EditText)
                && indexOfChild(view) != -1
    }

    /**
     * onPINChanged follows every text change; onPINCompleted comes only from a digit key press
     * after which every box is filled.
     */
    interface PinListener {
        fun onPINChanged(pin: String)
        fun onPINCompleted(pin: String)
    }

    private inner class PinKeyListener : View.OnKeyListener {
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only key-up events on a PIN box are handled; key-down events and other views return
            // false and keep their default handling.
            val isFinalHandling = (isPinBoxView(view)
                    && event.action == KeyEvent.ACTION_UP)
                    && run {
                val pinBox = view as EditText
                // Back on an empty box falls to the else branch and returns false, so it is not
                // consumed here.
                when {
                    // Back clears a filled box and moves to the previous one
                    (keyCode == KeyEvent.KEYCODE_BACK &&
                            pinBox.text.isNotEmpty()) -> {
                        pinBox.setText("")
                        jumpBackIfPossible(pinBox)
                        return@run true
                    }
                    supportedKeyCodes.containsKey(keyCode) -> {
                        // setText replaces any earlier digit, so a box holds one character; the
                        // watcher fires onPINChanged before the completion check below.
                        pinBox.setText(supportedKeyCodes.getValue(keyCode))
                        pinBox.setSelection(1)
                        jumpNextIfPossible(view)
                        // E.g. pressing 7 in the fourth box with three boxes filled: there is no
                        // next box, obtainPIN has length 4, so onPINCompleted receives the full
                        // PIN.
                        if (isPINCompleted()) {
                            listener?.onPINCompleted(obtainPIN())
                        }
                        return@run true
                    }
                    else -> {
                        return@run false
                    }
                }
            }

            return isFinalHandling
        }
    }

    private inner class PINTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener?.onPINChanged(obtainPIN())
        }
    }

    private inner class PINFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(pinBox: View, hasFocus: Boolean) {
            // Places the cursor after the box's existing digit when the box gains focus.
            if (pinBox.hasFocus()) (pinBox as EditText).setSelection(pinBox.text?.length?:0)
        }
    }

}
