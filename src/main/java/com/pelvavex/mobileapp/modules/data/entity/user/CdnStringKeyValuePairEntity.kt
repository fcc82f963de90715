/*
 * A String-valued name and value pair implementing CdnKeyValuePairEntity; equality compares both
 * properties.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

data class CdnStringKeyValuePairEntity(
    override val name: String,
    override val value: String
) : CdnKeyValuePairEntity
