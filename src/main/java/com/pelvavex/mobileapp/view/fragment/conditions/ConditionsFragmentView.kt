/*
 * Callbacks the conditions presenter uses to show conditions, the next page, message errors or
 * network errors.
 */
package com.pelvavex.mobileapp.view.fragment.conditions

import com.pelvavex.mobileapp.modules.data.model.Conditions

interface ConditionsFragmentView {

    fun showPage()

    fun showConditionsPage(conditions: Conditions)

    fun showError(error: String?)

    fun showNetError()


}
