/*
 * Decodes a response whose returnValue key holds a plain string.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class ThirdApiReturnEntity(
    @SerializedName("returnValue")
    val returnValue: String
)
