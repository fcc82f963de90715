/*
 * Wraps the Amazon login SDK to sign users in and out and to turn an authorization result into an
 * ExternalAppUserModel. bind has to run before onClickLoginWithAmazonButton, because it creates
 * and resumes the RequestContext and registers the listener, and the authorize request is built
 * from that context. A successful authorization is converted with the device ID and passed to
 * onExternalAppUserCreated. Errors and cancellations both send the same templated message to
 * onLoginWithError. generateUserRegistered re-tags an existing user's plan with the Amazon plan
 * code.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.util.Log

import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.Listener
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.ProfileScope
import com.amazon.identity.auth.device.api.authorization.User
import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.model.UserType
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmazonManager @Inject constructor(
    private val applicationContext: Context
) : AmazonManagerInterface {
    private var isAmazonFlavor = false
    /**
     * Stays null until bind assigns it; onClickLoginWithAmazonButton builds its request from this
     * value.
     */
    private var requestContext: RequestContext? = null
    private val LOG_TAG = "AmazonManager"

    override fun isAmazonFlavorEnabled(): Boolean = false

    private val planCode = UserType.AMAZON.value

    companion object {
        object Constants {
            const val accountType = "Amazon"
        }
    }

    fun getDeviceId(): String {
        return DeviceUtils.getDeviceId(applicationContext)
    }

    /**
     * Fills the loginWithExternalAppError string resource through TagManager, with account_type
     * set to the Amazon account type constant.
     */
    private fun getMessageError(): String {
        val dynamics = linkedMapOf<String, Any>("account_type" to Constants.accountType)
        return TagManager().generate(applicationContext, R.string.loginWithExternalAppError, dynamics)
    }

    /**
     * Returns a copy of the user whose plan entity combines the current plan with the Amazon plan
     * code.
     */
    override fun generateUserRegistered(user: UserEntity): UserEntity =
        UserEntity(user, UserPlanEntity(user.plan, planCode))

    override fun messageError(): String = getMessageError()

    override fun bind(listener: LoginWithExternalAppListener) {
        // Each bind replaces any earlier RequestContext with a new one and resumes it right away,
        // before the listener is registered.
        requestContext = RequestContext.create(applicationContext)
        requestContext?.onResume()
        requestContext?.run {
            registerListener(object : AuthorizeListener() {
                override fun onSuccess(result: AuthorizeResult) {
                    // The this@AmazonManager qualifier calls the manager's getDeviceId from inside
                    // the listener object.
                    listener.onExternalAppUserCreated(createUserAmazon(result, this@AmazonManager.getDeviceId()))
                }

                override fun onError(ae: AuthError) {
                    listener.onLoginWithError(getMessageError())
                }

                // A cancellation is reported to the listener exactly like an error, with the same
                // message.
                override fun onCancel(cancellation: AuthCancellation) {
                    listener.onLoginWithError(getMessageError())
                }
            })
        }
    }

    override fun onClickLoginWithAmazonButton() {
        // Asks for the profile and postal code scopes; the outcome arrives at the listener that
        // bind registered.
        AuthorizationManager.authorize(
            AuthorizeRequest.Builder(requestContext)
                .addScopes(ProfileScope.profile(), ProfileScope.postalCode())
                .build()
        )
    }

    /**
     * The sign-out result is only logged; nothing is passed back to the caller.
     */
    override fun signOut() {
        AuthorizationManager.signOut(
            applicationContext,
            object : Listener<Void?, AuthError> {
                override fun onSuccess(response: Void?) {
                    Log.d(LOG_TAG, "onSuccess: Amazon signOut")
                }

                override fun onError(authError: AuthError?) {
                    Log.d(LOG_TAG, "onError: Amazon signOut error")
                }
            })
    }

    private fun createUserAmazon(result: AuthorizeResult, deviceId: String): ExternalAppUserModel {
        val user: User = result.user
        val accessToken: String = result.accessToken

        return generateAmazonUser(user, deviceId, accessToken)
    }

    /**
     * The postal code is the only nullable profile field read here. The other values are combined
     * with the token, the device ID, a fixed platform label, the app version string and the Amazon
     * user type.
     */
    private fun generateAmazonUser(userRequest: User, deviceId: String, token: String): ExternalAppUserModel {
        val userName: String = userRequest.userName
        val userPostalCode: String? = userRequest.userPostalCode
        val userId: String = userRequest.userId
        val userEmail: String = userRequest.userEmail
        return ExternalAppUserModel(
            userName,
            userPostalCode,
            userId,
            userEmail,
            token,
            deviceId,
            "ANDROIDMOBILE",
            "2.38.4",
            UserType.AMAZON.value
        )
    }
}
