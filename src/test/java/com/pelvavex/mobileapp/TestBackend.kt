package com.pelvavex.mobileapp

import backend.BackendServer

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
}
