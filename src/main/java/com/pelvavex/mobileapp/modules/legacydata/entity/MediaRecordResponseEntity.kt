package com.pelvavex.mobileapp.modules.legacydata.entity

/**
 * Answer of the record call: data holds the new recording's id.
 */
class MediaRecordResponseEntity {
    var data: String? = null
}
