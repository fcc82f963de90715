/*
 * Holds the platform, version, device id and model sent with a login check.
 */
package com.pelvavex.mobileapp.modules.legacydata.net.request

data class CheckLoginRequest (
        val platform : String,
        val version : String,
        val idDevice : String,
        val model : String
)
