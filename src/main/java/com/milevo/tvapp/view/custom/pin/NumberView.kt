/*
 * A row of four digit boxes for entering a PIN with a TV remote. Keys are handled on release: a
 * digit key writes that digit into the focused box and moves focus forward, and Back clears a
 * filled box and moves focus back. A shared text watcher sends the joined PIN to the PinListener
 * on every edit, and onPINCompleted fires once every box holds a character. The init block must
 * build PCBoxesSet before it attaches listeners.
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
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.milevo.tvapp.view.settings.parentalcontrol.AsteriskCharTransformationMethod
import ve.simpleplus.app.R

class NumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PINViewLayout(context, attrs, defStyleAttr) {

    /**
     * A single watcher shared by all boxes, so that reset and onDetachedFromWindow can remove it
     * from each box by reference.
     */
    private val pinTextWatcher = PINTextWatcher()

    /**
     * Filled in setupPCBoxesSet; reading it before setupLayout has run throws, because it is
     * lateinit.
     */
    private lateinit var PCBoxesSet: Set<AppCompatEditText>

    private var listener: PinListener? = null

    /**
     * setupListeners iterates PCBoxesSet, so setupLayout has to run first.
     */
    init {
        setupLayout()
        setupListeners()
    }

    private fun setupLayout() {
        // The index-based helpers (obtainPIN, updatePIN, the jump methods) treat this layout's
        // children, in order, as the boxes.
        LayoutInflater.from(context).inflate(R.layout.layout_number, this)
        this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        this.orientation = HORIZONTAL
        this.isFocusable = true
        this.descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setupPCBoxesSet()
    }

    private fun setupPCBoxesSet() {
        // Each !! throws if the inflated layout lacks that id; setOf keeps the boxes in the listed
        // order.
        PCBoxesSet = setOf(
            findViewById<AppCompatEditText>(R.id.firstPCBoxET)!!,
            findViewById<AppCompatEditText>(R.id.secondPCBoxET)!!,
            findViewById<AppCompatEditText>(R.id.thirdPCBoxET)!!,
            findViewById<AppCompatEditText>(R.id.fourthPCBoxET)!!
        )
        PCBoxesSet.forEach { it.transformationMethod = AsteriskCharTransformationMethod() }
    }

    private fun setupListeners() {
        val pinKeyListener = PinKeyListener()
        val pinFocusChangeListener = PINFocusChangeListener()

        // All boxes share the same key and focus listener instances.
        PCBoxesSet.forEach { box ->
            box.setOnKeyListener(pinKeyListener)
            box.addTextChangedListener(pinTextWatcher)
            box.onFocusChangeListener = pinFocusChangeListener
        }
    }

    /**
     * Boxes are also made non-focusable, so D-pad navigation skips them.
     */
    override fun disable() {
        PCBoxesSet.forEach {
            it.isEnabled = false
            it.isFocusable = false
        }
    }

    override fun enable() {
        PCBoxesSet.forEach {
            it.isEnabled = true
            it.isFocusable = true
        }
    }

    override fun obtainPIN(): String {
        // Joins each child's text in index order, and empty boxes add nothing: boxes "1", "", "3",
        // "" give "13".
        return (0 until childCount).map { (this.getChildAt(it) as EditText).text }.joinToString("")
    }

    override fun updatePIN(pin: String) {
        // Anything other than exactly four characters is ignored; "1234" puts "1" through "4" into
        // children 0 through 3, and each setText fires onPINChanged.
        if (pin.length != 4) return

        pin.toCharArray()
            .forEachIndexed { index, c -> (this.getChildAt(index) as EditText).setText(c.toString()) }
    }

    override fun togglePINTextVisibility(visible: Boolean) {
        // HideReturnsTransformationMethod shows the digits as typed.
        if (visible) {
            PCBoxesSet.forEach {
                it.transformationMethod = HideReturnsTransformationMethod()
            }
        } else {
            PCBoxesSet.forEach {
                it.transformationMethod = AsteriskCharTransformationMethod()
            }
        }

    }

    /**
     * The watcher is detached while boxes are cleared, so the listener gets no onPINChanged for
     * each cleared box; it is re-added once all are empty.
     */
    override fun reset() {
        PCBoxesSet.forEach {
            it.removeTextChangedListener(pinTextWatcher)
            it.text?.clear()
            // Masks again, so digits entered after a reset show as asterisks like the first ones.
            it.togglePinBoxMask(true)
        }
        PCBoxesSet.forEach {
            it.addTextChangedListener(pinTextWatcher)
        }

        // Focus goes back to the first box for the next entry.
        findViewById<AppCompatEditText>(com.pelvavex.mobileapp.R.id.firstPCBoxET)!!.requestFocus()
    }

    /**
     * Pointing up and down at the box itself keeps D-pad up and down inside the row; left and
     * right are left unchanged.
     */
    override fun blockOutsideFocus() {
        PCBoxesSet.forEach {
            it.nextFocusUpId = it.id
            it.nextFocusDownId = it.id
        }
    }

    fun setListener(pinListener: PinListener) {
        this.listener = pinListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, no box reports changes until reset adds the watcher again.
        PCBoxesSet.forEach { it.removeTextChangedListener(pinTextWatcher) }
    }

    /**
     * Each box holds at most one character, so this is true only when all are filled: three of
     * four filled gives length 3, not 4.
     */
    override fun isPINCompleted(): Boolean = obtainPIN().length == childCount


    private fun jumpNextIfPossible(currentPCBox: View) {
        val currentPCBoxIndex = indexOfChild(currentPCBox)
        // On the last box, focus stays where it is.
        if (currentPCBoxIndex < childCount - 1) {
            getChildAt(currentPCBoxIndex + 1).requestFocus()
        }
    }

    private fun jumpBackIfPossible(currentPCBox: View) {
        val currentPCBoxIndex = indexOfChild(currentPCBox)
        // On the first box, focus stays where it is.
        if (currentPCBoxIndex > 0) {
            getChildAt(currentPCBoxIndex - 1).requestFocus()
        }
    }

    private fun isPCBoxView(view: View): Boolean = view is EditText && indexOfChild(view) != -1

    interface PinListener {
        fun onPINChanged(pin: String)
        fun onPINCompleted(pin: String)
    }

    companion object {
        /**
         * Only these digit keys count as input; any other key code falls through onKey unhandled.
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

    private inner class PinKeyListener : OnKeyListener {
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Returning false lets keys that are not handled, such as the D-pad, reach default
            // handling.
            if (!isPCBoxView(view)) return false

            // Keys are handled only on release
            if (event.action == KeyEvent.ACTION_UP) {
                val currentPCBox = view as EditText
                // Back key removes the digit of a filled box
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back on an empty box is not consumed, so the default Back behavior applies.
                    if (currentPCBox.text.isNotEmpty()) {
                        // Clear current box and move focus back
                        currentPCBox.setText("")
                        jumpBackIfPossible(currentPCBox)
                        return true
                    }
                } else if (supportedKeyCodes.containsKey(keyCode)) {
                    // Regular number input
                    currentPCBox.setText(supportedKeyCodes.getValue(keyCode))
                    // Move cursor to end
                    currentPCBox.setSelection(1)

                    // The view has passed isPCBoxView, so its index is valid here.
                    jumpNextIfPossible(view)

                    // Checked after every digit, so retyping a digit into a full PIN reports
                    // completion again.
                    if (isPINCompleted()) {
                        listener?.onPINCompleted(obtainPIN())
                    }
                    return true
                }
            }
            return false
        }
    }

    private inner class PINTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires for every edit of any box, clears included, and always sends the whole joined
            // PIN.
            listener?.onPINChanged(obtainPIN())
        }
    }

    private inner class PINFocusChangeListener : OnFocusChangeListener {
        override fun onFocusChange(PCBox: View, hasFocus: Boolean) {
            if (PCBox.hasFocus()) {
                // Ensure cursor is at the end of text
                val editText = PCBox as EditText
                // A null text puts the cursor at 0.
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
    }
}
