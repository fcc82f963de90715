/*
 * Builds service instances from interface classes at a chosen authentication level.
 */
package com.pelvavex.mobileapp.modules.data.network

interface HttpClient {

    fun <T> createService(service: Class<T>, authenticatedLevel: AuthenticatedLevel): T

    enum class AuthenticatedLevel {
        Non, Full
    }
}
