/*
 * Pairs an integer key code with a package name string.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

class AppKeyConfigurationEntity(
    val keyCode: Int,
    val packageName: String,
)
