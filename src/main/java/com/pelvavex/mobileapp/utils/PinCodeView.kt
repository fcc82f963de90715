/*
 * A RelativeLayout view for parental-control PIN entry that reports results through a
 * PinCodeListener. Construction inflates the layout and then wires the PIN keypad and the close
 * button. Callers call bind to supply the expected PIN, the listener and the account link shown in
 * the description. They call setup each time the view is shown, which resets the entry, focuses
 * the first box, asks for the keyboard and loads the channel logo. Each keypad change is checked,
 * and a wrong four-digit entry shakes the keypad and shows the error message.
 */
package com.pelvavex.mobileapp.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import com.milevo.tvapp.view.custom.pin.NumberKeyPINView

import javax.inject.Inject

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val LOG_TAG: String = PinCodeView::class.java.simpleName

    @Inject
    lateinit var keyValuePairStorage: KeyValuePairStorage

    private var listener: PinCodeListener? = null

    private var closeIV: ImageView? = null
    private var numberKeyPINView: NumberKeyPINView? = null

    /**
     * Holds the expected PIN set by bind. While it is null, isPinValid returns false for every
     * entry.
     */
    private var pincode: String? = null

    private var actionDescriptionTV: TextView? = null

    /**
     * setupLayout must run first, because setupListener uses the views it finds. In the reverse
     * order, the null-safe calls would wire nothing.
     */
    init {
        setupLayout()
        setupListener()
    }


    private fun setupListener() {

        numberKeyPINView?.setListener(object : NumberKeyPINView.PinListener {
            override fun onPINCompleted(pin: String) {
                Log.d(LOG_TAG, "onPINCompleted: $pin")
                checkPinCode(pin)
            }

            // Partial entries only reach the log branch in checkPinCode, so checking on every
            // change has no effect until four characters are typed.
            override fun onPINChanged(pin: String) {
                Log.d(LOG_TAG, "onPINChanged: $pin")
                checkPinCode(pin)
            }

        })

        closeIV?.setOnClickListener {
            listener?.closePinCodeView()
        }
    }

    private fun checkPinCode(pin: String) {
        // Hiding the error on each check clears a previous wrong-PIN message as soon as the user
        // types again.
        findViewById<TextView>(R.id.errorMessageTV)!!.visibility = View.GONE

        if (isPinValid(pin)) {
            listener?.isPinValid(true)
        } else if (pin.length == 4) {
            YoYo.with(Techniques.Shake).playOn(numberKeyPINView)
            findViewById<TextView>(R.id.errorMessageTV)!!.visibility = View.VISIBLE
            listener?.isPinValid(false)
        } else {
            Log.d(LOG_TAG, "Pin is not valid or is not 4 digits.")
        }
    }

    fun isPinValid(pin: String?): Boolean {

        var valid = false

        // Both values must be exactly four characters. For example, a stored "12345" or a null PIN
        // never matches.
        if (pin?.length == 4 && pincode?.length == 4) {
            valid = pincode == pin
        }

        return valid
    }

    interface PinCodeListener {
        fun isPinValid(valid: Boolean)
        fun closePinCodeView()
    }


    private fun setupLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_pincode, this)

        numberKeyPINView = findViewById(R.id.pinHolderFL)
        closeIV = findViewById(R.id.closeIV)
        actionDescriptionTV = findViewById(ve.simpleplus.app.R.id.actionDescriptionTV)

    }

    fun bind(urlAccount: String?,pincodeValue: String?, pinCodeListener: PinCodeListener){
        pincode = pincodeValue
        listener = pinCodeListener

        // A null urlAccount falls back to ConfigDefault.accountLink, which is passed to TagManager
        // under the key parental_control_url.
        val arguments = linkedMapOf<String, Any>("parental_control_url" to if(urlAccount == null) ConfigDefault.accountLink else urlAccount)
        val descriptionText = TagManager().generate(context, R.string.parental_control_message, arguments)

        actionDescriptionTV?.text =  descriptionText
    }

    fun setup( channelLogoUrl: String?) {

        findViewById<TextView>(R.id.errorMessageTV)!!.visibility = View.GONE
        findViewById<AppCompatEditText>(R.id.firstPINBoxET)?.requestFocus()

        numberKeyPINView?.reset()


        // The keyboard request follows the focus call on the first box. SHOW_IMPLICIT asks the
        // keyboard to appear but does not force it.
        val imm: InputMethodManager? =
            findViewById<AppCompatEditText>(R.id.firstPINBoxET)?.context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager?

        imm?.showSoftInput(
            findViewById(R.id.firstPINBoxET),
            InputMethodManager.SHOW_IMPLICIT
        )

        Glide.with(findViewById<ImageView>(R.id.channelLogoIV)!!.context)
            .load(channelLogoUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(findViewById<ImageView>(R.id.channelLogoIV)!!)
        // The logo is made visible as soon as loading starts, whether or not the load succeeds.
        findViewById<ImageView>(R.id.channelLogoIV)!!.visibility = View.VISIBLE
    }
}
