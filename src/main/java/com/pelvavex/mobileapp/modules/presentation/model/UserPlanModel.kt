/*
 * Describes a user plan and derives its flags from the optional features and advertisement.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.modules.data.model.Advertisement
import com.pelvavex.mobileapp.modules.data.model.UserType
import java.io.Serializable

data class UserPlanModel(
    val id: String,
    val code: String,
    val name: String,
    val alloweDevices: Int = 0,
    val features: UserPlanFeaturesModel? = null,
    val advertisement: Advertisement?,
    val isFree : Boolean
) : Serializable {

    /**
     * Both flags are false when features or advertisement is null, and are fixed at construction.
     */
    val isChromecastAvailable: Boolean = features?.chromecast ?: false
    val isAdvertisementAvailable: Boolean = advertisement?.enabled ?: false

    /**
     * A plan is anonymous when its code equals the ANONYMOUS UserType value.
     */
    fun isAnonymous() : Boolean = code == UserType.ANONYMOUS.value
}
