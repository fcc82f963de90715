/*
 * Fills named placeholders in a format string. Each map entry is stored as a regex key built from
 * the begin tag, the name and the end tag, and format() then replaces every match with the value's
 * text and clears the stored tags. The format and the tags live in instance fields between putTag
 * and format, so calls on one instance must not interleave. Entries with null values are skipped,
 * which leaves their placeholders in the output. The resource-id overloads load a string first,
 * and generateWithStyle wraps it in a CDATA block.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context

class TagManager : ITagManager {

    private var format: String = ""
    private val tags: LinkedHashMap<String, Any> = LinkedHashMap()
    private var beginTag: String = "{"
    private var endTag: String = "}"

    override fun generateWithStyle(
        context: Context,
        format: Int,
        _tags: LinkedHashMap<String, Any>
    ): String {
        // If resources is null, the format becomes a CDATA block around an empty string.
        this.format = "<![CDATA[ ${context.resources?.getString(format) ?: ""}]]>"
        _tags.forEach {
            putTag(key = it.key, value = it.value ?: return@forEach)
        }
        return format()
    }

    override fun generate(
        format: String,
        _tags: LinkedHashMap<String, Any>
    ): String {
        this.format = format
        _tags.forEach { putTag(key = it.key, value = it.value ?: return@forEach) }
        return format()
    }

    override fun generate(
        context: Context,
        format: String,
        _tags: LinkedHashMap<String, Any>
    ): String {
        this.format = format
        _tags.forEach {
            putTag(key = it.key, value = it.value ?: return@forEach)
        }
        return format()
    }

    override fun generate(
        context: Context,
        format: String,
        _tags: LinkedHashMap<String, Any>,
        beginTag: String?,
        endTag: String?
    ): String {
        // Null delimiters fall back to braces. Both fields are reset to braces after generate
        // returns, so later calls use the defaults again.
        this.beginTag = beginTag ?: "{"
        this.endTag = endTag ?: "}"
        return generate(context = context, format = format, _tags = _tags).also {
            this.beginTag = "{"
            this.endTag = "}"
        }
    }

    override fun generate(
        context: Context,
        format: Int,
        _tags: LinkedHashMap<String, Any>
    ): String {
        val _format = "${context.resources?.getString(format) ?: ""}"
        return generate(context = context, format = _format, _tags = _tags)
    }

    private fun putTag(key: String, value: Any){
        // Each delimiter is prefixed with a backslash so it matches literally; the key "count"
        // becomes the regex \{count\}.
        tags.put("\\$beginTag$key\\$endTag", value)
    }

    private fun format(): String{
        var replaced = format
        tags.forEach {
            // escapeReplacement keeps "$" and "\" in values literal, so the value "$5" is inserted
            // as "$5" rather than being read as a group reference.
            replaced = replaced.replace(Regex(it.key),Regex.escapeReplacement(it.value.toString()))
        }
        // Clearing the map stops tags from one call from being applied in the next call on the
        // same instance.
        tags.clear()
        return replaced
    }
}
