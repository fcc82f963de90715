/*
 * Callback that receives the outcome of showConsentTool, passing a logged flag through.
 */
package com.pelvavex.mobileapp.modules.data.ad

interface CmpManagerListener {

    fun onConsentReceived(logged: Boolean)

}
