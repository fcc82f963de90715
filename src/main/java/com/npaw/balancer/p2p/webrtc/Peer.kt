/*
 * Wraps one WebRTC peer connection and its data channels, and trades offers, answers and ICE
 * candidates with a tracker through the subclass's sendToTracker. connect must run first: it
 * builds the connection, then the local data channel, then the shared SdpObserver, and only then
 * sets initialized. The initiating side calls offer(), which blocks on createdSdp's monitor until
 * the observer reports the local SDP or a failure. The answering side calls setRemoteDescription,
 * then createAnswer, then getSdpDescription, which waits on the same monitor. Remote ICE
 * candidates are queued until onSetSuccess sees both descriptions in place; connection and channel
 * events update ConnectionStatus and reach the abstract hooks.
 */
package com.npaw.balancer.p2p.webrtc

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.npaw.utils.Log
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.IceCandidateErrorEvent
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

abstract class Peer(
    val offerId: String,
    private val isInitiator: Boolean,
    private var iceServers: List<PeerConnection.IceServer>) {

    /**
     * Remote peer id assigned by the caller; while it is null, outgoing candidate messages carry
     * no to_peer_id.
     */
    var id: String? = null

    /**
     * Stays false until flushCandidatesQueue runs; until then addIceCandidate queues remote
     * candidates instead of handing them to the connection.
     */
    private var addIceImmediately = false

    private var sdpObserver: SdpObserver? = null
    /**
     * Assigned in onCreateSuccess; offer() and getSdpDescription() read it only after createdSdp
     * has been set, so they never touch it uninitialised.
     */
    private lateinit var localSdp: SessionDescription
    /**
     * Built once in createSdpObserver with a mandatory iceRestart=true entry and passed to both
     * createOffer and createAnswer.
     */
    private var sdpMediaConstraints: MediaConstraints? = null
    private var dataChannel: DataChannel? = null

    private var peerConnection: PeerConnection? = null
    internal val LOG_TAG = "Peer: "

    /**
     * Remote candidates that arrive before the description exchange completes, kept in arrival
     * order for flushCandidatesQueue.
     */
    private val iceCandidatesQueue = mutableListOf<IceCandidate>()
    private val localCandidates = mutableListOf<IceCandidate>()

    /**
     * Written only by onConnectionChange; isConnected, isConnectedOrConnecting and close read it.
     */
    private var connectionStatus: ConnectionStatus = ConnectionStatus.NEW

    /**
     * True once the latest local SDP exists; the object also serves as the monitor for
     * wait/notify, guarding both this flag and sdpFailure.
     */
    private val createdSdp = AtomicBoolean(false)
    /**
     * The reason the last offer or answer could not be created; set and read under createdSdp's
     * monitor.
     */
    private var sdpFailure: String? = null
    /**
     * Set as the last step of connect, so a renegotiation event raised while the connection and
     * channel are still being built does not start offer() before sdpObserver exists.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Mirrors PeerConnection.PeerConnectionState so subclasses and callers see the state without
     * the WebRTC types.
     */
    enum class ConnectionStatus {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    /**
     * Order matters: the data channel needs peerConnection to exist, and initialized must come
     * after the SDP observer is ready.
     */
    fun connect(factory: PeerConnectionFactory, infoHash: String) {
        createPeerConnection(factory, infoHash)
        createDataChannel()
        createSdpObserver()
        initialized.set(true)
    }

    private fun createPeerConnection(factory: PeerConnectionFactory, infoHash: String) {
        // The connection uses only the given ICE servers; every callback below runs on the WebRTC
        // callback thread.
        peerConnection = factory.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), object : PeerConnection.Observer {

            override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
                Log.debug("$LOG_TAG $id onSignalingChange: $signalingState")
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                Log.debug("$LOG_TAG $id onIceConnectionChange: $iceConnectionState")
            }

            override fun onIceConnectionReceivingChange(b: Boolean) {
                Log.debug("$LOG_TAG $id onIceConnectionReceivingChange: $b")
            }

            override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
                Log.debug("$LOG_TAG $id onIceGatheringChange: $iceGatheringState")
            }

            // Maps each connection state to ConnectionStatus, updating the field before calling
            // the matching hook so the hook sees the new status.
            override fun onConnectionChange(connectionState: PeerConnection.PeerConnectionState) {
                super.onConnectionChange(connectionState)
                Log.debug("$LOG_TAG $id onConnectionChange: $connectionState")
                when (connectionState) {
                    PeerConnection.PeerConnectionState.NEW -> connectionStatus = ConnectionStatus.NEW
                    PeerConnection.PeerConnectionState.CONNECTING -> connectionStatus = ConnectionStatus.CONNECTING
                    PeerConnection.PeerConnectionState.CONNECTED -> {
                        connectionStatus = ConnectionStatus.CONNECTED
                        this@Peer.onConnected()
                    }
                    PeerConnection.PeerConnectionState.DISCONNECTED -> {
                        connectionStatus = ConnectionStatus.DISCONNECTED
                        this@Peer.onDisconnected()
                        // Only the initiating side restarts ICE; per WebRTC, restartIce leads to
                        // onRenegotiationNeeded, which here starts a fresh offer().
                        if (isInitiator) {
                            Log.debug("Trying to restart ice for $id...")
                            peerConnection?.restartIce()
                        }
                    }
                    PeerConnection.PeerConnectionState.FAILED -> {
                        connectionStatus = ConnectionStatus.FAILED
                        this@Peer.onFailed()
                        // A failed connection is torn down right away, after onFailed has run.
                        close()
                    }
                    PeerConnection.PeerConnectionState.CLOSED -> {
                        connectionStatus = ConnectionStatus.CLOSED
                        this@Peer.onClosed()
                    }
                    else -> {}
                }
            }

            // Each local candidate is sent on its own as a candidates message whose array holds
            // just that one candidate, tagged with offerId and infoHash.
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                Log.debug("$LOG_TAG $id onIceCandidate $iceCandidate")
                localCandidates.add(iceCandidate)
                val candidatesMessage = JsonObject()
                candidatesMessage.addProperty("action", "candidates")
                candidatesMessage.addProperty("offer_id", offerId)
                candidatesMessage.addProperty("info_hash", infoHash)
                id?.let { candidatesMessage.addProperty("to_peer_id", it) }
                val candidateJson = JsonObject()
                candidateJson.addProperty("type", "candidate")
                candidateJson.addProperty("sdpMid", iceCandidate.sdpMid)
                candidateJson.addProperty("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                candidateJson.addProperty("sdp", iceCandidate.sdp)
                val candidates = JsonArray()
                candidates.add(candidateJson)
                candidatesMessage.add("candidates", candidates)
                Log.debug("$LOG_TAG sending candidate to id $id $candidatesMessage")
                sendToTracker(candidatesMessage)
            }

            override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
                Log.debug("$LOG_TAG $id onIceCandidatesRemoved $candidates")
            }

            override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent) {
                super.onSelectedCandidatePairChanged(event)
                Log.debug("$LOG_TAG $id onSelectedCandidatePairChanged $event")
            }

            override fun onAddStream(mediaStream: MediaStream?) {
                Log.debug("$LOG_TAG $id onAddStream $mediaStream")
            }

            override fun onRemoveStream(mediaStream: MediaStream?) {
                Log.debug("$LOG_TAG $id onRemoveStream $mediaStream")
            }

            // Handles the channel opened by the remote side; incoming bytes are delivered only
            // from this channel, while send() writes to the locally created one.
            override fun onDataChannel(dataChannel: DataChannel) {
                Log.debug("$LOG_TAG $id onDataChannel: state: ${dataChannel.state()}")
                dataChannel.registerObserver(object : DataChannel.Observer {
                    override fun onStateChange() {
                        Log.debug("$LOG_TAG $id onStateChange: remote data channel state: ${dataChannel.state()}")
                        // onDataChannelOpen can fire once for this channel and again for the local
                        // channel, so the hook may run twice per peer.
                        if (dataChannel.state() == DataChannel.State.OPEN) {
                            this@Peer.onDataChannelOpen()
                        }
                    }

                    override fun onMessage(buffer: DataChannel.Buffer) {
                        this@Peer.onIncomingData(buffer.data)
                    }

                    override fun onBufferedAmountChange(l: Long) {}
                })
            }

            override fun onRenegotiationNeeded() {
                Log.debug("$LOG_TAG $id onRenegotiationNeeded")
                if (initialized.get()) {
                    // Runs off the callback thread: offer() waits for onCreateSuccess, which is
                    // delivered on this same thread.
                    Thread { offer() }.start()
                }
            }

            override fun onIceCandidateError(event: IceCandidateErrorEvent?) {
                super.onIceCandidateError(event)
                Log.debug("$LOG_TAG $id onIceCandidateError $event")
            }
        })

    }

    /**
     * Creates the outgoing channel labelled dataChannel with default settings; its observer
     * reports only state changes and ignores messages.
     */
    private fun createDataChannel() {
        dataChannel = peerConnection?.createDataChannel("dataChannel", DataChannel.Init())
        dataChannel?.registerObserver(object : DataChannel.Observer {
            override fun onStateChange() {
                Log.debug("$LOG_TAG dataChannel: onStateChange: ${dataChannel?.state()}")
                if (dataChannel?.state() == DataChannel.State.OPEN) {
                    this@Peer.onDataChannelOpen()
                }
            }

            override fun onBufferedAmountChange(l: Long) {}

            override fun onMessage(buffer: DataChannel.Buffer) {}
        })
    }

    private fun createSdpObserver() {
        val constraints = MediaConstraints()
        sdpMediaConstraints = constraints
        // mandatory may be null, in which case the iceRestart constraint is silently not added.
        constraints.mandatory?.add(MediaConstraints.KeyValuePair("iceRestart", "true"))

        sdpObserver = object : SdpObserver {
            // The same observer is passed to setLocalDescription, so onSetSuccess also runs when
            // the local description is applied.
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                Log.debug("$LOG_TAG $id / $offerId Sdp onCreateSuccess")
                peerConnection?.setLocalDescription(this, sessionDescription)
                localSdp = sessionDescription
                // Wake up any thread waiting for the local SDP
                synchronized(createdSdp) {
                    createdSdp.set(true)
                    (createdSdp as Object).notify()
                }
            }

            // Candidates are flushed once both descriptions are set: the initiator flushes after
            // the remote answer is applied (its local offer is already set), and the answerer
            // flushes after its local answer is applied (the remote offer is already set).
            override fun onSetSuccess() {
                if (isInitiator) {
                    if (peerConnection?.remoteDescription == null) {
                        Log.debug("$LOG_TAG $id / $offerId onSetSuccess: setting local desc after creating offer")
                    } else {
                        Log.debug("$LOG_TAG $id / $offerId onSetSuccess: setting remote desc after receiving answer")
                        flushCandidatesQueue()
                    }
                } else {
                    if (peerConnection?.localDescription == null) {
                        Log.debug("$LOG_TAG $id / $offerId onSetSuccess: setting remote desc after receiving offer")
                    } else {
                        Log.debug("$LOG_TAG $id / $offerId onSetSuccess: setting local desc after creating answer")
                        flushCandidatesQueue()
                    }
                }
            }

            override fun onCreateFailure(error: String) {
                Log.error("$LOG_TAG $id / $offerId Sdp onCreateFailure: $error")
                // Wakes the threads waiting in offer() or getSdpDescription(), which then fail.
                synchronized(createdSdp) {
                    sdpFailure = error
                    (createdSdp as Object).notifyAll()
                }
            }

            // A failed set is only logged; no waiter is released and the candidate queue stays in
            // use.
            override fun onSetFailure(error: String) {
                Log.error("$LOG_TAG $id / $offerId Sdp onSetFailure: $error")
            }
        }
    }

    abstract fun onConnected()
    abstract fun onDisconnected()
    abstract fun onFailed()
    abstract fun onClosed()
    abstract fun onDataChannelOpen()
    abstract fun onIncomingData(buffer: ByteBuffer)
    abstract fun sendToTracker(message: JsonObject)


    /**
     * Before the flush, candidates are held so they are not added to a connection that lacks the
     * needed descriptions.
     */
    fun addIceCandidate(iceCandidate: IceCandidate) {
        if (addIceImmediately) {
            Log.debug("Adding iceCandidate $iceCandidate to peer $id (offer $offerId)")
            peerConnection?.addIceCandidate(iceCandidate)
        } else {
            Log.debug("Queuing iceCandidate $iceCandidate to peer $id (offer $offerId)")
            iceCandidatesQueue.add(iceCandidate)
        }
    }

    /**
     * Adds every queued candidate in order, then switches to direct adding, so later candidates
     * skip the queue.
     */
    private fun flushCandidatesQueue() {
        Log.debug("$LOG_TAG flushing ${iceCandidatesQueue.size} candidates for peer $id (offer $offerId)")
        for (iceCandidate in iceCandidatesQueue) {
            Log.debug("Adding iceCandidate $iceCandidate to peer $id (offer $offerId)")
            peerConnection?.addIceCandidate(iceCandidate)
        }
        addIceImmediately = true
    }

    /**
     * Expects the remote offer to have been set through setRemoteDescription; the answer comes
     * back through onCreateSuccess, and getSdpDescription then returns its text.
     */
    fun createAnswer() {
        Log.debug("$LOG_TAG createAnswer() for $id / $offerId")
        peerConnection?.createAnswer(sdpObserver, sdpMediaConstraints)
    }

    /**
     * Resets the flag and the failure before creating the offer, so the wait below ends only on
     * this call's outcome.
     */
    fun offer(): Offer {
        Log.debug("$LOG_TAG createOffer() for $id / $offerId")
        synchronized(createdSdp) {
            createdSdp.set(false)
            sdpFailure = null
        }
        peerConnection?.createOffer(sdpObserver, sdpMediaConstraints)
        // Blocks until the local SDP has been created or its creation failed
        synchronized(createdSdp) {
            while (!createdSdp.get() && sdpFailure == null) {
                try {
                    (createdSdp as Object).wait()
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag before rethrowing, so callers up the stack can
                    // still see the interruption.
                    Thread.currentThread().interrupt()
                    throw e
                }
            }
            sdpFailure?.let { throw IllegalStateException("Offer not created: $it") }
        }
        // Returns this peer's offerId together with the SDP text just created.
        return Offer(offerId, localSdp.description)
    }

    /**
     * Works for both roles: the answering side applies an incoming offer, and the initiator
     * applies the answer; the outcome reaches onSetSuccess or onSetFailure.
     */
    fun setRemoteDescription(sdp: SessionDescription) {
        peerConnection?.setRemoteDescription(sdpObserver, sdp)
    }

    /**
     * Does not reset createdSdp, so once a local SDP exists it returns at once; the loop keeps
     * waiting even when the thread is interrupted.
     */
    fun getSdpDescription(): String {
        // Blocks until the local SDP has been created or its creation failed
        synchronized(createdSdp) {
            while (!createdSdp.get() && sdpFailure == null) {
                try {
                    (createdSdp as Object).wait()
                } catch (ignored: InterruptedException) {}
            }
            sdpFailure?.let { throw IllegalStateException("Answer not created: $it") }
        }
        return localSdp.description
    }

    val isConnected: Boolean
        get() = connectionStatus == ConnectionStatus.CONNECTED

    /**
     * CONNECTING also counts, so a peer still negotiating is treated as in use.
     */
    fun isConnectedOrConnecting(): Boolean {
        return connectionStatus == ConnectionStatus.CONNECTED || connectionStatus == ConnectionStatus.CONNECTING
    }

    /**
     * Writes to the locally created channel; once close has cleared dataChannel, the call does
     * nothing.
     */
    fun send(byteBuffer: ByteBuffer, isBinary: Boolean) {
        dataChannel?.send(DataChannel.Buffer(byteBuffer, isBinary))
    }

    /**
     * Closes the local channel only if it is not already CLOSED, then disposes it and drops the
     * reference, so send becomes a no-op.
     */
    fun close() {
        if (dataChannel?.state() != DataChannel.State.CLOSED) {
            Log.debug("$LOG_TAG closing data channel for $id whose state is ${dataChannel?.state()}")
            dataChannel?.close()
        }
        dataChannel?.dispose()
        dataChannel = null

        // The connection is disposed only when onConnectionChange has not already reported CLOSED.
        if (connectionStatus != ConnectionStatus.CLOSED) {
            Log.debug("$LOG_TAG disposing peer id $id whose state is $connectionStatus")
            peerConnection?.dispose()
        }
        Log.debug("$LOG_TAG closed peer id $id")
    }
}
