/*
 * Builds a focusable popup listing a given set of options and places it relative to an anchor view
 * according to the screen it was opened from. On construction, one row per option is inflated into
 * the content layout and given its icon, title and click handler, and the end rows get their own
 * backgrounds. Clicks are passed to MenuOptionSelectedListener together with the menu itself.
 * showAsDropDown(View, OptionsMenuLocation) chooses offsets and gravity for each location, and
 * several of these are derived from the row height times the number of options.
 */
package com.pelvavex.mobileapp.modules.common.options.menu

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.common.controller.option.Option
import com.pelvavex.mobileapp.modules.common.controller.option.drawable
import com.pelvavex.mobileapp.modules.common.controller.option.stringResId
import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.common.view.dpToPx

/**
 * Rows follow the iteration order of withOptions, and the vertical offsets scale with how many
 * options there are.
 */
class EventOptionsMenu(
    private val context: Context,
    private val withOptions: Set<Option>,
    private val menuOptionSelectedListener: MenuOptionSelectedListener
) : PopupWindow() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Inflated with no parent, so the root's layout params are ignored and the popup size is
        // set explicitly below.
        this.contentView = LayoutInflater.from(context).inflate(
            R.layout.layout_content_options_menu,
            null
        )
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        addMenuOptions()
        // Focusable lets the rows take focus, which drives the icon tint listeners set up in
        // addOptionView.
        this.isFocusable = true
        update()
    }

    private fun addMenuOptions() {
        // The non-null assertion throws if the inflated layout has no contentOptionsLL.
        val contentOptionsLL = this.contentView.findViewById<LinearLayout>(R.id.contentOptionsLL)!!
        withOptions.run {
            forEach {
                addOptionView(it, contentOptionsLL)
            }
            // A single row at index 0 gets the single-option background; otherwise the first row
            // gets the top background and the last the bottom one (with 4 options, indices 0 and
            // 3), while rows in between keep their layout background.
            if (size == 1) {
                contentOptionsLL.getChildAt(size - 1)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.selector_content_menu_single_option))
            } else {
                contentOptionsLL.getChildAt(0)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.selector_content_menu_top_option))
                contentOptionsLL.getChildAt(size - 1)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.selector_content_menu_bottom_option))
            }
        }
    }

    private fun addOptionView(option: Option, parent: LinearLayout) {
        // Inflated against parent for its layout params but not attached (false); addView at the
        // end attaches it once it is fully set up.
        val view = inflater.inflate(R.layout.layout_content_option, parent, false)
        view.apply {
            val optionMenuIconIV = findViewById<ImageView>(R.id.optionMenuIconIV)!!
            val optionMenuTitleTV = findViewById<TextView>(R.id.optionMenuTitleTV)!!
            // Only options passing needsColorFilter are tinted while their row has focus, and the
            // tint is removed when focus leaves.
            if (needsColorFilter(option)) {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        optionMenuIconIV.setColorFilter(Color.parseColor("#3B3B3B"))
                    } else {
                        optionMenuIconIV.clearColorFilter()
                    }
                }
            }
            // A null drawable or string resource leaves the inflated icon or title unchanged; the
            // qualified context is the menu's, not the row view's context that apply would
            // otherwise resolve.
            option.drawable?.run { optionMenuIconIV.setImageResource(this) }
            option.stringResId?.run { optionMenuTitleTV.text = this@EventOptionsMenu.context.getString(this) }
            setOnClickListener {
                // The menu passes itself so the listener can dismiss it; this class never
                // dismisses on click.
                menuOptionSelectedListener.onMenuOptionSelected(this@EventOptionsMenu, option)
            }
        }
        parent.addView(view)
    }

    /**
     * False for exactly five options, whose icons keep their own colors on focus; every other
     * option gets tinted.
     */
    private fun needsColorFilter(option: Option): Boolean =
        option != Option.CancelRecording &&
                option != Option.CancelEpisode &&
                option != Option.CancelSeason &&
                option != Option.DeleteRecording &&
                option != Option.Record

    fun showAsDropDown(anchorView: View, optionsMenuLocation: OptionsMenuLocation) {
        // Each of the eleven locations maps to one placement helper; the seven list-style
        // locations share the content-list placement.
        when (optionsMenuLocation) {
            is OptionsMenuLocation.Detail -> showAsDropDownForDetail(anchorView)
            is OptionsMenuLocation.EventsList,
            is OptionsMenuLocation.Chapters,
            is OptionsMenuLocation.MyRecordings,
            is OptionsMenuLocation.LastSevenDays,
            is OptionsMenuLocation.TVShowsU7D,
            is OptionsMenuLocation.ShowsU7D,
            is OptionsMenuLocation.MoviesU7D -> showAsDropDownForContentList(anchorView)
            is OptionsMenuLocation.Pilot -> showAsDropDownForPilot(anchorView)
            is OptionsMenuLocation.Dial -> showAsDropDownForDial(anchorView)
            is OptionsMenuLocation.MiniDetail -> showAsDropDownForMiniDetail(anchorView)
        }
    }

    private fun showAsDropDownForDetail(view: View) {
        // A y offset of minus the total menu height puts the popup's bottom level with the
        // anchor's bottom instead of below it.
        showAsDropDown(view, 0, calculateYOffset(), Gravity.TOP or Gravity.END)
    }

    private fun showAsDropDownForContentList(view: View) {
        // Moves 20 dp left and lifts by the anchor's measured height plus 30 dp, so the popup's
        // top sits 30 dp above the anchor's top.
        showAsDropDown(
            view,
            -20f.dpToPx(context),
            -view.measuredHeight - 30f.dpToPx(context),
            Gravity.END
        )
    }

    private fun showAsDropDownForMiniDetail(view: View) {
        // Same as the list placement but with no horizontal shift and a 60 dp lift above the
        // anchor's top.
        showAsDropDown(
            view,
            0,
            -view.measuredHeight - 60f.dpToPx(context),
            Gravity.END
        )
    }

    private fun showAsDropDownForPilot(view: View) {
        // Lifts by menu height, anchor height and spacing_small so the popup ends just above the
        // anchor; e.g. 3 rows of 48 px, a 40 px anchor and 8 px spacing give -144 - 40 - 8 = -192.
        showAsDropDown(
            view,
            0,
            calculateYOffset() - view.height -
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small),
            Gravity.TOP or Gravity.START
        )
    }

    private fun showAsDropDownForDial(view: View) {
        // Placed like Detail but shifted right by spacing_small.
        showAsDropDown(
            view,
            context.resources.getDimensionPixelSize(R.dimen.spacing_small),
            calculateYOffset(),
            Gravity.TOP or Gravity.END
        )
    }

    /**
     * Row height times option count, negated; e.g. 4 options at 48 px give -192.
     */
    private fun calculateYOffset() =
        -context.resources.getDimensionPixelSize(R.dimen.menu_option_height) * withOptions.size

    /**
     * Called from a row's click listener on the main thread with the chosen option.
     */
    interface MenuOptionSelectedListener {
        fun onMenuOptionSelected(eventOptionsMenu: EventOptionsMenu, option: Option)
    }
}
