/*
 * Keeps a list of ShowEntity links under a string id, stamped with a creation time. No field has
 * Gson annotations, so the object is built in code through the setters. The id starts as an empty
 * string, so setId must run before distinct instances are stored under separate keys.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.io.Serializable

@RealmClass
open class SimilarsEntity : RealmObject(), Serializable {

    @PrimaryKey @Required private var id: String
    /**
     * The list is null until setShows is called. When it is non-null, it keeps the shows in
     * insertion order.
     */
    private var shows: RealmList<ShowEntity>? = null
    private var created: Long

    init {
        this.id = ""
        // Takes the wall-clock time in epoch milliseconds at construction, so an instance built
        // 500 ms after another holds a value 500 larger. setCreated can replace it with a stored
        // time.
        this.created = System.currentTimeMillis()
    }

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getId(): String {
        return this.id
    }

    open fun getShows(): RealmList<ShowEntity>? {
        return this.shows
    }

    open fun getCreated(): Long {
        return this.created
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setId(id: String) {
        this.id = id
    }

    open fun setShows(shows: RealmList<ShowEntity>?) {
        this.shows = shows
    }

    open fun setCreated(created: Long) {
        this.created = created
    }
}
