/*
 * Resolves string resources in the user's preferred language rather than the device default. Each
 * lookup first builds a context for the locale from UserDataManager's preferred ISO code, then
 * formats the resource with any arguments given.
 */
package com.pelvavex.mobileapp.modules.common.resources.string

import android.content.Context
import com.pelvavex.mobileapp.modules.common.setCustomLocale
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.provider.StringProvider
import java.util.Locale
import javax.inject.Inject

class AndroidStringProvider @Inject constructor(
    private val context: Context,
    private val userDataManager: UserDataManager
) : StringProvider {

    override fun provideString(id: Int): String {
        return getLocalizedContext().getString(id)
    }

    override fun provideString(id: Int, message: String): String {
        return getLocalizedContext().getString(id, message)
    }

    /**
     * The spread operator passes the array as separate format arguments, so the count must match
     * the resource's placeholders.
     */
    override fun provideString(id: Int, vararg message: String): String {
        return getLocalizedContext().getString(id, *message)
    }

    /**
     * Built afresh on each call, so a change of preferred language applies to the next lookup.
     */
    private fun getLocalizedContext(): Context {
        return context.setCustomLocale(Locale(userDataManager.currentPreferredLanguageIso()))
    }
}
