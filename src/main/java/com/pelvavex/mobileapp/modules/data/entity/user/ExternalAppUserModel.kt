/*
 * Carries a user signed in through an outside provider, with Gson names for JSON and Java
 * serialization for passing the object whole. Only postalCode can change after creation, through
 * updatePostalCode, and loginType maps socialType onto LoginType.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.model.LoginType
import com.pelvavex.mobileapp.modules.data.model.UserType
import java.io.Serializable

data class ExternalAppUserModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("deviceCode")
    val deviceCode: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("socialType")
    val socialType: String,
) : Serializable {

    fun updatePostalCode(postalCode: String) {
        this.postalCode = postalCode
    }

    /**
     * Only null and empty fail; a blank string such as a single space counts as valid.
     */
    fun isValidPostalCode() = !postalCode.isNullOrEmpty()

    /**
     * Amazon is checked before Google; any other socialType, including unknown ones, falls back to
     * TVUp.
     */
    fun loginType(): LoginType {
        return when {
            isLoginByAmazon() -> LoginType.Amazon
            isLoginByGoogle() -> LoginType.Google
            else -> LoginType.TVUp
        }
    }

    private fun isLoginByAmazon() = socialType == UserType.AMAZON.value

    fun isLoginByGoogle() = socialType == UserType.GOOGLE.value
}
