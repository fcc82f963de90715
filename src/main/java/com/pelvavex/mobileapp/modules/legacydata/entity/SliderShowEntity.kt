/*
 * Wraps one optional ShowEntity link in its own Realm row. Each new instance draws a random UUID
 * as its primary key, so wrapping the same show twice and saving both creates two rows unless
 * setId gives them a shared id.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.io.Serializable
import java.util.UUID

@RealmClass
open class SliderShowEntity : RealmObject(), Serializable {

    @PrimaryKey @Required private var id: String
    private var show: ShowEntity? = null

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
