/*
 * Realm category of shows, keyed by name, with a display title and a sort order. ShowEntity
 * objects point to a category through their category field, and showEntity gathers them back.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@RealmClass
open class ShowCategoryEntity : RealmObject(), Serializable {
    /**
     * The primary key comes from the JSON key "name", not from id, which is stored as a separate
     * required string.
     */
    @PrimaryKey @Required @SerializedName("name") open var name: String = ""
    @Required @SerializedName("id") open var id: String = ""
    @Required @Expose @SerializedName("title") open var title: String = ""
    @Expose @SerializedName("order") open var order: Int = 0
    @LinkingObjects("category") val showEntity: RealmResults<ShowEntity>? = null
}
