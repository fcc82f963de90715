/*
 * Shows a dialog with an optional image, an optional title, a message and up to three buttons, and
 * tells a listener which button was pressed along with a caller-chosen request code. newInstance
 * packs a Config into the fragment arguments, and onCreate reads it back. The listener is taken
 * from the host context in onAttach; a listening parent fragment then replaces it in onCreate, and
 * onViewCreated fails if neither supplied one. onCreateDialog builds a full-screen, transparent,
 * untitled window, onCreateView inflates the layout, and setupViews binds the Config to its views.
 */
package com.pelvavex.mobileapp.view.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.pelvavex.mobileapp.R
import kotlinx.parcelize.Parcelize

class SingleSelectionDialog : DialogFragment() {

    private val layout = R.layout.layout_single_selection_dialog

    /**
     * Set from the context or the parent fragment. It must be set before onViewCreated, where it
     * is checked.
     */
    private lateinit var singleSelectionDialogListener: SingleSelectionDialogListener

    /**
     * Read only from the arguments in onCreate, so it is present before any view is bound.
     */
    private lateinit var config: Config

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tryCastingContextToListener(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tryCastingParentFragmentToListenerIfExists()

        // A dialog created without newInstance has no arguments and fails here at creation time.
        config = arguments?.getParcelable(KEY_CONFIG)
            ?: throw IllegalArgumentException("Config is missing.")
    }

    private fun tryCastingContextToListener(context: Context) {
        // If already initialised, do nothing
        if (this::singleSelectionDialogListener.isInitialized) {
            return
        }

        // If the context is a SingleSelectionDialogListener, set it
        if (context is SingleSelectionDialogListener) {
            singleSelectionDialogListener = context
        }
    }

    private fun tryCastingParentFragmentToListenerIfExists() {
        // If the parentFragment is a SingleSelectionDialogListener, set it
        if (parentFragment is SingleSelectionDialogListener) {
            // onCreate runs after onAttach, so a listening parent fragment wins over a listening
            // activity context.
            singleSelectionDialogListener = parentFragment as SingleSelectionDialogListener
        }
    }

    companion object {
        const val KEY_CONFIG = "KEY_CONFIG"

        @JvmStatic
        fun newInstance(config: Config): SingleSelectionDialog {
            val dialog = SingleSelectionDialog()

            Bundle().let {
                it.putParcelable(KEY_CONFIG, config)

                dialog.arguments = it
            }

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only checked at view time, so a host that implements neither interface still gets
        // through onAttach and onCreate.
        if (!this::singleSelectionDialogListener.isInitialized) {
            throw IllegalStateException("Neither the context nor the parent fragment is a SingleSelectionDialogListener!")
        }

        setupViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A placeholder content view. The window is sized by setLayout below, not by this layout.
        val mainLayout = RelativeLayout(activity)
        mainLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(mainLayout)
            // A transparent window background lets the inflated layout draw its own shape and
            // backdrop.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
            // With adjust-pan, the full-screen window is shifted rather than resized when the
            // keyboard opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }


    /**
     * Committing with state loss allowed lets the dialog be added even after the host has saved
     * its state. If the transaction still throws IllegalStateException, it is logged and the
     * dialog is not shown.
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

    private fun setupViews() {
        // A null imageUrl leaves the image view as the layout defines it. An empty string hides
        // it, and any other value is loaded with Glide.
        if (config.imageUrl != null) {
            requireView().findViewById<ImageView>(R.id.plusIV)?.also {
                it.visibility = View.VISIBLE

                if (config.imageUrl != "") {
                    // Clearing first cancels any earlier request on this view before the new one
                    // starts.
                    Glide.with(it.context).clear(it)

                    Glide.with(it.context).load(config.imageUrl).into(it)

                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        requireView().findViewById<TextView>(R.id.titleTV)!!.text = config.title
        // Instances built with the constructor that takes no title have a null title, so the title
        // view is hidden for them.
        if (config.title.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.titleTV)!!.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.titleTV)!!.visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.messageTV)!!.text = config.message

        requireView().findViewById<Button>(R.id.primaryBT)!!.text = config.primaryText
        // Every button reports its own Selection with the same requestCode and then dismisses, so
        // each dialog reports at most one choice.
        requireView().findViewById<Button>(R.id.primaryBT)!!.setOnClickListener {
            singleSelectionDialogListener.onMultipleSelectionChosen(
                SingleSelectionDialogListener.Selection.Primary,
                config.requestCode
            )
            dismiss()
        }

        // The secondary and neutral buttons appear only when their text is non-null. An empty
        // string still shows a button with no label.
        if (config.secondaryText != null) {
            requireView().findViewById<Button>(R.id.secondaryBT)!!.text = config.secondaryText
            requireView().findViewById<Button>(R.id.secondaryBT)!!.setOnClickListener {
                singleSelectionDialogListener.onMultipleSelectionChosen(
                    SingleSelectionDialogListener.Selection.Secondary,
                    config.requestCode
                )
                dismiss()
            }
            requireView().findViewById<Button>(R.id.secondaryBT)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.secondaryBT)!!.visibility = View.GONE
        }

        if (config.neutralText != null) {
            requireView().findViewById<Button>(R.id.neutralBT)!!.text = config.neutralText
            requireView().findViewById<Button>(R.id.neutralBT)!!.setOnClickListener {
                singleSelectionDialogListener.onMultipleSelectionChosen(
                    SingleSelectionDialogListener.Selection.Neutral,
                    config.requestCode
                )
                dismiss()
            }
            requireView().findViewById<Button>(R.id.neutralBT)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.neutralBT)!!.visibility = View.GONE
        }
    }

    /**
     * Parcelable so it can be stored in the arguments Bundle. Only the message and primaryText are
     * required.
     */
    @Parcelize
    data class Config(
        val requestCode: Int,
        val title: String?,
        val message: String,
        val primaryText: String,
        val secondaryText: String?,
        val neutralText: String?,
        val imageUrl:String?
    ) :
        Parcelable {

        /**
         * For dialogs without a title. For example, Config(1, "Delete?", "OK", null, null, null)
         * shows only the message and the primary button.
         */
        constructor(
            requestCode: Int,
            message: String,
            primaryText: String,
            secondaryText: String?,
            neutralText: String?,
            imageUrl:String?
        ) : this(
            requestCode,
            null,
            message,
            primaryText,
            secondaryText,
            neutralText,
            imageUrl

        )
    }

    /**
     * The host implements this to receive the chosen Selection and to tell apart several dialogs
     * by their requestCode.
     */
    interface SingleSelectionDialogListener {
        fun onMultipleSelectionChosen(selection: Selection, requestCode: Int)

        enum class Selection {
            Primary,
            Secondary,
            Neutral
        }
    }
}
