/*
 * Gson-parsed pair of channelLicense and vodLicense strings; either is null when its JSON key is
 * absent.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

class WidevineConfig(@SerializedName("channelLicense")
                     val channelLicense: String?,
                     @SerializedName("vodLicense")
                     val vodLicense: String?)
