package com.pelvavex.mobileapp.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager that turns predictive item animations off, so adapter changes animate
 * only the items that are laid out.
 */
class LinearLayoutManagerNotSupportsPredictiveItemAnimations(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
