package com.pelvavex.mobileapp.modules.legacydata.entity

import java.io.Serializable

/**
 * One app of a CategoriesAppEntity, as the apps call returns it.
 */
class AppEntity : Serializable {
    var name: String? = null
    var order: Int = 0
    var url: String? = null
    var ratingEditorial = -1f
    var logo: String? = null
}
