/*
 * Callback for a chosen slider item, giving its model and an ImageView that may be null.
 */
package com.pelvavex.mobileapp.adapters

import android.widget.ImageView

import com.pelvavex.mobileapp.modules.presentation.model.SliderModel

interface OnSliderItemSelectedListener {
    fun onSliderSelected(sliderModel: SliderModel, sharedView: ImageView?)
}
