package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Entidad utilizada para mapear los datos de streaming de un canal
 */
@RealmClass
open class MediaNowResponseStreamingEpgEntity : RealmModel {
    /**
     * Keys are uppercase "DASH" and "HLS". Either one may stay null.
     */
    @SerializedName("DASH")
    @Expose
    var dash: String? = null
    @SerializedName("HLS")
    @Expose
    var hls: String? = null
}
