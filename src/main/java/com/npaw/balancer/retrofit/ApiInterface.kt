/*
 * Declares the Retrofit endpoints that ask for a CDN decision for an account, each returning a
 * Call that yields a BalancerResponse. Both methods send the same query parameters and differ only
 * in whether a profile name is added to the path. Retrofit leaves out any query parameter whose
 * value is null, so optional fields can be passed as null.
 */
package com.npaw.balancer.retrofit

import com.npaw.balancer.models.api.BalancerResponse
import com.npaw.balancer.models.api.DynamicRules
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * Without a profile the path is built as, e.g., abc/decision for accountCode abc. extraData
     * and npawPluginInfo default to "true" when a Kotlin caller omits them.
     */
    @GET("{accountCode}/decision")
    fun getCdnList(
        @Path("accountCode") accountCode: String,
        @Query("resource") resource: String?,
        @Query("live") live: String?,
        @Query("originCode") originCode: String?,
        @Query("userAgent") userAgent: String?,
        @Query("protocol") protocol: String?,
        @Query("token") token: String?,
        @Query("nva") nva: Long?,
        @Query("nvb") nvb: Long?,
        @Query("dynamicRules") dynamicRules: DynamicRules?,
        @Query("extraData") extraData: String? = "true",
        @Query("npawPluginInfo") npawPluginInfo: String? = "true",
        @Query("v") version: String?
    ): Call<BalancerResponse>

    /**
     * Same query as the overload above, but with the profile segment added, e.g.
     * abc/live/decision.
     */
    @GET("{accountCode}/{profileName}/decision")
    fun getCdnList(
        @Path("accountCode") accountCode: String,
        @Path("profileName") profileName: String,
        @Query("resource") resource: String?,
        @Query("live") live: String?,
        @Query("originCode") originCode: String?,
        @Query("userAgent") userAgent: String?,
        @Query("protocol") protocol: String?,
        @Query("token") token: String?,
        @Query("nva") nva: Long?,
        @Query("nvb") nvb: Long?,
        @Query("dynamicRules") dynamicRules: DynamicRules?,
        @Query("extraData") extraData: String? = "true",
        @Query("npawPluginInfo") npawPluginInfo: String? = "true",
        @Query("v") version: String?
    ): Call<BalancerResponse>
}
