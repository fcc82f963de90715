/*
 * Models one titled section filled from JSON (kind, title, presentation style and item limit),
 * plus a locally set order and an ordered list of StartShowEntity entries. Only the JSON fields
 * carry Gson annotations. The order and shows fields are assigned in code. StartShowEntity
 * declares a backlink over shows, so each listed entry can find this section once both are managed
 * by Realm.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.io.Serializable
import java.util.UUID

@RealmClass
open class StartSectionEntity : RealmObject(), Serializable {

    @PrimaryKey @Required private var id: String
    /**
     * The Kotlin name is type, but it maps to the JSON key name. A payload {"name":"top"} makes
     * getType return "top".
     */
    @Expose @SerializedName("name") private var type: String
    @Expose @SerializedName("title") private var title: String
    @Expose @SerializedName("presentationType") private var presentationType: String
    @Expose @SerializedName("limit") private var limit: Int
    /**
     * Not exposed to Gson, so it stays 0 until setOrder assigns the section's position.
     */
    private var order : Int = 0
    private var shows: RealmList<StartShowEntity>? = null

    /**
     * Each instance gets a fresh random UUID as its key, so parsed sections never share one. The
     * defaults "photo" and 10 survive wherever the payload omits presentationType or limit.
     */
    init {
        this.id = UUID.randomUUID().toString()
        this.type = ""
        this.title = ""
        this.presentationType = "photo"
        this.limit = 10
    }

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getId(): String {
        return this.id
    }

    open fun getType(): String {
        return this.type
    }

    open fun getTitle(): String {
        return this.title
    }

    open fun getPresentationType(): String {
        return this.presentationType
    }

    open fun getLimit(): Int {
        return this.limit
    }

    open fun getOrder(): Int {
        return this.order
    }

    open fun getShows(): RealmList<StartShowEntity>? {
        return this.shows
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setId(id: String) {
        this.id = id
    }

    open fun setType(type: String) {
        this.type = type
    }

    open fun setTitle(title: String) {
        this.title = title
    }

    open fun setPresentationType(presentationType: String) {
        this.presentationType = presentationType
    }

    open fun setLimit(limit: Int) {
        this.limit = limit
    }

    open fun setOrder(order: Int) {
        this.order = order
    }

    open fun setShows(shows: RealmList<StartShowEntity>?) {
        this.shows = shows
    }
}
