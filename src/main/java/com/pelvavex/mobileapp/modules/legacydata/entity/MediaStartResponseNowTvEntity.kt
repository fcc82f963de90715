package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Entidad utilizada para mapear la parte "nowTV" de la respuesta de inicio
 */
class MediaStartResponseNowTvEntity {

    @SerializedName("section")
    @Expose
    var section: StartSectionEntity? = null

    /**
     * This holds a wrapper, so the channel list sits in shows.data.
     */
    @SerializedName("shows")
    @Expose
    var shows: MediaNowResponseEntity? = null

    /**
     * A new random UUID for each parsed instance.
     */
    var id: String = UUID.randomUUID().toString()

}
