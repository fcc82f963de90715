// Stand-in for Youbora's ExoPlayer adapter (Youbora analytics library, which can't be had here):
// it only holds the player.
package com.npaw.youbora.lib6.exoplayer2

import com.google.android.exoplayer2.ExoPlayer

class Exoplayer2Adapter(val player: ExoPlayer)
