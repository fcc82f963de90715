package com.pelvavex.mobileapp.domain.dto

//{
//  "used": 10,
//  "medias": 20,
//  "quota": 30
//}
class QuotaDto(val used: Int,
               val medias: Int,
               val quota: Int){}
