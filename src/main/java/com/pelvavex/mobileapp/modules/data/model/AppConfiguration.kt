/*
 * Holds the API and CDN base URLs together with a version string.
 */
package com.pelvavex.mobileapp.modules.data.model

data class AppConfiguration(
    val apiBaseUrl: String,
    val cdnBaseUrl: String,
    val version: String
)
