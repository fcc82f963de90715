/*
 * A path and file name tagged with one of five kinds.
 */
package com.pelvavex.mobileapp.modules.data.model

data class LocalFile(val path: String, val fileName: String, val type: TypeFile) {
    enum class TypeFile {
        Audio,
        Directory,
        Image,
        Video,
        Other
    }
}
