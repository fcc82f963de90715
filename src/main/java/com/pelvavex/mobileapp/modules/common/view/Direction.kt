/*
 * Implemented by navigation targets that supply an analytics screen name.
 */
package com.pelvavex.mobileapp.modules.common.view

interface Direction {
    val analyticsScreenName: String
}
