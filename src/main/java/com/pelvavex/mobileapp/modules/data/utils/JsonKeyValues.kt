/*
 * Names of the JSON keys that carry the total and page counts.
 */
package com.pelvavex.mobileapp.modules.data.utils

object JsonKeyValues {
    const val totalCount = "totalCount"
    const val pageCount = "pageCount"
}
