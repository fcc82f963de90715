/*
 * Gson reads only the "__tcfapiReturn" key and parses its value as TcfApiReturnEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class GetInAppTCDataEntity(
    @SerializedName("__tcfapiReturn")
    val tcfApiReturnEntity: TcfApiReturnEntity
)
