/*
 * Holds a user's profile and derives a header title and two plan-based flags from it, all computed
 * once at construction.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

class UserModel (
    val id : String?,
    val token : String?,
    val userName: String?,
    val name: String?,
    var email: String?,
    var carrier: CarrierModel?,
    var postcode : String?,
    var city : String?,
    var mobile : String?,
    val plan: UserPlanModel? = null,
    val province: String?

) : Serializable {

    /**
     * Picks name, then userName, then email, then an empty string. Later edits to the var email
     * are not reflected.
     */
    val navHeaderTitle = when {

        name != null -> {
            name
        }
        userName != null -> {
            userName
        }
        email == null -> {
            ""
        }
        else -> {
            email
        }
    }
    /**
     * With no plan, both flags are false.
     */
    val isChromecastAvailable: Boolean = plan?.isChromecastAvailable ?: false
    val isAnonymous: Boolean = plan?.isAnonymous() ?: false
}
