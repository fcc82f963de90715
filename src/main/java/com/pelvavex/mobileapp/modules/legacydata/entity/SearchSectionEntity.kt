/*
 * One titled section of a search's results, holding its list of show entries and a sort order. The
 * @Expose fields map to JSON keys. The id, shows and order fields have no JSON names.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.UUID

@RealmClass
open class SearchSectionEntity : RealmObject(), Serializable {
    /**
     * A new random UUID is made for each instance, unless a value is assigned.
     */
    @PrimaryKey @Required open var id: String = UUID.randomUUID().toString()
    @Expose @SerializedName("title") open var title: String = ""
    /**
     * The JSON key "name" is stored here as type.
     */
    @Expose @SerializedName("name") open var type: String = ""
    @Expose @SerializedName("limit") open var limit: Int = 10
    open var shows: RealmList<SearchShowEntity>? = null
    open var order = 0
    /**
     * Realm fills this with every SearchEntity whose sections list holds this object. It is
     * read-only.
     */
    @LinkingObjects("sections") val searchEntity: RealmResults<SearchEntity>? = null
    @Expose @SerializedName("presentationType") open var presentationType = "photo"
}
