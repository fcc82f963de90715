/*
 * Kinds of recording item: an episode or a season, each either recorded or pending, plus NONE.
 */
package com.pelvavex.mobileapp.modules.common.utils

enum class RecordingItemType {
    EPISODE,
    PENDINGEPISODE,
    SEASON,
    PENDINGSEASON,
    NONE;
}
