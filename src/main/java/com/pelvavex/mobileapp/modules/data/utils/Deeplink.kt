/*
 * Path constants that identify deep-link types: details, VOD, channel and player.
 */
package com.pelvavex.mobileapp.modules.data.utils

object Deeplink {

    object Type {
        const val Details = "/ficha"
        const val VOD = "/vod"
        const val Channel = "/channel"
        const val Player = "/player"
    }
}
