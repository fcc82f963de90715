/*
 * Holds DRM license URLs for channels and VOD, plus the string codes for DRM playback errors.
 */
package com.pelvavex.mobileapp.modules.data.utils

object Player {

    object License {
        const val Channel = "https://drmstage.example/license/"
        const val Vod = "https://drmstage.example/license/vod/"
    }

    object DrmErrorKeys {

        /**
         * Codes are strings and are not in numeric order. The values 101, 104, 111, 112, 113 and
         * 115 also appear as integers in ErrorTypeKeys, though some names differ, such as 112.
         */
        const val MaximumNumberSessions = "001"

        const val ChannelNotFound = "003"

        const val DeviceIdNotMatchIdDeviceFromToken = "005"

        const val UserWithoutPlan = "004"

        const val MediaProductionNotFound = "002"

        const val MaximumNumberDevicesReached = "101"

        const val InvalidRequest = "400"

        const val MaximumSTBReached = "104"

        const val FreeTrialEnded = "115"

        const val UserNotFound = "112"

        const val UserInactive = "113"

        const val NoTokenProvidedTokenHeader = "111"

        /**
         * This is the only code here that is not numeric.
         */
        const val InvalidTokenHeader = "validation"

        const val CannotPlayOutsideHome = "102"

        const val CannotPlayGeoblocking = "103"

        const val CannotPlayEUGeoblocking = "120"

        const val CannotPlayGeoblockingFree = "121"
    }

}
