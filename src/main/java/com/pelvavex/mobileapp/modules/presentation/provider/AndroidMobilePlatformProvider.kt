/*
 * Reports the fixed platform identifier "ANDROIDMOBILE" through PlatformProvider and ignores the
 * Context it is given.
 */
package com.pelvavex.mobileapp.modules.presentation.provider

import android.content.Context
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider
import javax.inject.Inject

class AndroidMobilePlatformProvider @Inject constructor(): PlatformProvider {
    override fun providePlatform(context: Context): String {
            return "ANDROIDMOBILE"
    }

}
