/*
 * Serializable category record with nullable name, title and lang fields.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import java.io.Serializable

class CategoryEntity : Serializable {
    var name: String? = null
    var title: String? = null
    var lang: String? = null
}
