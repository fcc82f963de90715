/*
 * Shared prefix strings for province and city topic names.
 */
package com.pelvavex.mobileapp.modules.common.utils

object TopicConstants {
    const val provincePrefix = "province_"
    const val cityPrefix = "city_"
}
