/*
 * Lists every action an options menu can offer; declaration order is kept in the sets
 * DefaultOptionsController returns.
 */
package com.pelvavex.mobileapp.modules.common.controller.option

enum class Option {
    OpenDial,
    WatchNow,
    Play,
    PlayCpg,
    Restart,
    Record,
    DeleteRecording,
    CancelRecording,
    CancelEpisode,
    CancelSeason,
    SeeDetail,
    Language,
    Filter,
    LastSevenDays,
    TVGuide,
    TVGuideList,
    WatchLater,
    StopWatching,
    OrderChannels
}
