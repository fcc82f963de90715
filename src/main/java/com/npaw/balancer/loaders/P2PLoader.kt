/*
 * Manages the peer-to-peer side of loading and does nothing without WebRTC, in which case no
 * PeersManager exists. setSettings() tears down the previous session and builds P2pOptions from
 * the account, video and optional P2P settings. It then wraps the PeersManager created at
 * construction in a new P2pManager and joins only when the settings enable P2P. join() does
 * nothing while originalResource is null. destroy() also shuts down the shared StatsCollector.
 */
package com.npaw.balancer.loaders

import android.content.Context
import com.npaw.balancer.loaders.p2p.PeersManager
import com.npaw.balancer.models.api.P2P
import com.npaw.balancer.p2p.P2pManager
import com.npaw.balancer.p2p.utils.P2pOptions
import com.npaw.balancer.stats.StatsCollector

open class P2PLoader constructor(
    private val context: Context,
    private val statsCollector: StatsCollector,
    private val webrtcAvailable: Boolean
    ) {
    var peersManager: PeersManager? = if (webrtcAvailable) {
        PeersManager(statsCollector)
    } else {
        null
    }
    var p2pManager: P2pManager? = null
    var currentResource: String? = null
    var originalResource: String? = null
    var profileName: String? = null

    fun setSettings(p2pSettings: P2P? = null, accountCode: String, videoId: String? = null) {
        if (!webrtcAvailable) return

        reset()

        val options = P2pOptions().apply {
            this.accountCode = accountCode
            videoId?.let { this.videoId = videoId }
            // Any field left null keeps the P2pOptions default, and numeric settings are narrowed
            // with toInt().
            p2pSettings?.let {
                it.peerRequestsPerAnnounce?.let {
                    this.offersPerAnnounce = it.toInt()
                }
                it.maxConnectedPeers?.let {
                    this.maxConnectedPeers = it.toInt()
                }
                it.trackerAnnounce?.let {
                    this.trackerUrl = it
                }
            }
        }
        p2pManager = peersManager?.let { P2pManager(context, it, options) }
        peersManager?.setSettings(p2pSettings)

        // currentResource and profileName are passed on as they stand and may still be null here.
        statsCollector.setResource(currentResource)
        statsCollector.setProfileName(profileName)

        if (p2pSettings?.enabled == true) {
            join()
        }
    }

    fun reset() {
        peersManager?.shutdown()
        p2pManager?.destroy()
    }

    fun join() {
        originalResource?.let { resource ->
            p2pManager?.start()
            p2pManager?.join(resource)
        }
    }

    fun destroy() {
        peersManager?.shutdown()
        statsCollector.shutdown()
        p2pManager?.destroy()
    }
}
