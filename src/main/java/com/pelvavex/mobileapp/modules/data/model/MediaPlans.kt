/*
 * Pairs an optional id with an optional list of user plans.
 */
package com.pelvavex.mobileapp.modules.data.model

data class MediaPlans(val id: String?, val plans: List<UserPlan>?)
