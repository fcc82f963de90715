/*
 * Refreshes the stored access token by calling the device refresh endpoint through a DeviceApi
 * built with no authentication level. The request sends the device id and platform with the stored
 * username and token. Reading access, calling the endpoint and saving run while holding this
 * controller's lock, so concurrent callers refresh one at a time and each reads what the last one
 * saved. On success the new token replaces the old one in storage. The raw response is returned
 * whatever its status, for the caller to inspect.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken

import com.pelvavex.mobileapp.modules.data.api.DeviceApi
import com.pelvavex.mobileapp.modules.data.entity.request.RefreshTokenBody
import com.pelvavex.mobileapp.modules.data.entity.response.RefreshTokenResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.network.HttpClient
import com.pelvavex.mobileapp.modules.data.security.SecurityManager
import java.io.IOException
import javax.inject.Inject
import okhttp3.Response

class DefaultRefreshTokenController @Inject constructor(
    private val deviceSpecProvider: DeviceSpecProvider,
    private val securityManager: SecurityManager
) : RefreshTokenController {

    @Throws(IOException::class)
    override fun refreshToken(httpClient: HttpClient): Response {
        val deviceApi =
            httpClient.createService(DeviceApi::class.java, HttpClient.AuthenticatedLevel.Non)

        synchronized(this) {
            val securityEntity = securityManager.getAccess().blockingGet()
            // Throws unless stored access exists.
            val secureAccessEntity = securityEntity!!
            val response = deviceApi.refreshToken(
                RefreshTokenBody(
                    deviceSpecProvider.device.id,
                    deviceSpecProvider.device.platform,
                    secureAccessEntity.username,
                    secureAccessEntity.token
                )
            ).execute()
            if (response.isSuccessful) {
                val refreshedTokenResult = response.body()
                // A successful response whose body is null throws here.
                updateSecureAccessToken(secureAccessEntity, refreshedTokenResult!!)
            }

            return response.raw()
        }
    }

    private fun updateSecureAccessToken(
        secureAccessEntity: SecureAccessEntity,
        refreshTokenResponseEntity: RefreshTokenResponseEntity
    ) {
        val refreshedAccess =
            secureAccessEntity.copy(token = refreshTokenResponseEntity.token).apply {
                // copy only carries primary-constructor properties, so pk is set again and the
                // saved entity keeps the original's key.
                this.pk = secureAccessEntity.pk
            }
        // blockingAwait holds the thread, still inside the lock, until the save completes, and
        // rethrows a save error.
        securityManager.saveAccess(refreshedAccess).blockingAwait()
    }

}
