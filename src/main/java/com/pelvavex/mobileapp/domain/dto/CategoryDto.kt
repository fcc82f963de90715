package com.pelvavex.mobileapp.domain.dto

/**
 * Represents a Category
 */
class CategoryDto(val name: String, val title: String, val lang: String)
