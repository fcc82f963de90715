/*
 * Shows a full-screen offer dialog built from a parcelable Config and reports which of three
 * choices the user made to a listener. newInstance stores the Config in the fragment arguments and
 * onCreate reads it back, so the fragment has to be created through newInstance. The listener is
 * looked for first in the host context during onAttach, then in the parent fragment during
 * onCreate, and onViewCreated throws if neither provided one. setupViews then fills the bound
 * layout from the Config and makes each button report its Selection with the Config's requestCode
 * before dismissing.
 */
package com.pelvavex.mobileapp.view.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.databinding.LayoutOfferDialogBinding
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault

class OfferDialog : DialogFragment() {

    interface SingleSelectionDialogListener {

        enum class Selection {
            activeTrialOption, cancelOption, loginOption
        }

        /**
         * Called once per click with the Config's requestCode, so a host that opens several of
         * these dialogs can tell which one answered.
         */
        fun onMultipleSelectionChosen(selection: Selection, requestCode: Int)
    }

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"

        @JvmStatic
        fun newInstance(config: Config): OfferDialog {
            val fragment = OfferDialog()

            fragment.arguments = Bundle().also {
                it.putParcelable(KEY_CONFIG, config)
            }

            return fragment
        }
    }

    /**
     * Only title and claim are non-null; every other text and the image path may be absent.
     */
    data class Config(
        val requestCode: Int,
        val title: String,
        val claim: String,
        val informativeMessage: String?,
        val option1Title: String?,
        val option2Title: String?,
        val option3Title: String?,
        val option4Title: String?,
        val activeFreeTrialTitle: String?,
        val cancelTitle: String?,
        val loginTitle: String?,
        val loginLinkTitle: String?,
        val imageUrl: String?
    ) : Parcelable {

        override fun describeContents(): Int =
                0

        /**
         * The write order here must match the read order in createFromParcel exactly, so adding or
         * moving a field means changing both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeInt(requestCode)
            writeString(title)
            writeString(claim)
            writeString(informativeMessage)
            writeString(option1Title)
            writeString(option2Title)
            writeString(option3Title)
            writeString(option4Title)
            writeString(activeFreeTrialTitle)
            writeString(cancelTitle)
            writeString(loginTitle)
            writeString(loginLinkTitle)
            writeString(imageUrl)
        }

        /**
         * Prefixes ConfigDefault.baseImgUrl only to a relative path, e.g. "offer.png" becomes the
         * base followed by "offer.png"; a null imageUrl or one starting with "http" yields null,
         * and setupViews then leaves the image view as the layout defines it.
         */
        val imageFullUrl: String?
            get() {
                val imgBaseUrl = ConfigDefault.baseImgUrl

                return if (imageUrl != null && !imageUrl.startsWith("http")) {
                    imgBaseUrl + imageUrl
                } else {
                    null
                }
            }

        companion object CREATOR : Parcelable.Creator<Config> {
            /**
             * The `!!` on the second and third reads throws if title or claim was written as null.
             */
            override fun createFromParcel(parcel: Parcel): Config =
                    Config(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Config?> =
                    arrayOfNulls(size)
        }
    }

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var config: Config

    private val layout: Int = R.layout.layout_offer_dialog

    /**
     * The null checks in both lookup methods keep whichever listener is found first, so the host
     * context wins over the parent fragment.
     */
    private var singleSelectionDialogListener: SingleSelectionDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tryCastingContextToListener(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryCastingParentFragmentToListenerIfExists()

        // Throws if the fragment was built without newInstance, so the dialog never runs without a
        // Config.
        config = arguments?.getParcelable(KEY_CONFIG)
                ?: throw IllegalArgumentException("Config is missing.")
    }

    private fun tryCastingContextToListener(context: Context) {
        if (singleSelectionDialogListener != null)
            return

        if (context is SingleSelectionDialogListener)
            singleSelectionDialogListener = context
    }

    private fun tryCastingParentFragmentToListenerIfExists() {
        if (singleSelectionDialogListener != null)
            return

        val parentFragment = parentFragment

        if (parentFragment is SingleSelectionDialogListener)
            singleSelectionDialogListener = parentFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment places this inflated view into the dialog, replacing the empty
        // RelativeLayout from onCreateDialog.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails here instead of at the first click, where the click handlers dereference the
        // listener with `!!`.
        if (singleSelectionDialogListener == null)
            throw IllegalStateException("Neither the context nor the parent fragment is a SingleSelectionDialogListener!")

        setupViews()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a placeholder so the window can be sized before the fragment's own view arrives.
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val builder = Dialog(requireActivity())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(layout)
        // A transparent background and full-screen size let the inflated layout draw its own
        // backdrop over the whole screen.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The window pans instead of resizing when the soft keyboard opens.
        builder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return builder
    }


    /**
     * Commits with commitAllowingStateLoss so showing after the host has saved its state does not
     * throw; such a dialog is not restored if the host is recreated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d(tag, "DIALOG", e)
        }
    }

    /**
     * Binds to requireView, so this runs only from onViewCreated, after the view exists.
     */
    private fun setupViews() = with(LayoutOfferDialogBinding.bind(requireView())) {
        //login link
        offerLoginLinkTV.run {
            // ORs the underline flag in, keeping whatever paint flags the view already had.
            paintFlags = offerLoginLinkTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        //config image
        if (config?.imageFullUrl != null) {
            if (plusIV != null) {
                plusIV.visibility = View.VISIBLE
                if (config?.imageFullUrl != "") {
                    // Clearing any earlier request first keeps a previous image from showing in
                    // this view.
                    Glide.with(plusIV.context).clear(plusIV)
                    Glide.with(plusIV.context).load(config?.imageFullUrl).into(plusIV)
                    plusIV.visibility = View.VISIBLE
                } else {
                    plusIV.visibility = View.GONE
                }
            }
        }

        //config offer
        offerTitleTV.text = config.title
        claimTV.text = config.claim
        // The nullable texts are assigned as they are; a null shows as empty text in the view.
        informativeMessageTV.text = config.informativeMessage
        offerOption1TV.text = config.option1Title
        offerOption2TV.text = config.option2Title
        offerOption3TV.text = config.option3Title
        offerOption4TV.text = config.option4Title
        activeFreeTrialBtn.text = config.activeFreeTrialTitle
        cancelFreeTrialBtn.text = config.cancelTitle
        offerLoginTV.text = config.loginTitle
        offerLoginLinkTV.text = config.loginLinkTitle

        //activeFreeTrialBtn Click Listener
        activeFreeTrialBtn.setOnClickListener {
            // onViewCreated has already thrown if the listener is null, so it is set by the time a
            // click arrives; the listener is notified before the dialog is dismissed.
            singleSelectionDialogListener!!.onMultipleSelectionChosen(SingleSelectionDialogListener.Selection.activeTrialOption, config.requestCode)
            dismiss()
        }

        cancelFreeTrialBtn.setOnClickListener {
            singleSelectionDialogListener!!.onMultipleSelectionChosen(SingleSelectionDialogListener.Selection.cancelOption, config.requestCode)
            dismiss()
        }

        // The underlined link, not offerLoginTV, is the view that reports loginOption.
        offerLoginLinkTV.setOnClickListener {
            singleSelectionDialogListener!!.onMultipleSelectionChosen(SingleSelectionDialogListener.Selection.loginOption, config.requestCode)
            dismiss()
        }


    }
}
