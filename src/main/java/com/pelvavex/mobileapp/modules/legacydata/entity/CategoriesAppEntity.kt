/*
 * Gson model that Realm does not store, pairing one category with its apps. Both fields stay null
 * when the JSON omits them.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoriesAppEntity : Serializable {

    @SerializedName("category")
    @Expose
    var categoryResponse: CategoryEntity? = null

    @SerializedName("apps")
    @Expose
    var appsList: List<AppEntity>? = null
}
