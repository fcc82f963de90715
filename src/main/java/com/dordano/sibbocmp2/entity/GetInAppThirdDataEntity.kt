/*
 * Gson reads only the "__tcfapiReturn" key and parses its value as ThirdApiReturnEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class GetInAppThirdDataEntity(
    @SerializedName("__tcfapiReturn")
    val thirdApiReturnEntity: ThirdApiReturnEntity
)
