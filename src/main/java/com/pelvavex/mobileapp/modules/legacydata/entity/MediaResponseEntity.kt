package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Entidad utilizada para mapear una respuesta con un único contenido en "media"
 */
class MediaResponseEntity : Serializable {

    /**
     * Read from the JSON key "media".
     */
    @SerializedName("media")
    @Expose
    var showEntity: ShowEntity? = null

}
