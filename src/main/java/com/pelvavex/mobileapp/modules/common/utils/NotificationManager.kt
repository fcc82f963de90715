/*
 * Asks for the runtime notification permission on Android 13 and newer and, after a denial for
 * which the system still allows a rationale, shows a two-button dialog about enabling
 * notifications. checkPermission first asks NotificationManagerCompat whether notifications are
 * enabled. Only when they are not does it register a permission launcher on the given activity and
 * launch it at once. A denial result then flows into the private dialog builder together with the
 * rationale request code.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.provider.StringProvider
import com.pelvavex.mobileapp.view.activity.BaseActivity
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationManager @Inject constructor(
    private val applicationContext: Context,
    private val stringProvider: StringProvider
): NotificationManagerInterface {

    private val LOG_TAG = "NotificationManager"

    /**
     * Built once from the application context, so the enabled check does not depend on which
     * activity is passed to checkPermission.
     */
    private val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

    companion object {
        // Permission name used both for the launch and for the rationale check.
        const val NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
        // Request code handed to the dialog config when the dialog is shown after a denial.
        const val RequestNotificationPermissionRationale_Code = 4001
        const val RequestNotificationPermissionSetting_Code = 4002
    }

    override fun checkPermission(activity: BaseActivity) {
        // Below Android 13 there is no runtime notification permission, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!this.areNotificationsAvailable()) {
                // Registration and launch happen in one chain; the callback acts only on a denial,
                // and a grant needs no further step.
                activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (!isGranted) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Returns true after a plain denial; when it returns false, for
                            // example after the user chose not to be asked again, no dialog is
                            // shown.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity,
                                    NOTIFICATIONS
                                )
                            ) { //the app can be requested with a dialog
                                this.showNotificationPermissionDialog(
                                    activity,
                                    RequestNotificationPermissionRationale_Code
                                )
                            }
                        }
                    }
                }.launch(NOTIFICATIONS)
            }
        }
    }

    //region areNotificationsAvailable
    /**
     * Check if notifications are enabled
     *
     * @return Boolean
     */
    override fun areNotificationsAvailable(): Boolean {
        return this.notificationManagerCompat.areNotificationsEnabled()
    }

    /**
     * Shows a dialog pointing the user to the settings to enable notifications.
     */
   private fun showNotificationPermissionDialog(activity: BaseActivity, requestCode: Int) {
        val title =
            this.stringProvider.provideString(R.string.atention_alert_title)
        val message =
            this.stringProvider.provideString(R.string.permission_notification_message)

        val buttonSettingsText = stringProvider.provideString(R.string.settings_title)
        val buttonCancelarText = stringProvider.provideString(R.string.cancelar)

        // The primary button carries the settings label and the secondary the cancel label;
        // neutral text and image are left null, and the caller's request code travels with the
        // config.
        val config = SingleSelectionDialog.Config(
            requestCode = requestCode,
            title = title,
            message = message,
            primaryText = buttonSettingsText,
            secondaryText = buttonCancelarText,
            neutralText = null,
            imageUrl = null,
        )
        val singleSelectionDialog = SingleSelectionDialog.newInstance(config = config)
        // Shown on the activity's own fragment manager under the tag single_selection.
        singleSelectionDialog.show(activity.supportFragmentManager, "single_selection")
    }
    //endregion
}
