/*
 * Groups the stream values for a channel, read from upper-case JSON keys into short field names,
 * each nullable. It has no primary key. A ChannelEntity reaches it through its streaming link, and
 * the backlink field gives the path back to the channel.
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
open class StreamingEntity : RealmObject(), Serializable {

    @Expose @SerializedName("HLS") private var hls: String? = null
    @Expose @SerializedName("DASH") private var dash: String? = null
    @Expose @SerializedName("FREE_STREAM") private var free: String? = null
    @Expose @SerializedName("SUBTITLES_STREAM") private var subs: String? = null

    /**
     * This is the inverse of ChannelEntity.streaming. Realm maintains it, so it is read-only here
     * and yields results only on a managed instance, listing every channel that links to this
     * object.
     */
    @LinkingObjects("streaming") private val channel: RealmResults<ChannelEntity>? = null

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getHls(): String? {
        return this.hls
    }

    open fun getDash(): String? {
        return this.dash
    }

    open fun getFree(): String? {
        return this.free
    }

    open fun getSubs(): String? {
        return this.subs
    }

    fun getChannel(): RealmResults<ChannelEntity>? {
        return this.channel
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setHls(hls: String?) {
        this.hls = hls
    }

    open fun setDash(dash: String?) {
        this.dash = dash
    }

    open fun setFree(free: String?) {
        this.free = free
    }

    open fun setSubs(subs: String?) {
        this.subs = subs
    }

}
