/*
 * Common read-only shape that MinimalAppInfo and MinimalChannelInfo implement; quality may be
 * null.
 */
package com.pelvavex.mobileapp.modules.data.model

interface MinimalSourceInfo {
    val title: String
    val logoBlanco: String
    val quality: String?
}
