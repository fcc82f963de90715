package com.pelvavex.mobileapp.modules.legacydata.entity

import androidx.annotation.Keep
import io.realm.RealmObject
import java.io.Serializable

/**
 * Has no primary key, so each stored response becomes its own row.
 */
@Keep
open class CheckPairingDeviceResponseEntity : RealmObject(), Serializable {

    private var code: String? = null

    // The stored pairing code is exposed as "name"
    var name: String?
        get() = code
        set(name) {
            this.code = name
        }

}
