/*
 * Holds a media slider item and an observable title string for data binding; the init block copies
 * the slider's title into currentTitle when the view model is constructed.
 */
package com.pelvavex.mobileapp.view.fragment.slidercornerdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.pelvavex.mobileapp.modules.data.model.MediaSlider
import javax.inject.Inject

class SliderCornerViewModel @Inject constructor() : ViewModel() {

    private val LOG_TAG = "SliderCornerViewModel"
    var sliderCorner: MediaSlider? = null
    /**
     * ObservableField lets bound layouts refresh automatically whenever set() is called with a new
     * title.
     */
    var currentTitle: ObservableField<String> = ObservableField()


    init {
        currentTitle.set(sliderCorner?.title)
    }

}
