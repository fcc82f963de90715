package com.pelvavex.mobileapp.domain.dto

//{
//    "show": {
//        "id": "...",
//        "status": 5
//    },
//    "season": {
//        "id": "...",
//        "status": 5
//    }
//}
class RecordingDto(val show: RecordingStatusDto?,
                   val season: RecordingStatusDto?){}
