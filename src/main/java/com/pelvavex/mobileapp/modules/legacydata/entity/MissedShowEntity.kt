/*
 * Realm row that links to one ShowEntity; its primary key is a random UUID set in init, so each
 * new row is distinct.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

@RealmClass
open class MissedShowEntity : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    var id: String
    open var show: ShowEntity? = null

    init {
        id = UUID.randomUUID().toString()
    }
}
