/*
 * Gives the network layer a device description built once at construction: a persisted device ID,
 * the platform, the default locale's language, the device model and a web user agent. The
 * preferred language is instead fetched from UserDataManager on every call.
 */
package com.pelvavex.mobileapp.modules.common.config

import android.content.Context
import android.os.Build
import com.pelvavex.mobileapp.modules.common.DeviceUtils
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider
import java.util.Locale
import javax.inject.Inject

class AndroidDeviceSpecProvider @Inject constructor(
    private val userDataManager: UserDataManager,
    private val keyValuePairStorage: KeyValuePairStorage,
    platformProvider: PlatformProvider,
    context: Context
) : DeviceSpecProvider {

    /**
     * Evaluated once when the provider is created, so a later change to the default locale does
     * not reach device.language.
     */
    override val device: DeviceSpecProvider.Device = DeviceSpecProvider.Device(
        retrieveDeviceId(context),
        platformProvider.providePlatform(context),
        Locale.getDefault().language,
        Build.MODEL
    )

    override val userAgent: String = DeviceUtils.getWebUserAgent(context)

    override fun currentPreferredLanguageIso(): String = userDataManager.currentPreferredLanguageIso()

    /**
     * Returns the ID stored under "key_user_device_id" when it exists and is non-null. Otherwise
     * it generates one through the presentation DeviceUtils and stores it, so later providers
     * report the same ID. It runs during property initialization, which works because constructor
     * properties such as keyValuePairStorage are assigned first.
     */
    fun retrieveDeviceId(context: Context): String {
        if (keyValuePairStorage.contains("key_user_device_id")) {
            keyValuePairStorage.getString("key_user_device_id")?.let {
                return it
            }
        }

        return com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils.getDeviceId(context).also {
            keyValuePairStorage.putString("key_user_device_id", it)
        }
    }

    companion object {
        /**
         * Fixed set of three locales: English, Spanish ("es") and Catalan ("ca").
         */
        val availableLocales = setOf(
            Locale.ENGLISH,
            Locale("es"),
            Locale("ca")
        )
    }
}
