/*
 * Holds one titled group of search results. The three flags are computed once from type when the
 * object is built.
 */
package com.pelvavex.mobileapp.modules.data.model

data class SearchShowsResult(val title: String, val type : SearchResultType, val items: List<Any>?) {
    var isChannels = type == SearchResultType.Channels
    var isShows = type == SearchResultType.Shows
    var isApps = type == SearchResultType.Apps
}
