/*
 * Groups the playback constants: pre-roll ad tag URLs, labels for analytics user and content
 * types, the default audio selection, DRM request header names and DRM error codes. Every entry is
 * a compile-time constant reached through nested objects, such as
 * Player.DrmErrorKeys.UserNotFound.
 */
package com.pelvavex.mobileapp.domain.utils

object Player {
    object VideoTags {
        /**
         * Both tags are identical to the 10-second URLs in Constants.Ads.Preroll.
         */
        const val PRE_ROLL_NO_SKIP = "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_ad_samples&sz=640x480&cust_params=sample_ct%3Dlinear&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator="
        const val PRE_ROLL_SKIP = "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_preroll_skippable&sz=640x480&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator="
    }

    object Youbora {
        object UserType {
            /**
             * Case differs between the two values ("unregistered" against "Registered"), so an
             * exact comparison must keep it.
             */
            const val Unregistered = "unregistered"
            const val Registered = "Registered"
        }

        object ContentPlaybackType {
            const val Live = "Live"
            const val Vod = "Vod"
            /**
             * "Catch up" and "Start over" contain spaces and are sent as written.
             */
            const val CatchUp = "Catch up"
            const val StartOver = "Start over"
            const val AVOD = "AVOD"
            const val nPVR = "nPVR"
        }
    }

    object AudioConfiguration {
        const val AudioSelectedDefault = 0
    }

    object DrmHeaderKeys {
        /**
         * contentTypeValue pairs with contentTypeKey to form the Content-Type header. The other
         * keys are header names only.
         */
        const val contentTypeValue = "application/octet-stream"
        const val contentTypeKey = "Content-Type"
        const val accessToken = "x-access-token"
        const val userId = "x-tvup-userId"
        const val deviceId = "x-tvup-device"
        const val token = "token"
        const val planId = "x-tvup-planid"
        const val platform = "x-tvup-platform"
        const val eventId = "x-tvup-event"
        const val origin = "origin"
    }

    object DrmErrorKeys {
        /**
         * Codes are strings, so leading zeros matter: "001" does not equal "1". InvalidTokenHeader
         * is the word "validation" rather than a number.
         */
        const val updateMandatory = "110"
        const val InvalidRequest = "400"
        const val InvalidTokenHeader = "validation"
        const val MaximunNumberSesions = "001"
        const val MediaProductionNotFound = "002"
        const val ChannelNotFound = "003"
        const val UserWithoutPlan = "004"
        const val DeviceIdNotMatchIdDeviceFromToken = "005"
        const val MaximumNumberDevicesReached = "101"
        const val CannotPlayOutsideHome = "102"
        const val CannotPlayGeoblocking = "103"
        const val MaximumSTBReached = "104"
        const val NoTokenProvidedTokenHeader = "111"
        const val UserNotFound = "112"
        const val UserInactive = "113"
        const val FreeTrialEnded = "115"
        const val CannotPlayEUGeoblocking = "120"
        const val CannotPlayGeoblockingFree = "121"
        const val NoDiskSpaceCapacity = "201"
    }
}
