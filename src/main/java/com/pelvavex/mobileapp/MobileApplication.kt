/*
 * Sets up injection, tracks the foreground activity, and reacts to session and whole-process
 * lifecycle events. When the session is invalidated, state is cleared through sessionManager and
 * login is launched in a fresh task. A forbidden account state either invalidates the session or
 * shows ForbiddenAccountStateActivity from the foreground activity, and a watcher stops a second
 * launch until that screen resumes. Process stop and start toggle the shared appBackgrounded flag
 * and broadcast ad pause or play. On a return to the foreground, the app also rechecks the
 * anonymous plan and refreshes the config.
 */
package com.pelvavex.mobileapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.pelvavex.mobileapp.domain.utils.Constants
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.presentation.Session
import com.pelvavex.mobileapp.view.activity.LoginActivity
import com.pelvavex.mobileapp.view.activity.accountstate.ForbiddenAccountStateActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable
import javax.inject.Inject

class MobileApplication : TVplusApplication(), Session, LifecycleObserver, Configuration.Provider {

    private val LOG_TAG = "MobileApplication"

    /**
     * Non-null only while a forbidden-state screen has been launched but has not yet resumed; this
     * guards against launching it twice.
     */
    private var forbiddenAccountStateWatcher : ForbiddenAccountStateWatcher? = null
    /**
     * Registered in onCreate; it supplies the activity that ForbiddenAccountStateActivity is
     * started from.
     */
    private val foregroundActivityListener = ForegroundActivityListener()

