/*
 * Stores a gender entry as a Realm object keyed by its name, with a display title, and Gson can
 * fill it through the serialized keys. Realm's schema requires both fields to be non-null, so the
 * init block sets them to empty strings before any setter or parser runs.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.io.Serializable

@RealmClass
open class ShowGenderEntity : RealmObject(), Serializable {

    @Expose @SerializedName("title") @Required private var title: String
    @SerializedName("name") @PrimaryKey @Required private var name: String

    init {
        this.name = ""
        this.title = ""
    }

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getName(): String {
        return this.name
    }

    open fun getTitle(): String {
        return this.title
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setName(name: String) {
        this.name = name
    }

    open fun setTitle(title: String) {
        this.title = title
    }

}
