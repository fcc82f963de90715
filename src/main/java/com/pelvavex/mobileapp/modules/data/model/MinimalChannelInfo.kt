/*
 * Data-class implementation of MinimalSourceInfo for channels, with the same fields as
 * MinimalAppInfo.
 */
package com.pelvavex.mobileapp.modules.data.model

data class MinimalChannelInfo(
    override val title: String,
    override val logoBlanco: String,
    override val quality: String?,
) : MinimalSourceInfo