    @Inject
    lateinit var logger: Logger

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //Multidex support
        MultiDex.install(this)
    }

    companion object {
        /**
         * Set on ON_STOP, then read and reset on ON_START, so it is true only after the process
         * has really gone to the background.
         */
        var appBackgrounded: Boolean = false
        /**
         * Only read in this class: when true, it suppresses the check-login broadcast on return to
         * the foreground.
         */
        var flagRunService: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        //Inject with Dagger

        applicationComponent.inject(this)

        //Create foreground listener
        registerActivityLifecycleCallbacks(foregroundActivityListener)

        // Observing ProcessLifecycleOwner makes the annotated methods fire when the whole app
        // enters or leaves the foreground, not on each activity change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Check version on creation
        sessionManager.checkVersion("2.38.4", "ANDROIDMOBILE")
        sessionManager.updateAppIsToBackground()
    }

    override fun onSessionInvalidated() {
        //Invalidate sessionManager
        invalidateSession()

        // Runs after invalidateSession, so the state is cleared for an already-invalidated
        // session.
        clearAppAndLaunchLogin()

    }

    /**
     * Login opens on both completion and error, so a failed cache clear never leaves the user
     * stuck; only the error path logs.
     */
    fun clearAppAndLaunchLogin() {
        //Clean app cache and go to the login
        sessionManager
                .clearAppState(this)
                .applyIOScheduler(scheduler)
                .subscribeBy(
                        onError = {
                            logger.logException(it)
                            launchLoginActivity()
                        },
                        onComplete = {
                            launchLoginActivity()
                        }
                )
    }

    private fun launchLoginActivity(showError : Int? = null) {

        val intent = Intent(this, LoginActivity::class.java).apply {
            // showError defaults to null; a non-null Int is boxed as a Serializable extra.
            putExtra("show_error_key", showError as? Serializable)
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops every existing activity so Back cannot return to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("should_login_anonymous_key", false)
        }

        startActivity(intent)
    }

    // WorkManager starts on demand with the app's WorkerFactory, which builds the prefetch workers from the graph
    override fun getWorkManagerConfiguration() = Configuration.Builder().setWorkerFactory(applicationComponent.workerFactory()).build()

    override fun createAppConfiguration()
            = AppConfiguration(
            "https://gateway.example/",
            System.getProperty("tv.cdn.url", "https://usersync.example/"),
            "2.38.4"
    )

    override fun onForbiddenAccountState(forbiddenAccountState: ForbiddenAccountState) {
        // Serializes concurrent callbacks so the watcher's check-then-set below cannot race.
        synchronized(this) {
            // Without a stored access token there is no signed-in session to act on.
            if (TextUtils.isEmpty(keyValuePairStorage.getString("key_access_token"))) {
                return
            }

            when (forbiddenAccountState.error) {
                ForbiddenAccountState.ErrorType.UserInactive,
                ForbiddenAccountState.ErrorType.CarrierDisabled,
                ForbiddenAccountState.ErrorType.NoTokenProvided -> {
                    // These three errors end the session outright instead of showing the
                    // forbidden-state screen.
                    onSessionInvalidated()
                    return
                }
                else -> {
                    if (forbiddenAccountStateWatcher != null) {
                        return
                    }

                    // With no tracked activity, the event is dropped and no watcher is registered.
                    val currentForegroundActivity = foregroundActivityListener.currentForegroundActivity ?: return

                    // Once the screen resumes, the watcher unregisters itself and clears the
                    // field, so later events can open the screen again.
                    forbiddenAccountStateWatcher = ForbiddenAccountStateWatcher {
                        unregisterActivityLifecycleCallbacks(forbiddenAccountStateWatcher)
                        forbiddenAccountStateWatcher = null
                    }

                    // Registered before the launch so the screen's resume is not missed.
                    registerActivityLifecycleCallbacks(forbiddenAccountStateWatcher)

                    ForbiddenAccountStateActivity.startActivity(currentForegroundActivity, forbiddenAccountState)
                }

            }
        }
    }


    /**
     * Runs its callback only when a ForbiddenAccountStateActivity resumes; other activities are
     * ignored.
     */
    class ForbiddenAccountStateWatcher(private val onActivityResumed: () -> Unit) : ActivityLifecycleListener() {
        override fun onActivityResumed(activity: Activity) {
            if (activity is ForbiddenAccountStateActivity) {
                onActivityResumed.invoke()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appBackgrounded = true
        sessionManager.updateAppIsToBackground()
        // App in background
        // set action and add extras
        val intent = Intent("BROADCAST_DISPLAY_ADS")
        intent.putExtra("BROADCAST_DISPLAY_ADS_ACTION_ITEM", Constants.AdsAction.PAUSE.type)
        // broadcast it
        LocalBroadcastManager.getInstance(this@MobileApplication).sendBroadcast(intent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Reset on every start, including the first one.
        keyValuePairStorage.putBoolean("PREF_KEY_DEEPLINK_HANDLED", false)
        // False on the first launch, so this block runs only on a return from the background.
        if (appBackgrounded) {
            // App in foreground
            // set action and add extras
            val intent = Intent("BROADCAST_DISPLAY_ADS")
            intent.putExtra("BROADCAST_DISPLAY_ADS_ACTION_ITEM", Constants.AdsAction.PLAY.type)
            // broadcast it
            LocalBroadcastManager.getInstance(this@MobileApplication).sendBroadcast(intent)


            sessionManager.isUserPlanAnonymousValid().applyIOScheduler(scheduler).subscribe(
                    { value ->
                        Log.d(LOG_TAG, "Updated AnonymousPlan :)")
                        // A false result marks the anonymous plan invalid, so state is cleared and
                        // login opens; failures here are only logged.
                        if (!value) {
                            sessionManager.clearAppState(this).applyIOScheduler(scheduler).subscribe(
                                    {
                                        launchLoginActivity()
                                    },
                                    { t -> Log.d(LOG_TAG, "Not clearAppState :(") }
                            )
                        }

                    }, { t -> Log.d(LOG_TAG, "Not AnonymousPlan :(")}
            )

            sessionManager.updateConfig().applyIOScheduler(scheduler).subscribe(
                    { Log.d(LOG_TAG, "Updated config correctly :)") },
                    { t -> Log.d(LOG_TAG, "Not updated config :(")}
            )

            if (!flagRunService){
                val intentBroadcast = Intent("BROADCAST_APP_CHECK_LOGIN")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast)
            }
            sessionManager.appIsToBackground()
        }
        appBackgrounded = false
    }

}
