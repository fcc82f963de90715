/*
 * Declares the player support contract: setting up, restarting and releasing the Youbora plugin
 * for an ExoPlayer and an optional show, building a playback Uri from a possibly null media URL,
 * and deciding per channel whether a CDN balancer is requested.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.app.Activity
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

interface PlayerDataManagerInterface {
    fun releaseYouboraPlugin()
    fun initYoubora(
        activity: Activity,
        player: ExoPlayer,
        show: ShowModel?
    )

    fun restartYoubora(
        activity: Activity,
        player: ExoPlayer,
        show: ShowModel?
    )

    fun createUriMediaItem(mediaUrl: String?): Uri
    fun isCDNBalancerRequested(channelId: String?): Boolean
}
