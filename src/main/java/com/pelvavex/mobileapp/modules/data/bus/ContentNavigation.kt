package com.pelvavex.mobileapp.modules.data.bus

import androidx.fragment.app.Fragment
import com.pelvavex.mobileapp.modules.data.model.EpgEvent

/**
 * Set of navigation events and actions.
 */
sealed class ContentNavigation {
    /**
     * See the details of an event.
     * @param event event details
     */
    data class SeeEventDetails(val event: EpgEvent) : ContentNavigation()

    /**
     * See content details.
     * @param id content id
     */
    data class SeeDetails(val id: String) : ContentNavigation()

    /**
     * See last 7 days
     * @param channelId id of the channel for which the epg is showed for past 7 days.
     */
    data class SeeLast7Days(val channelId: String) : ContentNavigation()

    /**
     * Open Menu navigation event.
     * @param forceVisibility true if the menu should be made visible
     * @param restoreLastSelection true if last selection type should be restored
     */
    data class OpenMenu(val forceVisibility: Boolean = false, val restoreLastSelection: Boolean = false) :
        ContentNavigation()

    /**
     * Open Dial navigation event.
     */
    object OpenDial : ContentNavigation()

    /**
     * Order Channels navigation event.
     */
    object OrderChannels : ContentNavigation()

    /**
     * Clear overlay navigation event.
     */
    data class ClearUi(
        val openPiloto: Boolean = false,
        val dismissPINIfDisplayed: Boolean = false
    ) :
        ContentNavigation()

    /**
     * Open PIN confirmation navigation action.
     * @param onPINConfirmed PIN correct callback
     */
    data class OpenPINConfirmation(val onPINConfirmed: () -> Unit) : ContentNavigation()

    /**
     * Close PIN confirmation.
     */
    object ClosePINConfirmation : ContentNavigation()

    /**
     * Show a system toast message.
     * @param stringId String resource ID to display.
     * @param short whether or not the message should be shown for a short period of time. Otherwise displayed lengthy.
     */
    data class ShowToast(val stringId: Int, val short: Boolean = true) : ContentNavigation()

    /**
     * Open app for a key code.
     * @param keyCode key code to open
     */
    data class OpenApp(val keyCode: Int) : ContentNavigation()

    /**
     * Show some confirmation dialog.
     * @param fragment the fragment to show.
     */
    data class ShowConfirmation(val fragment: Fragment) : ContentNavigation()

    /**
     * Request exit app event.
     */
    object RequestExitApp : ContentNavigation()
}
