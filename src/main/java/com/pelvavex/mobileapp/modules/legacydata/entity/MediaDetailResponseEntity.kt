package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * Entidad utilizada para mapear el detalle de un contenido junto con sus similares
 */
@RealmClass
open class MediaDetailResponseEntity : RealmObject(), Serializable {
    /**
     * Nullable, so a response without "media" still parses and only the similars are kept.
     */
    @SerializedName("media")
    @Expose
    var media: ShowEntity? = null
    /**
     * Null, not empty, when the JSON has no "similars" key.
     */
    @SerializedName("similars")
    @Expose
    var similars: RealmList<ShowEntity>? = null
}
