package com.pelvavex.mobileapp

import backend.BackendServer
import org.robolectric.RuntimeEnvironment

/**
 * The backend replacement for the tests and the start: one per Robolectric sandbox, on a free loopback port, with every
 * server setting of the app pointed at it. Read [url] before the app starts (in a @BeforeClass), since NetModule reads
 * its setting once.
 */
object TestBackend {
    val url: String by lazy {
        val url = "http://127.0.0.1:${BackendServer.start(0)}/"
        listOf("tv.api.url", "tv.cdn.url", "tv.cmp.url", "tv.balancer.url").forEach { System.setProperty(it, url) }
        url
    }

    /** Each test is a fresh install; one device id for all of them keeps the server's device limit (call it in @Before). */
    fun oneDevice() = (RuntimeEnvironment.getApplication() as TVplusApplication).applicationComponent.keyValuePairStorage()
        .putString("key_user_device_id", "robolectric")
}
