/*
 * Mutable pair of Gson-mapped channel and VOD license strings.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName

data class WidevineConfigEntity(
  @SerializedName("channelLicense")
  var channelLicense: String?,
  @SerializedName("vodLicense")
  var vodLicense: String?
) {

  /**
   * False if either license is null or empty.
   */
  fun isValid(): Boolean {
    return !this.channelLicense.isNullOrEmpty() && !this.vodLicense.isNullOrEmpty()
  }
}
