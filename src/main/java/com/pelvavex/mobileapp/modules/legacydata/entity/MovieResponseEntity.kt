/*
 * Plain holder of a gender, its shows and a nullable count.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

open class MovieResponseEntity {
    open var gender: ShowGenderEntity? = null
    open var shows: List<ShowEntity>? = null
    open var count: Int? = 0
}
