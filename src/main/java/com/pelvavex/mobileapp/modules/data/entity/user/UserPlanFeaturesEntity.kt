/*
 * Gson-mapped plan record that turns its feature names into flags; "id" also accepts "_id", and
 * timeShift and isP2P may be absent or null.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserPlanFeaturesEntity(

  @SerializedName(
    value = "id",
    alternate = ["_id"]
  )
  val id: String,

  @SerializedName("code")
  val code: String,

  @SerializedName("name")
  val name: String,

  @SerializedName("lastShows")
  val lastShows: Boolean,

  @SerializedName("allowRecord")
  val allowRecord: Boolean,

  @SerializedName("startOver")
  val startOver: Boolean,

  @SerializedName("chromecast")
  val chromecast: Boolean,

  @SerializedName("channelOrdering")
  val channelOrdering: Boolean,

  @SerializedName("timeShift")
  val timeShift: Boolean?,

  @SerializedName("p2p")
  val isP2P: Boolean?
){
  /**
   * Gson builds objects through a no-arg constructor when one exists, so JSON fields left out keep
   * these defaults; timeShift stays null, while isP2P becomes false.
   */
  constructor(): this(
    id = "",
    code = "",
    name= "",
    lastShows = false,
    allowRecord = false,
    startOver = false,
    chromecast = false,
    channelOrdering = false,
    timeShift = null,
    isP2P = false
  )
}
