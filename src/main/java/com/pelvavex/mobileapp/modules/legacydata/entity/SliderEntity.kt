/*
 * Describes one slider entry parsed from JSON: a key, a sort number, an event reference, two image
 * variants and optional text. Every field has @Expose, so a Gson set to honour only exposed fields
 * still reads them all. Gson creates the object through its no-argument constructor, so the init
 * defaults remain for any key the payload omits.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class SliderEntity : RealmObject(), Serializable {

    @PrimaryKey @Expose @SerializedName("id") private var id: String
    /**
     * Defaults to 0 when the payload has no order key. For example, entries with order 3 and with
     * order missing sort ascending as 0, then 3.
     */
    @Expose @SerializedName("order") private var order: Int = 0
    /**
     * Non-null in Kotlin. A missing eventId key leaves it as the empty string set in init, not
     * null.
     */
    @Expose @SerializedName("eventId") private var eventId: String
    @Expose @SerializedName("image") private var image: String? = null
    /**
     * Held separately from image under the JSON key imageTV. Either one can be null while the
     * other is set.
     */
    @Expose @SerializedName("imageTV") private var imageTV: String? = null
    @Expose @SerializedName("title") private var title: String? = null
    @Expose @SerializedName("desc") private var desc: String? = null

    init {
        this.id = ""
        this.eventId = ""
    }

    // =================================================
    // ==================== Getters ====================
    // =================================================

    open fun getId(): String {
        return this.id
    }

    open fun getOrder(): Int {
        return this.order
    }

    open fun getEventId(): String {
        return this.eventId
    }

    open fun getImage(): String? {
        return this.image
    }

    open fun getImageTV(): String? {
       return this.imageTV
    }

    open fun getTitle(): String? {
        return this.title
    }

    open fun getDesc(): String? {
       return this.desc
    }

    // =================================================
    // ==================== Setters ====================
    // =================================================

    open fun setId(id: String) {
        this.id = id
    }

    open fun setOrder(order: Int) {
        this.order = order
    }

    open fun setEventId(eventId: String) {
        this.eventId = eventId
    }

    open fun setImage(image: String?) {
        this.image = image
    }

    open fun setImageTV(imageTV: String?) {
        this.imageTV = imageTV
    }

    open fun setTitle(title: String?) {
        this.title = title
    }

    open fun setDesc(desc: String?) {
        this.desc = desc
    }

}
