/*
 * Connects the device to a WebSocket tracker and builds WebRTC peer connections from the signaling
 * messages the tracker relays. start opens the socket and initialises the PeerConnectionFactory,
 * then join sends a join for a media URL. A successful join reply starts a timer that periodically
 * creates initiator peers, parks them in sentOffers by offer id and announces their offers.
 * Incoming offers create answering peers in peersMap, while answers move a parked peer from
 * sentOffers into peersMap under the remote id. ICE candidates go to whichever map holds the peer,
 * or are queued in connectingPeers while an answering peer is still being built.
 */
package com.npaw.balancer.p2p

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.npaw.balancer.loaders.p2p.PeersManager
import com.npaw.balancer.p2p.tracker.WebSocketClient
import com.npaw.balancer.p2p.utils.IceCandidateUtil
import com.npaw.balancer.p2p.utils.P2pOptions
import com.npaw.balancer.p2p.utils.StringUtil
import com.npaw.balancer.p2p.webrtc.Offer
import com.npaw.balancer.p2p.webrtc.Peer
import com.npaw.utils.Log
import java.net.URI
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.webrtc.IceCandidate
import org.webrtc.Loggable
import org.webrtc.Logging
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

/**
 * The `P2pManager` class manages the peer-to-peer (P2P) connections and communication within the application.
 * It handles WebSocket connections to a tracker server, manages peer connections, and processes signaling messages.
 *
 * @property context The application context.
 * @property peersManager The `PeersManager` instance for managing peers and data transmission.
 * @property options The P2P options for configuring the manager's behavior.
 */
class P2pManager(private val context: Context, private val peersManager: PeersManager, var options: P2pOptions) {

    /**
     * Enum class representing the connection state of the P2P manager.
     */
    enum class ConnectionState {
        /**
         * Starts as NEW. sendJoin yields CONNECTING and an ok join reply yields CONNECTED. FAILED
         * is set by a failed start, a closed socket at join time, a null info hash, a join error
         * or any single peer failure.
         */
        NEW,
        CONNECTING,
        CONNECTED,
        FAILED
    }

    val LOG_TAG = "P2pManager:"

    /**
     * Random id made once in init; sendTrackerMessage stamps it as peer_id on every message it
     * sends.
     */
    var peerId: String?
    var state: ConnectionState = ConnectionState.NEW
    /**
     * start creates the socket only while this is null, so repeated start calls reuse the first
     * socket and do not reinitialise WebRTC.
     */
    var webSocketClient: WebSocketClient? = null

    /**
     * Set by initPeerConnectionFactory after the socket connects and cleared by destroy; while it
     * is null, new peers are built without connect being called.
     */
    private var factory: PeerConnectionFactory? = null
    private var resource: String? = null
    /**
     * Peers whose remote id is known, keyed by that id. prepareOffers reads it on a
     * Dispatchers.Default coroutine while handlers and peer callbacks change it, hence the
     * synchronized wrapper.
     */
    internal val peersMap: MutableMap<String, Peer> = Collections.synchronizedMap(mutableMapOf())
    /**
     * ICE candidates arriving for an answering peer between its registration in handleOffer and
     * its insertion into peersMap; handleOffer drains the list into the new peer.
     */
    private val connectingPeers: MutableMap<String, MutableList<IceCandidate>> = mutableMapOf()
    /**
     * Initiator peers whose offers are out, keyed by offer id until an answer claims them or the
     * offer timeout closes them.
     */
    internal val sentOffers: MutableMap<String, Peer> = Collections.synchronizedMap(mutableMapOf())
    /**
     * The current periodic offering task is cancelled before a new one is scheduled, so a repeated
     * ok join reply does not double the offer rate.
     */
    private var offeringTask: TimerTask? = null
    private val iceServers: MutableList<PeerConnection.IceServer> = mutableListOf()

    private val gson = Gson()
    /**
     * Both timers use daemon threads, so they do not keep the process alive; once destroy cancels
     * them they cannot schedule again.
     */
    private val p2pOfferingTimer = Timer("P2pOfferingTimer", true)
    private val offerTimeoutTimer = Timer("OfferTimeoutTimer", true)

    /**
     * Each instance gets a fresh random peer id and the STUN list, and a default tracker URL is
     * written back into options when none is configured.
     */
    init {
        peerId = StringUtil.randomId()
        prepareIceServerList()
        if (options.trackerUrl.isNullOrEmpty()) {
            options.trackerUrl = "wss://p2p-tracker.example"
        }
    }

