/*
 * Wraps one WebRTC Peer. It keeps the segment ids the remote peer reports holding, with counters
 * for those updates and for timeouts, and it frames outgoing payloads. createPrefix gives every
 * payload a 4-byte prefix (type, two track-id bytes, protocol version) before send hands one
 * buffer to the peer. SegmentDownloader.download reads the track id back from bytes 1 and 2.
 */
package com.npaw.balancer.loaders.p2p

import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.DataType
import com.npaw.balancer.p2p.webrtc.Peer
import com.npaw.utils.Log
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedHashSet

open class PeerManager(
    private val peer: Peer
) {
    var segmentMessages = 0L
    var timedOutSegments = 0L
    var peerProtocolVersion: Byte
    /**
     * Epoch milliseconds of the latest setRemoteKeys or addSegment call.
     */
    var lastSegmentMessage: Long

    private val currentProtocolVersion: Byte = 1

    private var segmentIdsSet = Collections.synchronizedSet<String>(LinkedHashSet())

    val peerId: String?
        get() = peer.id

    fun hasSegment(segmentId: String): Boolean {
        return segmentIdsSet.contains(segmentId)
    }

    init {
        lastSegmentMessage = System.currentTimeMillis()
        peerProtocolVersion = currentProtocolVersion
    }

    fun setRemoteKeys(segmentIds: Set<String>) {
        segmentMessages++
        lastSegmentMessage = System.currentTimeMillis()

        // The whole id set is replaced with a synchronized view over the given set, so later
        // eviction order follows that set's own iteration order.
        segmentIdsSet = Collections.synchronizedSet(segmentIds)
    }

    fun addSegment(segmentId: String, storageSize: Int) {
        segmentMessages++
        lastSegmentMessage = System.currentTimeMillis()

        val ids = segmentIdsSet
        // Iterating a synchronized set needs manual locking. The captured reference keeps one set
        // even if setRemoteKeys swaps the field in the meantime.
        synchronized(ids) {
            ids.add(segmentId)

            // Eviction starts at the front of iteration, which is the oldest insert for a
            // LinkedHashSet. With storageSize 3, adding d to a, b, c drops a. Re-adding an id
            // already held changes neither size nor order.
            if (ids.size > storageSize) {
                val iter = ids.iterator()
                while (iter.hasNext() && ids.size > storageSize) {
                    iter.next()
                    iter.remove()
                }
            }
        }
    }

    fun segmentIdsSize(): Int {
        return segmentIdsSet.size
    }

    // fixme why to replace the set rather than clear it?
    fun resetRemoteKeys() {
        segmentIdsSet = Collections.synchronizedSet<String>(LinkedHashSet())
    }

    private fun createPrefix(dataType: DataType, trackId: DataSourceId? = null): ByteArray {
        val prefix = ByteArray(4)
        prefix[0] = dataType.byteValue()
        if (trackId != null) {
            // Only the first two bytes of the id are sent. A null trackId leaves bytes 1 and 2 at
            // zero.
            prefix[1] = trackId.toByteArray()[0]
            prefix[2] = trackId.toByteArray()[1]
        }
        prefix[3] = currentProtocolVersion

        return prefix
    }

    fun sendMessage(message: String) {
        // Text messages are dropped while the peer is not connected. sendData and
        // sendBandwidthTest have no such check.
        if (peer.isConnected) {
            val prefix = createPrefix(DataType.MESSAGE)
            val data = message.toByteArray(Charset.defaultCharset())

            send(prefix, data, false)
            Log.debug("PeerMessage $peerId - sent: $message")
        }
    }

    fun sendData(id: DataSourceId, data: ByteArray) {
        send(createPrefix(DataType.DATA, id), data, true)
    }

    fun sendBandwidthTest(randomData: ByteArray) {
        send(createPrefix(DataType.BANDWIDTH_TEST), randomData, true)
    }

    private fun send(prefix: ByteArray, data: ByteArray, isBinary: Boolean) {
        if (prefix.size != 4) {
            throw IllegalArgumentException("prefix has a fixed size of 4")
        }
        val full = ByteBuffer.allocate(prefix.size + data.size).put(prefix).put(data)
        // The puts leave the position at the end, so it is rewound and the peer reads from the
        // first prefix byte.
        full.position(0)

        peer.send(full, isBinary)
    }


    fun closeConnection() {
        Log.debug("PeerManager closeConnection() from banning $peerId")
        peer.close()
    }

    fun addTimeout() {
        timedOutSegments++
    }
}
