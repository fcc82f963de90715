/*
 * Contract for handling a forbidden HTTP response; reading it may throw IOException.
 */
package com.pelvavex.mobileapp.di.modules.interceptor.forbidden

import java.io.IOException

import okhttp3.Response

interface ForbiddenResponseHandler {
    @Throws(IOException::class)
    fun onForbiddenResponse(response: Response)
}
