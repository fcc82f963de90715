/*
 * Response that groups a list of App models under one MediaCategory.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.model.MediaCategory

data class AppsByCategory(
    val apps: List<App>,
    val category: MediaCategory
)
