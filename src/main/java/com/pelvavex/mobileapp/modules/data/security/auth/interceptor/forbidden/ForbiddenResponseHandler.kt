/*
 * Contract for reacting to a forbidden HTTP response, which may throw IOException while reading
 * it.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden

import java.io.IOException
import okhttp3.Response

interface ForbiddenResponseHandler {

    @Throws(IOException::class)
    fun onForbiddenResponse(response: Response)

}
