package com.pelvavex.mobileapp.domain.dto

//{
//  "id": "...",
//  "name": "...",
//  "title": "..."
//}
data class ShowCategoryDto(val id: String,
                           val name: String,
                           val title: String)
