/*
 * Stores a list of ShowEntity items under a string primary key, together with the time the record
 * was made.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@Keep
@RealmClass
open class ChaptersEntity : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    var id: String = ""

    var shows: RealmList<ShowEntity>? = null

    /**
     * Taken from the clock when the object is constructed, in milliseconds since the epoch.
     */
    var created = System.currentTimeMillis()

}
