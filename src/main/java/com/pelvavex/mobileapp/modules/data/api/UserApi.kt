/*
 * Retrofit endpoints for account work: login variants, configuration, quota, password change,
 * resets, plan upgrades, profile linking and Google Play fulfillment notices. Paths that begin
 * with a slash resolve from the server root and ignore any path in the base URL, while the rest
 * are relative to it; both styles are mixed here. Most calls return Single or Completable, and
 * reset alone returns a Flowable.
 */
package com.pelvavex.mobileapp.modules.data.api

import com.pelvavex.mobileapp.modules.data.entity.request.CheckLogin
import com.pelvavex.mobileapp.modules.data.entity.request.GooglePlayNotifyFulfillmentBody
import com.pelvavex.mobileapp.modules.data.entity.user.AddPlan
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserTokenModel
import com.pelvavex.mobileapp.modules.data.model.LoginSimpleTVRequestModel
import com.pelvavex.mobileapp.modules.data.model.Quota

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("v4/user/getQuota")
    fun getQuota(): Single<Quota>

    @GET("/auth/config")
    fun getConfig(): Single<ConfigEntity>

    /**
     * Credentials and device details go form-encoded in the body; lang is inserted unescaped into
     * the path and token rides in the query.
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
        @Query("token") token: String
    ): Single<UserEntity>

    @FormUrlEncoded
    @POST("/user/changePassword")
    fun changePassword(
        @Field("old_password") old_password: String,
        @Field("new_password") new_password: String
    ): Single<UserEntity>

    @POST("/user/reset/lineup")
    fun resetChannelsLineUp(): Completable

    @POST("/user/reset")
    fun reset(): Flowable<UserEntity>

    @POST("v4/user/addPlan")
    fun upgradePlan(@Body addPlan: AddPlan): Completable

    /**
     * Same body as upgradePlan, but the literal ?bypass adds a valueless query flag to the URL.
     */
    @POST("v4/user/addPlan?bypass")
    fun upgradePlanWithRedisBypass(@Body addPlan: AddPlan): Completable

    @GET("v4/user/me")
    fun getUser(): Single<UserEntity>

    /**
     * Device, plan and platform identifiers travel as custom headers, with origin set explicitly,
     * while the token goes in the query.
     */
    @POST("user/createId")
    fun createID(
        @Query("token") fastlyToken: String,
        @Header("x-tvup-device") deviceId: String,
        @Header("x-tvup-planid") planId: String,
        @Header("x-tvup-platform") platform: String,
        @Header("origin") origin: String
    ): Single<UserTokenModel>

    @POST("/device/linkdeviceprofile")
    fun registerUser(@Body user: ExternalAppUserModel): Single<UserEntity>

    /**
     * The whole relative path comes from the caller and is not escaped, so it may contain slashes.
     */
    @POST("{pathCheckLogin}")
    fun requestCheckLogin(
        @Path("pathCheckLogin", encoded = true) pathCheckLogin: String,
        @Body checkLogin: CheckLogin
    ): Single<UserEntity>

    /**
     * lang is added to the query without escaping.
     */
    @POST("/v1/simpletv/login")
    fun doLoginSimpleTV(
        @Body data: LoginSimpleTVRequestModel,
        @Query("lang", encoded = true) lang: String
    ): Single<UserEntity>

    @POST("/googlePlayNotifyFulfillment")
    fun googlePlayNotifyFulfillment(
        @Query("language") language: String,
        @Body googlePlayNotifyFulfillmentBody: GooglePlayNotifyFulfillmentBody
    ): Completable


}
