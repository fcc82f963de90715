package com.pelvavex.mobileapp.domain.dto

/**
 * Represents a CategoriesAppDto
 */
class CategoriesAppDto(val categoryDto: CategoryDto, val appdtoList: List<AppDto>)
