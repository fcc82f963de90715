/*
 * Realm entry placing one ShowEntity inside a search section's shows list. Each entry has its own
 * random UUID key.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

@RealmClass
open class SearchShowEntity : RealmObject(), Serializable {
    @PrimaryKey @Required open var id: String = UUID.randomUUID().toString()
    open var show: ShowEntity? = null
    /**
     * Backlink that Realm fills with the sections whose shows list holds this entry.
     */
    @LinkingObjects("shows") val searchSectionEntity: RealmResults<SearchSectionEntity>? = null
}
