/*
 * Binds two network-auth interfaces to their concrete classes, so injecting an interface yields
 * the implementation Dagger builds through its @Inject constructor.
 */
package com.pelvavex.mobileapp.di.modules

import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenAccountStateHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenResponseHandler
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.DefaultRefreshTokenController
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.RefreshTokenController

import dagger.Binds
import dagger.Module

@Module
abstract class NetBindingModule {

    /**
     * Requests for ForbiddenResponseHandler receive a ForbiddenAccountStateHandler.
     */
    @Binds
    abstract fun bindForbiddenResponseHandler(forbiddenAccountStateHandler: ForbiddenAccountStateHandler): ForbiddenResponseHandler

    /**
     * Requests for RefreshTokenController receive a DefaultRefreshTokenController.
     */
    @Binds
    abstract fun bindRefreshTokenController(defaultRefreshTokenController: DefaultRefreshTokenController): RefreshTokenController
}
