/*
 * Kinds of search result group, each carrying its lowercase string key.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class SearchResultType(val value : String) {
    Channels("channels"),
    Shows("shows"),
    Apps("apps")
}
