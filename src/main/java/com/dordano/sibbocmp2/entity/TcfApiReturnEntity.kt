/*
 * Wraps the TC data object found under the JSON key returnValue.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class TcfApiReturnEntity(

    @SerializedName("returnValue")
    val TCDataEntity: TCDataEntity
)
