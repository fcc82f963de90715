/*
 * Takes a failing CDN out of use and probes it on a timer until it answers again. banAndCheckTimer
 * bans the Cdn and, for a name not already in the shared set, starts a one-shot timer whose
 * cdnCheck either unbans the CDN or calls banAndCheckTimer again with force set, forming a chain.
 * After destroy, or a reset later than the probe's scheduling, a failed probe ends the chain.
 */
package com.npaw.balancer.loaders.cdn

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.npaw.balancer.loaders.Cdn
import com.npaw.utils.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Collections
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class CdnBanUtil(okHttpClient: OkHttpClient) {

    private val bannedCdns: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())
    private val random = Random()
    private val httpClient: OkHttpClient
    private var destroyed = false
    private var resetted = System.currentTimeMillis()

    init {
        // The derived client allows each probe 2 s to connect and 2 s to read, so a dead CDN fails
        // quickly and the chain moves on to its next delay.
        httpClient = okHttpClient.newBuilder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .build()
    }

    fun banAndCheckTimer(request: Request, cdn: Cdn, delayMs: Long, force: Boolean = false) {
        cdn.ban()

        // A repeat ban of a name already in the set only calls cdn.ban(). force lets a running
        // chain reschedule even though its name is still in the set.
        if (bannedCdns.add(cdn.name) || force) {

            if (!force) {
                Log.debug("Banned cdn ${cdn.name}")
            }

            val sentAt = System.currentTimeMillis()

            val timer = Timer("UnBanningTimer", false)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Each timer runs a single task, so cancelling it here lets its non-daemon
                    // thread end.
                    timer.cancel()
                    cdnCheck(request, cdn, delayMs, sentAt)
                }
            }, delayMs)
        }
    }

    private fun cdnCheck(request: Request, cdn: Cdn, delay: Long, sentAt: Long) {
        val httpUrlBuilder = request.url.newBuilder()
        // Any rnpaw value is replaced with a fresh random number, so each probe URL differs from
        // the previous one.
        httpUrlBuilder.removeAllQueryParameters("rnpaw")
        httpUrlBuilder.addQueryParameter("rnpaw", random.nextInt(1000000000).toString())

        val newRequest = request
            .newBuilder()
            .head()
            .url(httpUrlBuilder.build())
            .build()

        try {
            val code = FirebasePerfOkHttpClient.execute(httpClient.newCall(newRequest)).code

            if (code in 200..299) {
                cdn.unban()
                bannedCdns.remove(cdn.name)
                Log.debug("Unbanned CDN ${cdn.name}")
            } else {
                Log.debug("Not unbanning CDN ${cdn.name}")

                // Example: a reset at t=1000 stops a chain whose timer was scheduled at t=900,
                // while one scheduled at t=1100 continues. Each reschedule stamps a new sentAt.
                if (!destroyed && sentAt > resetted) {
                    banAndCheckTimer(newRequest, cdn, delay, true)
                } else {
                    Log.debug("Deleted unbanning timer for ${cdn.name}")
                }
            }

        } catch (e: Exception) {
            Log.debug("Not unbanning CDN ${cdn.name}, exception ${e.message}")

            if (!destroyed && sentAt > resetted) {
                banAndCheckTimer(newRequest, cdn, delay, true)
            } else {
                Log.debug("Deleted unbanning timer for ${cdn.name}")
            }
        }
    }

    fun reset() {
        resetted = System.currentTimeMillis()
        bannedCdns.clear()
    }

    fun destroy() {
        destroyed = true
    }
}
