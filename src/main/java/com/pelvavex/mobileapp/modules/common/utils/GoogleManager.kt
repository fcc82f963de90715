/*
 * Wraps Google Sign-In for the login screen. It builds a client that requests an ID token and the
 * email, starts the sign-in activity, and turns the returned account into an ExternalAppUserModel.
 * Callers bind a LoginWithExternalAppListener first. The activity then forwards the result for
 * requestCodeGoogleSignIn to onGoogleSignInAccountResult, which reports either the created user or
 * a localized error through that listener. If no listener is bound, results are dropped silently.
 * checkForAnExistingSignedInUser can rebuild the user from the last Google account without showing
 * any sign-in screen.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.UserType
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils
import com.pelvavex.mobileapp.view.activity.LoginActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleManager @Inject constructor(
    private val applicationContext: Context,
    private val keyValuePairStorage: KeyValuePairStorage
) : GoogleManagerInterface {

    private val LOG_TAG = "GoogleManager"
    /**
     * Used by generateUserRegistered to stamp the Google plan code onto a registered user's plan.
     */
    private val planCode: String = UserType.GOOGLE.value
    /**
     * The ID token is requested for this OAuth client id, so the backend that verifies the token
     * has to expect the same id.
     */
    private val serverClientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    companion object {
        object Constants {
            const val accountType = "Google"
            /**
             * The activity's result handler has to match this code before it passes the data
             * Intent to onGoogleSignInAccountResult.
             */
            const val requestCodeGoogleSignIn = 4001
        }
    }

    private var isGoogleFlavor: Boolean = false
    override fun isGoogleFlavorEnabled(): Boolean = isGoogleFlavor

    var listener: LoginWithExternalAppListener? = null

    private fun getUser(): User? {
        return this.keyValuePairStorage.userCached()
    }

    /**
     * A fresh client is built on each call from getGso(), so sign-in and sign-out use identical
     * options.
     */
    private fun getGoogleSignInClient(): GoogleSignInClient {
        return GoogleSignIn.getClient(applicationContext, getGso())
    }

    fun getDeviceId(): String {
        return DeviceUtils.getDeviceId(applicationContext)
    }

    /**
     * The localized error comes from R.string.loginWithExternalAppError, with its account_type tag
     * filled with "Google".
     */
    private fun getMessageError(): String {
        return TagManager().generate(
            applicationContext,
            R.string.loginWithExternalAppError,
            linkedMapOf("account_type" to Constants.accountType)
        )
    }

    private fun getGso(): GoogleSignInOptions {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .build()
    }

    /**
     * The Google account lookup runs only when the cached user and its isGoogle() result are both
     * non-null. It returns null when either is missing or when no previous Google account exists.
     */
    override fun checkForAnExistingSignedInUser(): ExternalAppUserModel? {
        return getUser()?.isGoogle()?.let {
            GoogleSignIn.getLastSignedInAccount(applicationContext)?.let {
                createUserWithGoogleAccount(it)
            }
        }
    }

    override fun onClickLoginWithGoogleButton(activity: LoginActivity) {
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out)
        val signInIntent = getGoogleSignInClient().signInIntent
        // The result comes back through the activity's onActivityResult with
        // requestCodeGoogleSignIn.
        ActivityCompat.startActivityForResult(activity, signInIntent, Constants.requestCodeGoogleSignIn, options.toBundle())
    }

    /**
     * Keeps the user's plan but always sets its code to the Google plan code.
     */
    override fun generateUserRegistered(user: UserEntity): UserEntity {
        return UserEntity(
            user = user,
            plan = UserPlanEntity(
                plan = user.plan,
                code = planCode
            )
        )
    }

    override fun bind(listener: LoginWithExternalAppListener) {
        this.listener = listener
    }

    override fun onGoogleSignInAccountResult(data: Intent) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException for any failed sign-in, including the user cancelling
            // the dialog, so cancellation also reaches onLoginWithError.
            val account = task.getResult(ApiException::class.java)
            listener?.onExternalAppUserCreated(
                user = createUserWithGoogleAccount(account)
            )
        } catch (e: ApiException) {
            // Only the log keeps the status code; the listener receives just the generic localized
            // message.
            Log.w(LOG_TAG, "signInResult:failed code=" + e.statusCode)
            listener?.onLoginWithError(getMessageError())
        }
    }

    override fun signOut() {
        getGoogleSignInClient().signOut()
    }

    override fun messageError(): String = getMessageError()

    /**
     * A missing id, name, email or ID token becomes an empty string, so the model never holds
     * nulls for these fields.
     */
    private fun createUserWithGoogleAccount(account: GoogleSignInAccount): ExternalAppUserModel {
        return generateGoogleUser(
            account.id ?: "",
            account.displayName ?: "",
            account.email ?: "",
            getDeviceId(),
            account.idToken ?: ""
        )
    }

    private fun generateGoogleUser(
        accountId: String,
        name: String,
        email: String,
        deviceId: String,
        token: String
    ): ExternalAppUserModel {
        // model and version are fixed literals and do not come from the build or the
        // account.
        return ExternalAppUserModel(
            userId = accountId,
            socialType = UserType.GOOGLE.value,
            email = email,
            name = name,
            accessToken = token,
            deviceCode = deviceId,
            model = "ANDROIDMOBILE",
            version = "2.38.4"
        )
    }
}
