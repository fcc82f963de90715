package com.pelvavex.mobileapp.domain.dto

//{
//    "urlRegister": "...",
//    "urlAccount": "...",
//    "urlHelp": "...",
//    "urlPrivacity": "...",
//    "urlParental": "...",
//    "urlRecoveryPwd": "...",
//    "widevine": {
//        "channelLicense": "...",
//        "vodLicense": "..."
//    },
//    "urlLink": "..."
//}

class ConfigDto(val urlRegister: String,
                val urlAccount: String,
                val urlHelp: String,
                val urlPrivacity: String,
                val urlParental: String,
                val urlRecoveryPwd: String,
                val urlLink: String,
                val widevine: ConfigWidevineDto?){}
