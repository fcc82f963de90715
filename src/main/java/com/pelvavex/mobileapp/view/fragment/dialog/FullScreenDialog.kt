/*
 * Base dialog fragment that opens a title-less, transparent dialog filling the screen. It also
 * lets subclasses fetch the hosting activity's dependency component by type.
 */
package com.pelvavex.mobileapp.view.fragment.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.pelvavex.mobileapp.di.HasComponent

abstract class FullScreenDialog : DialogFragment() {

    /**
     * Throws IllegalStateException when there is no activity or its component is null. Class.cast
     * throws ClassCastException when the component has another type.
     */
    protected fun <C> getComponent(componentType: Class<C>): C =
        componentType.cast((activity as HasComponent<*>?)?.component)
            ?: throw IllegalStateException("check your activity component type to be the same as ${componentType.canonicalName}")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return Dialog(requireActivity()).apply {
            // Must come before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(0))
            // Runs after setContentView so the window fills the screen instead of wrapping the
            // empty root.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