    /**
     * Adds one IceServer entry carrying two STUN URLs and no TURN server, so peers rely on
     * STUN-discovered addresses.
     */
    private fun prepareIceServerList() {
        iceServers.add(
            PeerConnection.IceServer.builder(
                listOf(
                    "stun:stun.l.google.com:19302",
                    "stun:stun1.l.google.com:19302"
                )
            ).createIceServer()
        )
    }

    /**
     * Builds the tracker URL by appending accountCode as a query parameter, opens the socket
     * synchronously, and only then initialises the WebRTC factory. A native library load failure
     * is an UnsatisfiedLinkError, which is not an Exception, hence the second catch; either
     * failure leaves state FAILED.
     */
    fun start() {
        try {
            if (webSocketClient == null) {
                val trackerUrl = Uri.parse(options.trackerUrl).buildUpon()
                    .appendQueryParameter("accountCode", options.accountCode)
                    .build()
                    .toString()
                val uri = URI(trackerUrl)

                webSocketClient = object : WebSocketClient(uri) {
                    override fun onOpen() {
                        Log.debug("$LOG_TAG successfully connected to websocket tracker $trackerUrl")
                    }

                    override fun message(message: String) {
                        onWebSocketMessage(message)
                    }
                }

                // Blocks the calling thread until the handshake finishes or fails, so a join right
                // after start can rely on isOpen.
                webSocketClient?.connectBlocking()

                initPeerConnectionFactory()
            }
        } catch (e: Exception) {
            Log.warn("$LOG_TAG could not start: ${e.message}")
            state = ConnectionState.FAILED
        } catch (e: UnsatisfiedLinkError) {
            Log.warn("$LOG_TAG could not start: ${e.message}")
            state = ConnectionState.FAILED
        }
    }

    /**
     * Must follow start: if the socket is not open at this moment, state goes straight to FAILED
     * and no join is sent; otherwise sendJoin decides the state.
     */
    fun join(mediaUrl: String) {
        resource = mediaUrl
        state = if (webSocketClient?.isOpen == true) {
            sendJoin(mediaUrl)
        } else {
            ConnectionState.FAILED
        }
    }

