/*
 * Builds the HTTP headers for a DRM license request and returns them as a read-only copy of the
 * map. Anonymous users send fixed platform and origin values plus the device id and any user, plan
 * and event ids they have. Registered users send the device id, the access token and the event id.
 * Each branch logs its headers, and the registered branch masks the token in that log.
 */
@file:JvmName("drm")

package com.pelvavex.mobileapp.player

import android.util.Log

fun getDrmHeaders(
    isUserAnonymous: Boolean,
    accessToken: String?,
    deviceId: String,
    userId: String?,
    planId: String?,
    eventId: String?
): Map<String, String> {

    if(isUserAnonymous){
        val headers = hashMapOf(
            "x-tvup-platform" to "ANDROIDMOBILE",
            "origin" to "ve.simpleplus.app",
            "x-tvup-device" to deviceId,
            "Content-Type" to "application/octet-stream",
        )

        // A null id adds no header at all, so it is never sent as an empty value.
        userId?.let { headers["x-tvup-userId"] =it }
        planId?.let { headers["x-tvup-planid"] =it }
        eventId?.let { headers["x-tvup-event"] =it }


        Log.d("getDrmHeaders", "DRM headers user anonymous: ${headers.map { "${it.key}: ${it.value}" }.joinToString(", ")}")

        return headers.toMap()
    } else {
        val headers = hashMapOf(
            "x-tvup-device" to deviceId,
            "Content-Type" to "application/octet-stream"
        )
        // If the token is null, the registered request carries no access header.
        accessToken?.let { headers["x-access-token"] = it }
        eventId?.let { headers["x-tvup-event"] = it }

        // The access token is masked so it never reaches the log
        Log.d("getDrmHeaders", "DRM headers user registered: ${headers.map { "${it.key}: ${if (it.key == "x-access-token") "***" else it.value}" }.joinToString(", ")}")

        return headers.toMap()
    }
}
