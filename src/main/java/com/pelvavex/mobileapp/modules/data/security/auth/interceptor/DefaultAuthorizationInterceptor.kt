/*
 * Adds the stored token as the x-access-token header, sends the request, then reacts to the
 * status. On 401 it asks RefreshTokenController to refresh, and on success it rereads the stored
 * access and retries once. On 403 it passes the response to ForbiddenResponseHandler and still
 * returns it. A failed refresh returns the refresh response itself, and a 401 from the refresh
 * also notifies UnauthorizedHandler.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor

import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.network.HttpClient
import com.pelvavex.mobileapp.modules.data.security.SecurityManager
import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenResponseHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.RefreshTokenController
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DefaultAuthorizationInterceptor @Inject constructor(private val securityManager: SecurityManager,
                                                          private val unauthorizedHandler: UnauthorizedHandler,
                                                          private val refreshTokenController: RefreshTokenController,
                                                          private val forbiddenResponseHandler: ForbiddenResponseHandler) : AuthorizationInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain, httpClient: HttpClient): Response {
        // blockingGet holds this network thread until the DAO answers. An empty Maybe gives null,
        // and the request then goes out without the header.
        val secureAccessEntity = securityManager.getAccess().blockingGet()
        var response = chain.proceed(
                chain.request()
                        .run {
                            if (secureAccessEntity != null) {
                                addAuthorizationHeader(this, secureAccessEntity)
                            } else this
                        })

        when (response.code) {
            401 -> {
                val refreshTokenResponse = refreshTokenController.refreshToken(httpClient)
                // The first 401 response is closed before it is replaced, so its body and
                // connection are released.
                response.close()
                response = handleRefreshTokenResponse(refreshTokenResponse, chain)
            }
            403 -> forbiddenResponseHandler.onForbiddenResponse(response)
        }

        return response
    }

    @Throws(IOException::class)
    private fun handleRefreshTokenResponse(refreshTokenResponse: Response, chain: Interceptor.Chain): Response {
        return if (refreshTokenResponse.isSuccessful) {
            // The !! expects a successful refresh to have stored an access entity, and throws
            // NullPointerException if none exists. chain.request() is still the original request
            // without the earlier header, so the retry carries only the new token.
            val secureAccessEntity = securityManager.getAccess().blockingGet()!!
            chain.proceed(addAuthorizationHeader(chain.request(), secureAccessEntity))
        } else {
            // Only a 401 from the refresh reports the user as unauthorized. Other failures, such
            // as 500, just return the refresh response to the caller.
            if (refreshTokenResponse.code == 401) unauthorizedHandler.onUnauthorized()
            refreshTokenResponse
        }
    }

    private fun addAuthorizationHeader(request: Request, secureAccessEntity: SecureAccessEntity): Request {
        return request
                .newBuilder()
                .addHeader(AUTHORIZATION_HEADER, secureAccessEntity.token)
                .build()
    }

    companion object {
        const val AUTHORIZATION_HEADER = "x-access-token"
    }
}
