/*
 * Declares the Google sign-in operations the login flow depends on, so callers can use
 * GoogleManager through this type. A caller binds a listener before starting sign-in, then
 * forwards the activity result to onGoogleSignInAccountResult.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Intent
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.view.activity.LoginActivity

interface GoogleManagerInterface {
    fun bind(listener: LoginWithExternalAppListener)
    fun checkForAnExistingSignedInUser(): ExternalAppUserModel?
    fun onClickLoginWithGoogleButton(activity: LoginActivity)
    fun generateUserRegistered(user: UserEntity): UserEntity
    fun onGoogleSignInAccountResult(data: Intent)
    fun signOut()
    fun messageError(): String
    fun isGoogleFlavorEnabled(): Boolean
}
