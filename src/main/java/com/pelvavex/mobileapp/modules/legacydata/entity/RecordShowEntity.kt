/*
 * Realm row linking to one ShowEntity, with a random UUID from init as its required primary key,
 * so each new row is unique.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

@RealmClass
open class RecordShowEntity : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    var id: String
    open var show: ShowEntity? = null

    init {
        id = UUID.randomUUID().toString()
    }
}
