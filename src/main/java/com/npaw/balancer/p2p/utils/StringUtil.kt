/*
 * Helpers for IDs and hashes. generateInfoHash hashes accountCode plus videoID when videoID is
 * non-empty, otherwise accountCode plus the media URL's path, and returns null when both are
 * empty.
 */
package com.npaw.balancer.p2p.utils

import java.net.URI
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID

object StringUtil {

    /**
     * A dashless UUID has 32 hex characters, and the first 24 are kept.
     */
    fun randomId(): String = UUID.randomUUID().toString().replace("-", "").substring(0, 24)

    fun generateHash(str: String): String? {
        if (str.isEmpty()) {
            return null
        }
        return sha256(str)?.substring(0, 32)
    }

    fun generateInfoHash(accountCode: String, mediaUrl: String, videoID: String? = null): String? {
        return when {
            !videoID.isNullOrEmpty() -> generateHash(accountCode + videoID)
            // Only the path is hashed, so the same media under another host or query string yields
            // the same hash.
            mediaUrl.isNotEmpty() -> generateHash(accountCode + getUrlPath(mediaUrl))
            else -> null
        }
    }

    private fun sha256(str: String): String? {
        return try {
            MessageDigest.getInstance("SHA-256")
                .digest(str.toByteArray(Charset.defaultCharset()))
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun getUrlPath(url: String): String {
        // URI.create throws IllegalArgumentException on a malformed URL.
        return URI.create(url).path
    }

    fun fromByteArray(bytes: ByteArray): String = String(bytes, Charset.defaultCharset())
}
