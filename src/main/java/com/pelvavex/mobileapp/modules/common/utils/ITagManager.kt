/*
 * Declares string generators that take a format, either as text or as a resource id, plus an
 * ordered map from tag names to values. GoogleManager calls a TagManager with the resource-id form
 * to build its error text.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context

interface ITagManager {
    fun generate(format: String, _tags : LinkedHashMap<String, Any>): String
    fun generate(context: Context, format: String, _tags : LinkedHashMap<String, Any>): String
    fun generate(context: Context, format: String, _tags : LinkedHashMap<String, Any>, beginTag: String?, endTag: String?): String
    fun generate(context: Context, format: Int, _tags : LinkedHashMap<String, Any>): String
    fun generateWithStyle(context: Context, format: Int, _tags : LinkedHashMap<String, Any>): String
}
