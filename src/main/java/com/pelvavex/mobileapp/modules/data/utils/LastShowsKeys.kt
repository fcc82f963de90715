/*
 * Key name for the category value of last shows.
 */
package com.pelvavex.mobileapp.modules.data.utils

object LastShowsKeys {
    const val CATEGORY_KEY = "category"
}
