/*
 * Gson-mapped holder for a nullable user id under the "userId" key.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserTokenModel(
  @SerializedName("userId")
  val userId: String?
)
