package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Entidad utilizada para mapear la respuesta de inicio, con "nowTV" y las secciones de "start"
 */
class MediaStartResponseEntity{

    /**
     * Both parts are nullable, so a response missing "nowTV" or "start" still parses.
     */
    @SerializedName("nowTV")
    @Expose
    var nowTV: MediaStartResponseNowTvEntity? = null

    @SerializedName("start")
    @Expose
    var start: List<MediaStartResponseSectionEntity>? = null

}
