/*
 * Gson-mapped record of a VOD item's processing state: an attempt count, three processing flags
 * and an integer status.
 */
package com.pelvavex.mobileapp.modules.data.entity.media

import com.google.gson.annotations.SerializedName

data class Vod (

	@SerializedName("attempts") val attempts : Int,
	@SerializedName("processByCatchup") val processByCatchup : Boolean,
	@SerializedName("processByFast") val processByFast : Boolean,
	@SerializedName("processByRecord") val processByRecord : Boolean,
	@SerializedName("status") val status : Int
)
