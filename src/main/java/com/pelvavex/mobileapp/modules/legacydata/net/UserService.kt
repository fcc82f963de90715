/*
 * Retrofit interface for the current user's account: profile fetch and rename, login check,
 * password change, channel list, quota, registered devices, config and two reset calls, each
 * emitting its parsed entity through an RxJava Observable.
 */
package com.pelvavex.mobileapp.modules.legacydata.net

import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.QuotaEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceEntity
import com.pelvavex.mobileapp.modules.legacydata.net.request.CheckLoginRequest

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    @GET("/user/me")
    fun getUser(): Observable<UserEntity>

    /**
     * The current username fills the path and the new one is sent as the form field name.
     */
    @FormUrlEncoded
    @PUT("/user/{username}")
    fun updateUsername(
        @Path("username", encoded = true) username: String,
        @Field("name") newUsername: String
    ): Observable<UserEntity>

    /**
     * The request object is serialized as the body by the configured converter; with no leading
     * slash the path resolves under the base URL's path.
     */
    @POST("v4/auth/checkLogin/{lang}")
    fun checkLogin(
        @Path(
            "lang",
            encoded = true
        ) lang: String, @Body checkLoginRequest: CheckLoginRequest
    ): Observable<UserEntity>

    @FormUrlEncoded
    @POST("/user/changePassword")
    fun changePassword(
        @Field("old_password") old_password: String,
        @Field("new_password") new_password: String
    ): Observable<UserEntity>

    /**
     * All channels travel as one string form field, so the caller builds that string.
     */
    @FormUrlEncoded
    @PUT("/user/channels")
    fun sendChannles(@Field("channels") channels: String): Observable<DefaultResponseEntity>

    @GET("/user/getQuota")
    fun getQuota(): Observable<QuotaEntity>

    /**
     * The GET annotation targets the property getter, so reading registeredDevices acts as a
     * no-argument request.
     */
    @get:GET("/device/registeredDevices")
    val registeredDevices: Observable<List<RegisteredDeviceEntity>>

    @GET("/auth/config")
    fun getConfig(@Query("service") service: String): Observable<ConfigEntity>

    @POST("/user/reset")
    fun reset(): Observable<UserEntity>

    @POST("/user/reset/lineup")
    fun resetChannelsLineUp(): Observable<DefaultResponseEntity>
}
