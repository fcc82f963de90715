/*
 * Realm-stored app row holding name, order, URLs and flattened category fields, so each app record
 * carries its own category data.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class AppEntityRealm : RealmObject(), Serializable {

    var name: String? = null
    var order: Int = 0
    var url: String? = null

    /**
     * Starts at -1f when no rating is assigned.
     */
    var ratingEditorial = -1f

    var logo: String? = null

    var categoryName: String? = null
    var categoryTitle: String? = null
    var categoryLang: String? = null
}
