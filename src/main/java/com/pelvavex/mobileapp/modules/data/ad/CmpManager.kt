/*
 * Contract for showing a consent tool, reading the resulting consent string and clearing cookies;
 * implementations are also disposable sources.
 */
package com.pelvavex.mobileapp.modules.data.ad

import com.pelvavex.mobileapp.modules.data.repository.DisposableSource

interface CmpManager : DisposableSource {

    fun showConsentTool(forceOpen:Boolean, listener: CmpManagerListener? = null)
    fun getConsentString(): String?

    fun couldDisplaySibbo(): Boolean
    fun removeCookies()
    fun hasBeenDisplayed(): Boolean
}
