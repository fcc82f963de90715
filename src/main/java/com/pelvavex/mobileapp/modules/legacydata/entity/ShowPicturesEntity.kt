/*
 * Holds three optional image values for a show, read from the JSON keys background, poster and
 * photo, and lets Realm report which ShowEntity rows point at it. It declares no primary key, so
 * each stored instance is its own row, and any image may be null independently of the others.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class ShowPicturesEntity : RealmObject(), Serializable {

    @Expose @SerializedName("background") private var background: String? = null
    @Expose @SerializedName("poster") private var poster: String? = null
    @Expose @SerializedName("photo") private var photo: String? = null

    /**
     * This is the inverse of ShowEntity.moviePictures. Realm computes it, so it is read-only here.
     * It has content only once this object is managed, and it can hold zero, one or several shows
     * that link to this same instance.
     */
    @LinkingObjects("moviePictures") private val shows: RealmResults<ShowEntity>? = null

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getBackground(): String? {
        return this.background
    }

    open fun getPoster(): String? {
        return this.poster
    }

    open fun getPhoto(): String? {
        return this.photo
    }

    fun getShows(): RealmResults<ShowEntity>? {
        return this.shows
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setBackground(background: String?) {
        this.background = background
    }

    open fun setPoster(poster: String?) {
        this.poster = poster
    }

    open fun setPhoto(photo: String?) {
        this.photo = photo
    }

}
