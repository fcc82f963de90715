/*
 * Flags for the features a user's plan enables; the no-argument constructor gives empty strings
 * and every feature switched off.
 */
package com.pelvavex.mobileapp.modules.data.model

data class UserPlanFeatures (
    val id: String,
    val code: String,
    val name: String,
    val lastShows: Boolean,
    val allowRecord: Boolean,
    val startOver: Boolean,
    val chromecast: Boolean,
    val channelOrdering: Boolean,
    val isP2P: Boolean,
    val timeShift: Boolean
){
    constructor() : this("","","",false,false,false,false,false,false,false)
}
