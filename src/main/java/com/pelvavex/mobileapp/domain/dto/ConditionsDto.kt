package com.pelvavex.mobileapp.domain.dto

//{
//  "conditions": "..."
//}
data class ConditionsDto(val conditions: String)
