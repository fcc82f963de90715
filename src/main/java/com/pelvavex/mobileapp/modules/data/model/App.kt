/*
 * Holds one Serializable app entry mapped from JSON, plus companion helpers for checking
 * installation and opening apps. The TV and handset launchers differ only in which launch intent
 * they ask the PackageManager for. Both pass it to launchApp, which starts the app when an intent
 * exists and otherwise opens the app's Play Store page.
 */
package com.pelvavex.mobileapp.modules.data.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class App(
    val id: String,
    val name: String,
    val order: Int,
    val url: String,
    @SerializedName("mobilePackageName")
    val mobilePackageName: String?,
    @SerializedName("packageName")
    val packageName: String,
    val ratingEditorial: Float,
    val logo: String,
    @SerializedName("logoBlanco")
    val logoBlanco: String?,
    val image: String?
) : Serializable {

    companion object {
        /**
         * Returns true only when getPackageInfo resolves the package; a missing package throws
         * NameNotFoundException, which is mapped to false.
         */
        fun isAppInstalled(uri: String, pm: PackageManager): Boolean =
            try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        fun launchAppByPackageNameTv(context: Context, packageName: String) {
            // The leanback intent is null when the package has no TV launcher activity, which
            // routes to the store fallback.
            val launchIntent = context.packageManager.getLeanbackLaunchIntentForPackage(packageName)
            launchApp(context, packageName, launchIntent)
        }

        fun launchAppByPackageNameHandset(context: Context, packageName: String) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            launchApp(context, packageName, launchIntent)
        }

        private fun launchApp(context: Context, packageName: String, launchIntent: Intent?) {
            // A null intent means the package is not installed or has no launchable entry, so the
            // store page is shown instead.
            if (launchIntent == null) {
                launchPlayStore(context, packageName)
            } else {
                context.startActivity(launchIntent)
            }
        }

        fun launchPlayStore(context: Context, packageName: String) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                // With no activity able to handle the view intent, the failure is only logged and
                // the caller gets no signal.
                Log.d("App", exception.message ?: "")
            }
        }
    }

}
