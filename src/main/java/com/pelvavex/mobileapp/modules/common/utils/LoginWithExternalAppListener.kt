/*
 * Callbacks through which an external sign-in manager reports a created user or a readable error.
 * GoogleManager calls only the first two.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel

interface LoginWithExternalAppListener {
    fun onExternalAppUserCreated(user: ExternalAppUserModel)
    fun onLoginWithError(error: String)
    fun onLastSignedInAccount(googleUser: ExternalAppUserModel)
    fun onRequestPostalCode(googleUser: ExternalAppUserModel)
}
