/*
 * Abstracts the Amazon sign-in flow so callers can bind a listener, start or end a session and
 * adapt registered users.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity

interface AmazonManagerInterface {
    fun isAmazonFlavorEnabled(): Boolean
    fun messageError(): String
    fun bind(listener: LoginWithExternalAppListener)
    fun onClickLoginWithAmazonButton()
    fun signOut()
    fun generateUserRegistered(user: UserEntity): UserEntity
}
