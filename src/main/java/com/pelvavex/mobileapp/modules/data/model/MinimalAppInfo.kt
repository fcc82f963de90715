/*
 * Data-class implementation of MinimalSourceInfo for apps, with nullable quality.
 */
package com.pelvavex.mobileapp.modules.data.model

data class MinimalAppInfo(
    override val title: String,
    override val logoBlanco: String,
    override val quality: String?,
) : MinimalSourceInfo
