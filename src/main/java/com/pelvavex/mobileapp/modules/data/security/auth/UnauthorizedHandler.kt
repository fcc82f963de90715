/*
 * Receives notice that authorization failed, in synchronous and asynchronous forms.
 */
package com.pelvavex.mobileapp.modules.data.security.auth

interface UnauthorizedHandler {
    fun onUnauthorized()
    fun onUnauthorizedAsync()
}
