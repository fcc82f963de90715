package com.pelvavex.mobileapp.domain.dto

//{
//  "message": "..."
//}
data class DefaultResponseDto(val message: String)
