/*
 * Declares a read-only string name paired with a nullable value of any type.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

interface CdnKeyValuePairEntity {
    val name: String
    val value: Any?
}
