/*
 * Retrofit endpoints for device checks, registered devices, token refresh, accepting conditions
 * and unpairing. Most return RxJava types, but refreshToken returns a plain Call, so the caller
 * runs it with execute or enqueue rather than subscribing.
 */
package com.pelvavex.mobileapp.modules.data.api

import com.pelvavex.mobileapp.modules.data.entity.request.RefreshTokenBody
import com.pelvavex.mobileapp.modules.data.entity.response.RefreshTokenResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {
    /**
     * Form-encoded, so idDevice and code travel in the POST body while service goes in the URL
     * query.
     */
    @FormUrlEncoded
    @POST("device/checkDevice")
    fun checkDeviceOnce(
        @Field("idDevice") deviceId: String,
        @Field("code") code: String,
        @Query("service") service: String
    ): Single<SecureAccessEntity>

    /**
     * The leading slash resolves against the server root, dropping any path prefix in the base
     * URL, unlike the relative paths beside it.
     */
    @GET("/device/registeredDevices")
    fun getRegisteredDevices(): Single<List<DeviceSpecProvider.Device>>

    @POST("device/refreshToken")
    fun refreshToken(
        @Body refreshTokenBody: RefreshTokenBody
    ): Call<RefreshTokenResponseEntity>

    @POST("v4/device/acceptConditions")
    fun acceptConditions(
        @Query("service") service: String
    ): Completable

    /**
     * encoded = true inserts deviceId verbatim, so reserved characters such as slashes are not
     * escaped.
     */
    @DELETE("device/unpair/{deviceId}")
    fun unpair(
        @Path(value = "deviceId", encoded = true) deviceId: String
    ): Completable
}
