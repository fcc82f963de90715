/*
 * Contract for refreshing the access token through a given HttpClient and returning the refresh
 * response.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken

import com.pelvavex.mobileapp.modules.data.network.HttpClient
import java.io.IOException
import okhttp3.Response

interface RefreshTokenController {

    @Throws(IOException::class)
    fun refreshToken(httpClient: HttpClient): Response

}
