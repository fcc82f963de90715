/*
 * Content categories that carry a fixed analytics screen name for each entry.
 */
package com.pelvavex.mobileapp.modules.common.view

enum class LastShowType : Direction {
    Movies,
    TVShows,
    Series,
    Recordings
    ;

    override val analyticsScreenName: String
        get() = when(this){
            Movies -> "Cine u7d"
            TVShows -> "Programas u7d"
            Series -> "Series u7d"
            Recordings -> "Mis grabaciones"
        }
}
