package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * Entidad utilizada para mapear el detalle de una temporada junto con sus capítulos
 */
@RealmClass
open class MediaSeasonDetailResponseEntity : RealmObject(), Serializable {
    @SerializedName("media")
    @Expose
    var media: ShowEntity? = null
    /**
     * The JSON key is "chapters". It is null, not empty, when absent.
     */
    @SerializedName("chapters")
    @Expose
    var chapters: RealmList<ShowEntity>? = null
}
