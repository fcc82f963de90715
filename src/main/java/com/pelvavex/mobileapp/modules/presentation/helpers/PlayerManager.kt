/*
 * Forwards PlayModel's DRM error message value and its logout decision through companion
 * functions, without adding any logic of its own.
 */
package com.pelvavex.mobileapp.modules.presentation.helpers

import com.pelvavex.mobileapp.modules.presentation.model.PlayModel

class PlayerManager {
    companion object {
        fun getDRMErrorMessage(drmPlaybackError: PlayModel): Int {
            return drmPlaybackError.getDRMErrorMessage()
        }

        fun needLogOut(drmPlaybackError: PlayModel): Boolean {
            return drmPlaybackError.needLogOut()
        }
    }
}
