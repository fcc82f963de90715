/*
 * Realm-stored record for one device, filled by Gson from the JSON keys "idDevice" and "actCode";
 * either stays null when its key is missing.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * Entidad utilizada para mapear los datos de un dispositivo
 */
@RealmClass
open class DeviceEntity : RealmObject(), Serializable {
    @SerializedName("idDevice")
    @Expose
    var idDevice: String? = null
    @SerializedName("actCode")
    @Expose
    var actCode: String? = null

}
