/*
 * Retrofit interface whose single call posts login credentials and device details as a
 * form-encoded body and emits the returned UserEntity.
 */
package com.pelvavex.mobileapp.modules.legacydata.net

import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginService {
    /**
     * lang fills the path without percent-encoding and token goes into the query string, so lang
     * must already be URL-safe.
     */
    @FormUrlEncoded
    @POST("/v4/auth/loginB2C/{lang}")
    fun doLogin(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("platform") platform: String,
        @Field("version") version: String,
        @Field("idDevice") idDevice: String,
        @Field("model") model: String,
        @Path("lang", encoded = true) lang: String,
        @Query("token") token: String,
    ): Observable<UserEntity>
}
