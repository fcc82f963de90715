/*
 * Realm object for one stored search: its sections of results and the time it was created.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@RealmClass
open class SearchEntity : RealmObject(), Serializable {
    /**
     * This is the primary key, so only one record can exist for each search string.
     */
    @PrimaryKey @Required open var search: String = ""
    open var sections: RealmList<SearchSectionEntity>? = null
    open var created: Long = System.currentTimeMillis()
}
