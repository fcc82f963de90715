/*
 * Holds a shared default page size of ten items.
 */
package com.pelvavex.mobileapp.modules.data.utils

object Database {

    const val DEFAULT_PAGE_SIZE = 10

}