    /**
     * Parses each tracker frame and dispatches on its action field; frames that are not JSON
     * objects, lack action or carry an unknown action are dropped.
     */
    private fun onWebSocketMessage(message: String) {
        var jsonObject: JsonObject? = null
        try {
            jsonObject = JsonParser.parseString(message).asJsonObject
        } catch (e: Exception) {
            Log.warn("Could not parse ws message -> $message")
        }

        if (jsonObject == null) return
        Log.debug("$LOG_TAG websocket message received: $jsonObject")

        if (jsonObject.has("action")) {
            when (jsonObject["action"].asString) {
                "answer" -> handleAnswer(jsonObject)
                "candidates" -> handleCandidates(jsonObject)
                "join" -> handleJoin(jsonObject)
                "offer" -> {
                    // Counts every entry in peersMap whether or not it is connected, while
                    // prepareOffers counts only connected peers against the same limit.
                    if (peersMap.size < options.maxConnectedPeers) {
                        handleOffer(jsonObject)
                    } else {
                        Log.notice("$LOG_TAG received Offer ignored, Peer Max-Size Reached!")
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Answers a remote offer: skips peers already known or banned, creates a non-initiator peer
     * from the offered SDP, registers it with PeersManager, replays queued candidates and sends
     * the answer back through the tracker.
     */
    private fun handleOffer(json: JsonObject) {
        val peerId: String = json.get("peer_id").asJsonPrimitive.asString

        if (peersMap.containsKey(peerId)) {
            Log.debug("$LOG_TAG discarding offer, already connected to $peerId")
            return
        }

        if (peersManager.bannedPeers.contains(peerId)) {
            Log.debug("$LOG_TAG discarding offer, banned peer $peerId")
            return
        }

        // Registering an empty queue first lets handleCandidates accept candidates for this peer
        // before it reaches peersMap.
        connectingPeers[peerId] = mutableListOf()

        val infoHash: String = json.get("info_hash").asJsonPrimitive.asString

        val offer = json.get("offer").asJsonObject
        val sdp: String = offer.get("sdp").asJsonPrimitive.asString
        val type: String = offer.get("type").asJsonPrimitive.asString
        val offerId: String = offer.get("offer_id").asJsonPrimitive.asString

        val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp)
        // The remote description is set before createAnswer because WebRTC can only answer an
        // offer it has applied.
        val peer = PeerImpl(offerId = offerId, isInitiator = false, iceServers = iceServers).apply {
            id = peerId
            this@P2pManager.factory?.let {
                connect(it, infoHash)
            }
            setRemoteDescription(sessionDescription)
            createAnswer()
        }

        Log.debug("$LOG_TAG created peer $peerId from offer $offerId")

        peersMap[peerId] = peer
        peersManager.connectedPeer(peer)

        // Queued candidates are applied only after the remote description is set; removing the
        // entry also ends the queuing window for this peer id.
        connectingPeers.remove(peerId)?.forEach {
            peer.addIceCandidate(it)
        }

        sendWsAnswer(infoHash, peerId, offerId, peer.getSdpDescription())
    }

    /**
     * Completes an offer this client sent: the answer's offer_id picks the parked peer, which
     * takes the remote peer id, moves into peersMap and is reported to PeersManager before the
     * answer SDP is applied. Answers for unknown or already claimed offer ids are logged and
     * ignored.
     */
    private fun handleAnswer(json: JsonObject) {
        val peerId: String = json.get("peer_id").asJsonPrimitive.asString
        if (peersManager.bannedPeers.contains(peerId)) {
            Log.debug("$LOG_TAG discarding offer, banned peer $peerId")
            return
        }
        val answer = json.get("answer").asJsonObject
        val sdp = answer.get("sdp").asJsonPrimitive.asString
        val type = answer.get("type").asJsonPrimitive.asString
        val offerId: String = answer.get("offer_id").asJsonPrimitive.asString

        val offerPeer = sentOffers[offerId]
        if (offerPeer == null) {
            Log.debug("$LOG_TAG failed to find peer for offer_id $offerId")
        } else {
            offerPeer.id = peerId
            peersMap[peerId] = offerPeer
            peersManager.connectedPeer(offerPeer)
            // Once removed, the offer timeout task finds nothing to close for this offer, since it
            // only closes what it can still remove from sentOffers.
            sentOffers.remove(offerId)

            val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp)
            Log.debug("Setting remote description with answer sdp for ${offerPeer.id}")
            offerPeer.setRemoteDescription(sessionDescription)
        }

    }

    /**
     * Routes remote ICE candidates to a peer in peersMap unless its offerId differs, else to a
     * parked initiator in sentOffers by offer id, else into the connectingPeers queue if
     * handleOffer has registered that peer id. Example: candidates with peer_id B arriving while B
     * is still inside handleOffer are queued and later applied there.
     */
    private fun handleCandidates(json: JsonObject) {
        val peerId: String = json.get("peer_id").asJsonPrimitive.asString
        val offerId: String = json.get("offer_id").asJsonPrimitive.asString

        var peer = peersMap[peerId]
        // A peer id can come back under a new offer; candidates tagged with another offer id are
        // dropped rather than mixed into the current session.
        if (peer?.offerId != null && peer.offerId != offerId) {
            Log.debug("Discarded candidates for peer $peerId because different offers ${peer.offerId} / $offerId")
            return
        }

        if (peer == null) {
            // Search on offers
            peer = sentOffers[offerId]
            if (peer == null) {
                if (connectingPeers.containsKey(peerId)) {
                    if (json.has("candidates") && json["candidates"].isJsonArray) {
                        json["candidates"].asJsonArray.forEach {
                            val candidate = it.asJsonObject
                            val iceCandidate = IceCandidateUtil.parse(candidate)

                            Log.debug("Pre queuing iceCandidate $iceCandidate to peer $peerId (offer $offerId)")

                            connectingPeers[peerId]?.add(iceCandidate)
                        }
                    }
                } else {
                    Log.debug("$LOG_TAG failed to find peer for peer_id $peerId or offer_id $offerId")
                }
                return
            }
        }
        if (json.has("candidates") && json["candidates"].isJsonArray) {
            json["candidates"].asJsonArray.forEach {
                val candidate = it.asJsonObject
                val iceCandidate = IceCandidateUtil.parse(candidate)

                peer.addIceCandidate(iceCandidate)
            }
        }
    }

    /**
     * An ok reply carries the announce interval in seconds and the info hash to offer under;
     * status error marks the manager FAILED, and any other status changes nothing.
     */
    private fun handleJoin(json: JsonObject) {
        val status: String = json.get("status").asString
        if (status == "ok") {
            val interval: Int = json.get("interval").asInt
            val infoHash: String = json.get("info_hash").asString
            startOffering(interval, infoHash)
        } else if (status == "error") {
            state = ConnectionState.FAILED
        }
    }

    /**
     * Marks the manager CONNECTED, notifies PeersManager, then runs prepareOffers at once and
     * every offersInterval seconds. The interval is at least offerTimeout + 15: with a tracker
     * interval of 10 and offerTimeout 20, offers go out every 35 seconds, at most four per round.
     */
    private fun startOffering(interval: Int, infoHash: String) {
        state = ConnectionState.CONNECTED
        peersManager.onJoined()

        // Send offers periodically
        val offersInterval: Int = interval.coerceAtLeast(options.offerTimeout + 15)
        offeringTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                // Each tick launches a coroutine, so offer creation does not block the timer
                // thread.
                CoroutineScope(Dispatchers.Default).launch {
                    prepareOffers(infoHash, options.offersPerAnnounce.coerceAtMost(4))
                }
            }

        }
        offeringTask = task
        p2pOfferingTimer.scheduleAtFixedRate(task, 0, offersInterval * 1000L)
    }

    /**
     * Creates offersPerAnnounce initiator peers and sends all their offers in one tracker message.
     * Nothing is sent when connected peers already reach maxConnectedPeers or when PeersManager
     * reports no cached segments. Exceptions are printed and the round is abandoned.
     */
    internal fun prepareOffers(infoHash: String, offersPerAnnounce: Int) {
        try {
            var connectedPeers = 0
            // Iterating a synchronizedMap's values requires holding the map's own lock.
            synchronized(peersMap) {
                peersMap.values.forEach {
                    if (it.isConnected) {
                        connectedPeers++
                    }
                }
            }

            if (connectedPeers >= options.maxConnectedPeers) {
                Log.debug("$LOG_TAG Not sending new offers because I have already $connectedPeers connected peers")
                return
            }

            if (peersManager.segmentCacheEntries() == 0) {
                Log.debug("$LOG_TAG Not sending new offers because I have nothing in cache")
                return
            }

            var offersPerAnnounceCount = offersPerAnnounce
            val offersToSend: MutableList<Offer> = mutableListOf()
            while (offersPerAnnounceCount > 0) {
                val offerId: String = StringUtil.randomId()
                Log.debug("$LOG_TAG creating offer $offerId")

                PeerImpl(offerId = offerId, isInitiator = true, iceServers = iceServers).apply {
                    this@P2pManager.factory?.let {
                        connect(it, infoHash)
                    }
                    val offer = offer()
                    offersToSend.add(offer)
                    // Parked under the offer's own id, which handleAnswer and handleCandidates use
                    // to find it.
                    sentOffers[offer.id] = this
                    // After min(offerTimeout, 20) seconds the peer is closed and dropped unless it
                    // is connected or connecting; offerTimeout 30, for example, gives a 20 second
                    // timeout.
                    offerTimeoutTimer.schedule(object : TimerTask() {
                        override fun run() {
                            if (!isConnectedOrConnecting()) {
                                Log.debug("$LOG_TAG deleting peer offer_id $offerId, never connected")
                                sentOffers.remove(offer.id)?.close()
                            }
                        }
                    }, options.offerTimeout.coerceAtMost(20) * 1000L)
                }

                offersPerAnnounceCount--
            }

            sendOffers(infoHash, offersToSend)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The info hash comes from account code, media URL and video id; a null hash sends nothing and
     * returns FAILED.
     */
    private fun sendJoin(mediaUrl: String): ConnectionState {
        val infoHash = StringUtil.generateInfoHash(options.accountCode, mediaUrl, options.videoId)
        if (infoHash != null) {
            val json = JsonObject()
            json.addProperty("action", "join")
            json.addProperty("info_hash", infoHash)
            json.addProperty("resource", mediaUrl)
            sendTrackerMessage(json)
            return ConnectionState.CONNECTING
        }
        return ConnectionState.FAILED
    }

    /**
     * All offers of one round travel in a single tracker message, each carrying its offer id and
     * SDP.
     */
    private fun sendOffers(infoHash: String, offers: List<Offer>) {
        val json = JsonObject()
        json.addProperty("action", "offers")
        json.addProperty("info_hash", infoHash)
        val jsonOffers = JsonArray()
        offers.forEach {
            val offer = JsonObject()
            offer.addProperty("type", "offer")
            offer.addProperty("offer_id", it.id)
            offer.addProperty("sdp", it.sdp)
            jsonOffers.add(offer)
        }
        json.add("offers", jsonOffers)
        sendTrackerMessage(json)
    }

    /**
     * to_peer_id addresses the offering peer, and the echoed offer_id is what handleAnswer on the
     * receiving side uses to find its parked offer.
     */
    private fun sendWsAnswer(infoHash: String, toPeerId: String, offerId: String, sdp: String) {
        val json = JsonObject()
        json.addProperty("action", "answer")
        json.addProperty("info_hash", infoHash)
        json.addProperty("to_peer_id", toPeerId)
        val answer = JsonObject()
        answer.addProperty("type", "answer")
        answer.addProperty("offer_id", offerId)
        answer.addProperty("sdp", sdp)
        json.add("answer", answer)
        Log.debug("$LOG_TAG sending answer for offerId $offerId to peerId $toPeerId")
        sendTrackerMessage(json)
    }

    /**
     * Stamps peer_id, token and account_code onto the message in place, then serialises and sends
     * it. A WebsocketNotConnectedException is caught and logged, so callers never see a send
     * failure.
     */
    private fun sendTrackerMessage(json: JsonObject?) {
        json?.addProperty("peer_id", peerId)
        json?.addProperty("token", options.token)
        json?.addProperty("account_code", options.accountCode)
        try {
            // The token is left out of the logged copy
            Log.debug("$LOG_TAG websocket message sent: ${json?.deepCopy()?.also { it.remove("token") }}")
            webSocketClient?.send(gson.toJson(json))
        } catch (e: WebsocketNotConnectedException) {
            Log.debug(LOG_TAG + " trying to reconnect websocket...")
        }
    }

    /**
     * initialize must run before the builder creates a factory; native WebRTC logs at error
     * severity are forwarded to WebRtcLoggable.
     */
    private fun initPeerConnectionFactory() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setInjectableLogger(WebRtcLoggable(), Logging.Severity.LS_ERROR)
                .createInitializationOptions()
        )

        factory = PeerConnectionFactory.builder()
            .createPeerConnectionFactory()
    }

    /**
     * Each map is copied under its lock and the copies are closed outside it, so callbacks such as
     * onClosed that remove entries cannot alter a map while it is being iterated.
     */
    private fun disconnectPeers() {
        Log.debug("$LOG_TAG Disconnecting peers because of destroying")

        synchronized(peersMap) { peersMap.values.toList() }.forEach { peer ->
            peer.close()
        }
        peersMap.clear()
        synchronized(sentOffers) { sentOffers.values.toList() }.forEach { peer ->
            peer.close()
        }
        sentOffers.clear()

        Log.debug("$LOG_TAG disconnect from peers.")
    }

    /**
     * Tears down in order: peers first, then the factory that built them, then both timers, then
     * the tracker socket with close code 1000, a normal WebSocket closure.
     */
    fun destroy() {
        disconnectPeers()
        factory?.dispose()
        factory = null
        p2pOfferingTimer.cancel()
        offerTimeoutTimer.cancel()
        webSocketClient?.close(1000)
    }

    /**
     * Binds a Peer to this manager: incoming data and opened data channels go to PeersManager,
     * tracker messages go through sendTrackerMessage, closing removes it from peersMap, and
     * failure also marks the whole manager FAILED and reports the disconnect.
     */
    inner class PeerImpl(
        offerId: String,
        isInitiator: Boolean,
        iceServers: List<PeerConnection.IceServer>,
    ) : Peer(offerId, isInitiator, iceServers) {
        override fun onIncomingData(buffer: ByteBuffer) {
            peersManager.onData(this@PeerImpl, buffer)
        }

        override fun sendToTracker(message: JsonObject) {
            sendTrackerMessage(message)
        }

        override fun onDataChannelOpen() {
            peersManager.onDataChannelOpened(this@PeerImpl)
        }

        override fun onClosed() {
            peersMap.remove(id)
        }

        override fun onConnected() {}

        override fun onDisconnected() {
            Log.debug("Peer $id disconnected...")
        }

        override fun onFailed() {
            state = ConnectionState.FAILED
            peersMap.remove(id)
            peersManager.disconnectedPeer(id)
        }

    }

    /**
     * Forwards native WebRTC log lines to the app log; calls whose first argument is null are
     * skipped.
     */
    private class WebRtcLoggable: Loggable {
        override fun onLogMessage(p0: String?, p1: Logging.Severity?, p2: String?) {
            p0?.let { Log.debug("$p1 : org.webrtc.$p2 : $p0") }
        }

    }
}
