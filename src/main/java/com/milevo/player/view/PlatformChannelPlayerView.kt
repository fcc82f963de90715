/*
 * A TVPlayerView that can be shown or hidden, and can play, stop and report playback of a
 * PlatformChannel.
 */
package com.milevo.player.view

import com.pelvavex.mobileapp.modules.data.model.PlatformChannel

interface PlatformChannelPlayerView:TVPlayerView {

    fun show()

    fun hide()

    fun play(platformChannel: PlatformChannel)

    fun isPlaying(): Boolean

    fun stop()
}
