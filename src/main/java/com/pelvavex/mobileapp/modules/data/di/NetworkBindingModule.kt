/*
 * Maps four network and auth interfaces to their default implementations with @Binds. @Binds
 * methods have no body, so they must sit in an abstract class. Each implementation type must
 * itself be obtainable from the graph, for example through an @Inject constructor.
 */
package com.pelvavex.mobileapp.modules.data.di

import com.pelvavex.mobileapp.modules.data.network.ApiHttpClient
import com.pelvavex.mobileapp.modules.data.network.HttpClient
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.AuthorizationInterceptor
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenAccountStateHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenResponseHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.DefaultRefreshTokenController
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.RefreshTokenController

import dagger.Binds
import dagger.Module

@Module
abstract class NetworkBindingModule {

    @Binds
    abstract fun bindRefreshTokenController(defaultRefreshTokenController: DefaultRefreshTokenController): RefreshTokenController

    /**
     * APIModule receives ApiHttpClient through this binding, while CDNModule injects CdnHttpClient
     * directly and is unaffected by it.
     */
    @Binds
    abstract fun bindHttpClient(apiHttpClient: ApiHttpClient): HttpClient

    @Binds
    abstract fun bindAuthorizationInterceptor(defaultAuthorizationInterceptor: DefaultAuthorizationInterceptor): AuthorizationInterceptor

    @Binds
    abstract fun bindForbiddenResponseHandler(forbiddenAccountStateHandler: ForbiddenAccountStateHandler): ForbiddenResponseHandler
}
