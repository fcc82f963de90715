/*
 * Shows a blocking full-screen error for an account state passed in the intent, and decides which
 * buttons it offers and what each one does. startActivity packs the state as a serializable extra.
 * onCreate and onNewIntent read it back and pass it to showErrorMessage. That method builds an
 * error config with labels, places a CommonErrorFragment in the errorFL container and listens for
 * the chosen action. The button callbacks either end the session, open a store page, or close the
 * task after a delay posted on handler. showErrorMessage also sets allowBackPress, which
 * onBackPressed checks, and onDestroy drops any delayed work still pending.
 */
package com.pelvavex.mobileapp.view.activity.accountstate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.presentation.Session
import com.pelvavex.mobileapp.view.activity.BaseActivity
import com.pelvavex.mobileapp.view.fragment.error.CommonErrorFragment
import com.pelvavex.mobileapp.view.fragment.error.ErrorViewConfig
import com.pelvavex.mobileapp.view.livedata.observeSingleShotEvent

class ForbiddenAccountStateActivity : BaseActivity() {

    companion object {
        private const val ACCOUNT_STATE_KEY = "account_state_key"

        fun startActivity(context: Context, accountState: ForbiddenAccountState) {
            val intent = Intent(context, ForbiddenAccountStateActivity::class.java).apply {
                putExtra(ACCOUNT_STATE_KEY, accountState)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created in onCreate on the main looper, so it is null before then, and closeTask posts
     * nothing while it is null.
     */
    var handler: Handler? = null

    /**
     * Starts true, but showErrorMessage overwrites it on every call, so back press only works for
     * errors listed as ignorable.
     */
    private var allowBackPress = true

    /**
     * Casts the application each time it is read, so it works only if the app's Application class
     * implements Session.
     */
    private val sessionHandler: Session
        get() = application as Session

    /**
     * Delay in milliseconds before closeTask finishes the task; 1000 means one second.
     */
    private val DELAYED_FINISH_ACTIVITY: Long = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forbidden_acount_state)

        // Built on recreation too, so the buttons get their handlers and back press its rule
        // again; the new fragment replaces the one the fragment manager restored in `errorFL`.
        // The intent must carry a `ForbiddenAccountState` under `ACCOUNT_STATE_KEY`, or this
        // cast throws.
        val accountState = intent.getSerializableExtra(ACCOUNT_STATE_KEY) as ForbiddenAccountState
        showErrorMessage(accountState)

        // Clicks reach closeTask only through the observer, after onCreate returns, so creating
        // the handler after showErrorMessage still comes in time.
        handler = Handler(mainLooper)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept, so a recreation shows this state and not the first one.
        setIntent(intent)
        // Same cast as in onCreate, so a new intent without the extra throws here.
        val accountState = intent.getSerializableExtra(ACCOUNT_STATE_KEY) as ForbiddenAccountState
        // Replaces the shown fragment, and allowBackPress now follows this newest state.
        showErrorMessage(accountState)
    }

    private fun showErrorMessage(accountState: ForbiddenAccountState) {
        /**
         * These errors require action from the user,
         * so the button should be visible in the fragment's error
         */
        val actionableErrors = setOf(
            ForbiddenAccountState.ErrorType.UserUnsubscribed,
            ForbiddenAccountState.ErrorType.AppNeedsRequiredUpdate,
            ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate,
            ForbiddenAccountState.ErrorType.MaxNumberOfDevicesReached,
            ForbiddenAccountState.ErrorType.MaxNumberOfSTBsReached,
            ForbiddenAccountState.ErrorType.UserCanceledTrial,
            ForbiddenAccountState.ErrorType.UserSuspended
        )
        /**
         * These errors allows the user to choose if they to perform secondary actions
         */
        val secondaryActionsOwners = setOf(
            ForbiddenAccountState.ErrorType.AppNeedsRequiredUpdate,
            ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate
        )
        /**
         * These errors can be ignore by the user
         */
        val ignorableErrors = setOf(
            ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate
        )

        // Null for errors that are not actionable, and then no primary button is configured. For
        // example, UserSuspended gets a lambda that finishes the activity and invalidates the
        // session.
        val onClickPrimaryAction = with(accountState) {
            when {
                actionableErrors.contains(error) -> {
                    {
                        when (error) {
                            ForbiddenAccountState.ErrorType.UserUnsubscribed,
                            ForbiddenAccountState.ErrorType.UserCanceledTrial,
                            ForbiddenAccountState.ErrorType.UserSuspended,
                            ForbiddenAccountState.ErrorType.MaxNumberOfDevicesReached,
                            ForbiddenAccountState.ErrorType.MaxNumberOfSTBsReached -> {
                                finish()
                                // What invalidation does next is up to the Session implementation;
                                // the activity has already asked to finish.
                                sessionHandler.onSessionInvalidated()
                            }
                            ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate,
                            ForbiddenAccountState.ErrorType.AppNeedsRequiredUpdate -> {
                                // The activity stays open, so after a required update the same
                                // blocking screen is still there when the user returns.
                                launchPlayStore()
                            }
                            else -> throw IllegalStateException(
                                "Error not mapped. Check set of actionableErrors!"
                            )
                        }
                    }
                }
                else -> null
            }
        }

        // Only the two update errors get a secondary action, and for both it closes the task after
        // the delay.
        val onClickSecondaryAction = when {
            secondaryActionsOwners.contains(accountState.error) -> {
                {
                    with(accountState.error) {
                        when (this) {
                            ForbiddenAccountState.ErrorType.AppNeedsRequiredUpdate,
                            ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate -> {
                                closeTask()
                            }
                            else -> throw IllegalStateException(
                                "Error not mapped. Check set of secondaryActionsOwners!"
                            )
                        }
                    }
                }
            }
            else -> null
        }

        // Computed for every error, even when there is no primary action. For example,
        // MaxNumberOfSTBsReached gives exit_app and UserUnsubscribed gives accept.
        val primaryActionLabel = with(accountState.error) {
            when (this) {
                ForbiddenAccountState.ErrorType.UserSuspended,
                ForbiddenAccountState.ErrorType.MaxNumberOfDevicesReached,
                ForbiddenAccountState.ErrorType.MaxNumberOfSTBsReached -> {
                    R.string.exit_app
                }
                else -> R.string.accept
            }.let { getString(it) }
        }

        // Null exactly when onClickSecondaryAction is null, because both check
        // secondaryActionsOwners. That is what keeps the `!!` in the config below from throwing. A
        // required update gives exit_app and an optional one gives close.
        val secondaryActionLabel = when {
            secondaryActionsOwners.contains(accountState.error) -> {
                with(accountState.error) {
                    when (this) {
                        ForbiddenAccountState.ErrorType.AppNeedsRequiredUpdate -> {
                            R.string.exit_app
                        }
                        ForbiddenAccountState.ErrorType.AppNeedsOptionalUpdate -> {
                            R.string.close
                        }
                        else -> throw IllegalStateException(
                            "Error not mapped. Check set of secondaryActionsOwners!"
                        )
                    }
                }.let { getString(it) }
            }
            else -> null
        }

        // The actions hold only labels. The fragment reports which one was picked, and the lambdas
        // built above carry out the work.
        val errorConfig = ErrorViewConfig(
            message = accountState.message,
            errorType = ErrorViewConfig.ErrorType.Fatal,
            primaryAction = onClickPrimaryAction?.let { ErrorViewConfig.Action.Primary(primaryActionLabel) },
            secondaryAction = onClickSecondaryAction?.let { ErrorViewConfig.Action.Secondary(secondaryActionLabel!!) }
        )

        val commonErrorFragment = CommonErrorFragment.newInstance(errorConfig)

        // AppNeedsOptionalUpdate gives true, while AppNeedsRequiredUpdate and every other error
        // give false.
        allowBackPress = accountState.error in ignorableErrors

        // commit schedules the replacement instead of running it right away.
        supportFragmentManager.beginTransaction()
            .replace(R.id.errorFL, commonErrorFragment)
            .commit()

        // The activity is the lifecycle owner here. Each reported action goes to the lambda built
        // for this state, and a null lambda makes the click do nothing.
        commonErrorFragment.selectedActionLiveData.observeSingleShotEvent(this) { action: ErrorViewConfig.Action ->
            when (action) {
                is ErrorViewConfig.Action.Primary -> onClickPrimaryAction?.invoke()
                is ErrorViewConfig.Action.Secondary -> onClickSecondaryAction?.invoke()
            }
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, but only once the delay has passed.
     */
    fun closeTask() {
        handler?.postDelayed({
            ActivityCompat.finishAffinity(this)
        }, DELAYED_FINISH_ACTIVITY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every callback and message, so a closeTask still pending cannot run
        // after the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    fun launchPlayStore() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=ve.simpleplus.app")
        // ACTION_VIEW on a web URI lets the system pick whichever app handles that link.
        val playStoreIntent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(playStoreIntent)
    }

    override fun onBackPressed() {
        // When the flag is false, the back press is dropped without any feedback.
        if (allowBackPress) {
            super.onBackPressed()
        }
    }
}
