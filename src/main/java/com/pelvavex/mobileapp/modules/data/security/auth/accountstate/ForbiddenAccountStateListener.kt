/*
 * Callback that receives a parsed ForbiddenAccountState.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.accountstate

interface ForbiddenAccountStateListener {
    fun onForbiddenAccountState(forbiddenAccountState: ForbiddenAccountState)
}
