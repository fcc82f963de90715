/*
 * Plays an HLS stream through ExoPlayerCdnBalancer against two local HTTP servers. One server
 * stands for the origin and the decision endpoint, and the other stands for a second CDN. The
 * balancer's data source is used first to read the master manifest, which makes it fetch the
 * decision. The test then waits for the CDN list to fill before building an ExoPlayer on the
 * balancer's media source factory. Every request is logged as "host path", and a segment that only
 * CDN B holds proves that CDN B was used.
 */
package com.npaw.balancer.exoplayer

import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerCdnBalancerTest {

    /**
     * Server handler threads append while the test thread reads, so the list has to be safe for
     * concurrent use.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Each started server is kept here so that stopServers can stop it after every test.
     */
    private val servers = mutableListOf<HttpServer>()

    /**
     * Binds a server that answers each path from files and returns the bound port, so port 0
     * yields a free port that the caller can reuse for a second host.
     */
    private fun serve(host: String, port: Int, files: Map<String, ByteArray>): Int {
        val server = HttpServer.create(InetSocketAddress(host, port), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("$host $path")
            val body = files[path]
            // A length of -1 tells HttpServer that there is no body, which fits the 404 case where
            // body is null.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        servers.add(server)
        return server.address.port
    }

    @After
    fun stopServers() {
        servers.forEach { it.stop(0) }
        System.clearProperty("tv.balancer.url")
    }

    @Test
    fun playsTheSegmentsThroughTheCdnThatTheDecisionPicks() {
        val context = RuntimeEnvironment.getApplication()
        val master = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=8000\nmedia.m3u8\n"
        val media = "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.0,\nseg0.aac\n#EXT-X-ENDLIST\n"
        // 30 ADTS frames of silent AAC, 8 kHz mono
        val segment = ByteArray(30 * 11) { "fff16c40017ffc01182007".chunked(2)[it % 11].toInt(16).toByte() }
        val manifests = mapOf("/hls/master.m3u8" to master.toByteArray(), "/hls/media.m3u8" to media.toByteArray())
        // The origin holds the manifests but not the segments; CDN B, on another loopback address
        // and the same port, holds everything.
        val originFiles = manifests.toMutableMap()
        // Both servers share one port and differ only by loopback address, so provider URLs and
        // logged requests are told apart by host alone.
        val port = serve("127.0.0.1", 0, originFiles)
        serve("127.0.0.2", port, manifests + ("/hls/seg0.aac" to segment))
        // The handler reads this same map object, so the decision added after start is served,
        // because no request has been made yet.
        originFiles["/acct/decision"] = """{"UUID":"u1","activeSwitching":"bestScore","fallback":"default","providers":[
            {"provider":"ORIGIN","name":"origin","url":"http://127.0.0.1:$port/","score":1},
            {"provider":"CDNB","name":"cdn-b","url":"http://127.0.0.2:$port/","score":5}],
            "discarded":[],"p2p":{"enabled":false}}""".toByteArray()
        // Points the balancer's decision requests at the origin; stopServers clears the property
        // so it does not leak into other tests.
        System.setProperty("tv.balancer.url", "http://127.0.0.1:$port/")
        val masterUrl = "http://127.0.0.1:$port/hls/master.m3u8"

        val balancer = ExoPlayerCdnBalancer("acct", context)
        assertFalse(balancer.webrtcAvailable)
        // The first manifest the balancer sees makes it ask for the decision; segments switch CDN
        // once the decision is in.
        balancer.getDataSource().run {
            open(DataSpec(Uri.parse(masterUrl)))
            // Reads the whole manifest and throws the bytes away; only the balancer's reaction to
            // seeing a manifest matters here.
            while (read(ByteArray(1024), 0, 1024) != C.RESULT_END_OF_INPUT) continue
            close()
        }
        val deadline = System.currentTimeMillis() + 10000
        // Waits for both providers from the decision; a timeout is not asserted here and shows up
        // later as the missing CDN B segment request.
        while (balancer.cdnLoader.cdnList.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)

        // The balancer's media source factory sends the player's manifest and segment loads
        // through its data source.
        val player = ExoPlayer.Builder(context).setMediaSourceFactory(balancer.getMediaSourceFactory()).build()
        player.setMediaItem(MediaItem.fromUri(masterUrl))
        player.prepare()
        // The deadline set before the decision wait also covers this loop, so both waits together
        // get ten seconds.
        while (player.playbackState != Player.STATE_READY && player.playerError == null &&
            System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main-looper clock forward, so the player's delayed
            // main-thread messages run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertNull(player.playerError)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(requests.contains("127.0.0.1 /acct/decision"))
        // The origin answers the segment with 404, so reaching READY with this request logged
        // means the segment came from CDN B.
        assertTrue(requests.contains("127.0.0.2 /hls/seg0.aac"))
        // The player is released before the balancer is destroyed.
        player.release()
        balancer.destroy()
    }
}
