/*
 * Places one ShowEntity into a StartSectionEntity's shows list and, through a Realm backlink, can
 * find the section or sections that list it. Each instance gets a random UUID key, so every list
 * entry is a distinct row, even when two entries wrap the same show.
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
open class StartShowEntity : RealmObject(), Serializable {

    @PrimaryKey @Required private var id: String

    private var show: ShowEntity? = null

    /**
     * Computed by Realm from StartSectionEntity.shows and read-only here. It is populated only on
     * managed objects, where it holds every section whose shows list contains this entry.
     */
    @LinkingObjects("shows") private val startSectionEntity: RealmResults<StartSectionEntity>? = null

    init {
        this.id = UUID.randomUUID().toString()
    }

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getId(): String {
        return this.id
    }

    open fun getShow(): ShowEntity? {
        return this.show
    }

    fun getStartSectionEntity(): RealmResults<StartSectionEntity>? {
        return this.startSectionEntity
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setId(id: String) {
        this.id = id
    }

    open fun setShow(show: ShowEntity?) {
        this.show = show
    }
}
