/*
 * Declares the contract for a screen that publishes the user's chosen error action.
 */
package com.pelvavex.mobileapp.view.fragment.error

import androidx.lifecycle.LiveData
import com.pelvavex.mobileapp.view.livedata.SingleShotEvent

interface ActionableDialog {
    val selectedActionLiveData: LiveData<SingleShotEvent<ErrorViewConfig.Action>>
}
