// Stand-in for Youbora's Plugin (Youbora analytics library, which can't be had here): it holds
// its options and adapter and reports nothing, so no view ever starts.
package com.npaw.youbora.lib6.plugin

import android.app.Activity
import android.content.Context
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter

class Plugin(val options: Options, context: Context?) {
    var activity: Activity? = null
    var adapter: Exoplayer2Adapter? = null
    val isStarted: Boolean = false

    fun setApplicationContext(context: Context?) {}

    fun removeAdapter(stopPings: Boolean = true) {
        adapter = null
    }
}
