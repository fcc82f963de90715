package com.pelvavex.mobileapp.domain.dto

//{
//  "ok": true,
//  "error_code": "...",
//  "msg": "..."
//}
class PlayDto(val ok: Boolean,
              val error_code: String,
              val msg: String){}
