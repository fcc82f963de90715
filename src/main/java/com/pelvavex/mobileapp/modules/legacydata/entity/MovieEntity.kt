/*
 * Realm row holding a link to a single ShowEntity, keyed by a fresh UUID from init so every new
 * row gets its own key.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

@RealmClass
open class MovieEntity : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    var id: String
    open var show: ShowEntity? = null

    init {
        id = UUID.randomUUID().toString()
    }
}
