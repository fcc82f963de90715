/*
 * Adapts the Java-WebSocket client for subclasses that implement onOpen() and message(String):
 * open and text-message callbacks are forwarded to them, while binary frames are only logged. When
 * the connection closes with any code other than 1000 and no retry loop is running, a
 * WsReconnector is submitted to a single-thread executor. It calls reconnectBlocking repeatedly
 * and sleeps between failures. The shared isReconnecting flag stops further onClose calls during
 * those retries from queuing another run, and close(code) shuts the executor down.
 */
package com.npaw.balancer.p2p.tracker

import com.npaw.utils.Log
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.java_websocket.WebSocket
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

abstract class WebSocketClient(
    trackerUri: URI
) : org.java_websocket.client.WebSocketClient(trackerUri) {

    companion object {
        private const val LOG_TAG = "WebSocketClient"
        /**
         * Bounds the loop in WsReconnector.run, where 1 until 10 gives at most nine attempts.
         */
        private const val MAX_RETRIES = 10
        /**
         * Pause after each failed attempt, so nine failures add up to about 108 seconds of sleep.
         */
        private const val RETRIES_WAIT_SECS = 12
        private const val NORMAL_CLOSE_CODE = 1000
    }

    abstract fun onOpen()
    abstract fun message(message: String)

    /**
     * Shared with the reconnector and true while its loop runs, so onClose skips submitting a
     * second one.
     */
    private val isReconnecting = AtomicBoolean(false)
    private var reconnector: WsReconnector? = WsReconnector(this, isReconnecting)
    private var reconnectExecutor: ExecutorService? = Executors.newSingleThreadExecutor()

    override fun onOpen(handshakedata: ServerHandshake) {
        Log.debug("$LOG_TAG new ws connection opened")
        onOpen()
    }

    override fun onMessage(message: String) {
        message(message)
    }

    override fun onMessage(message: ByteBuffer) {
        Log.debug("$LOG_TAG websocket receiving ByteBuffer message")
    }

    override fun onError(e: Exception) {
        Log.error("$LOG_TAG ws closed due to an error: ${e.message}")
        Log.error(e)
    }

    override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
        super.onWebsocketPing(conn, f)
    }

    override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
        super.onWebsocketPong(conn, f)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.notice("$LOG_TAG ws closed with exit code $code additional info: $reason")
        // A close with code 1000 is treated as intended and is not retried; submit throws
        // RejectedExecutionException once close(code) has shut the executor down, which the catch
        // absorbs.
        if (code != NORMAL_CLOSE_CODE && !isReconnecting.get()) {
            try {
                reconnector?.let { reconnectExecutor?.submit(it) }
            } catch (e: Exception) {
                Log.error("$LOG_TAG websocket: unable to reconnect to websocket")
            }
        }
    }

    /**
     * Closing by code is how the owner discards this client, so the reconnect thread ends too once
     * any running reconnector is done.
     */
    override fun close(code: Int) {
        reconnectExecutor?.shutdown()
        super.close(code)
    }

    private class WsReconnector(
        private val webSocketClient: org.java_websocket.client.WebSocketClient,
        private val isReconnecting: AtomicBoolean,
    ) : Runnable {
        override fun run() {
            isReconnecting.set(true)
            for (i in 1 until MAX_RETRIES) {
                Log.debug("$LOG_TAG: Trying to reconnect websocket... Retry ($i/$MAX_RETRIES)")
                try {
                    // Returns true once the handshake completes; false leads to the sleep below,
                    // while a thrown exception skips the sleep and moves straight to the next
                    // attempt.
                    if (webSocketClient.reconnectBlocking()) {
                        Log.debug("$LOG_TAG websocket successfully reconnected!")
                        isReconnecting.set(false)
                        return
                    }

                    TimeUnit.SECONDS.sleep(RETRIES_WAIT_SECS.toLong())
                } catch (e: Exception) {
                    Log.error("$LOG_TAG reconnecting ws failed after 5 tries!")
                }
            }

            Log.error("$LOG_TAG ws hasn't been able to reconnect")
            isReconnecting.set(false)
        }
    }
}
