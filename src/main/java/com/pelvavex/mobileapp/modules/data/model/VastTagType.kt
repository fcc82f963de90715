/*
 * Keys for VastTags lookups; only LIVE, CATCHUP, FASTCATCHUP, RESTARTLIVE and RECORDINGS map to a
 * tag.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class VastTagType {
    STARTAPP,
    GUIDETV,
    GUIDEPLATFORMS,
    CHANNELS,
    MYRECORDINGS,
    CINEU7D,
    PROGRAMSU7D,
    SERIESU7D,
    PLAYER,
    RESTARTLIVE,
    CATCHUP,
    FASTCATCHUP,
    RECORDINGS,
    LIVE,
    STARTTHIRDPARTYAPP,
    ZAPPPING,
    NONE;
}
