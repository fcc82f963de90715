package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Entidad utilizada para mapear una lista de canales con su EPG
 */
class MediaNowResponseEntity {
    /**
     * Plain List, not RealmList, since this wrapper is not a Realm class. It is null when "data"
     * is missing.
     */
    @SerializedName("data")
    @Expose
    var data: List<MediaNowResponseChannelEpgEntity>? = null
}
