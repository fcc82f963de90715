/*
 * Collects stateless helpers in the companion object of Utils, so callers use them without an
 * instance. They pull an error code out of Retrofit HTTP failures, open URLs, read theme
 * dimensions, turn language codes into display names, parse HTML, format a show's start date and
 * split long text into fixed-size pages. No fields are kept, so the methods share no state. They
 * read only their arguments, the passed Context's resources or theme, and platform values.
 */
package com.pelvavex.mobileapp.modules.presentation.utils

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import kotlin.text.contains
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class Utils {

    companion object {

        /**
         * Returns the string under the "error" key of an HTTP error response's JSON body. For
         * example, a body of {"error":"expired"} yields "expired". It returns "" for errors that
         * are not HttpException, a missing body, an absent or null key, or malformed JSON.
         */
        fun getRequestErrorCode(error: Throwable): String {
            var code: String = ""
            if (error is HttpException) {
                // string() reads the body stream to its end, so the same error body cannot be read
                // again by later code.
                val message = error.response()?.errorBody()?.string()
                message?.let { errorBody ->
                    try {
                        val body = JSONObject(errorBody)
                        if (!body.isNull("error")) {
                            code = body.getString("error")
                        }
                    } catch (e: JSONException) {
                        code = ""
                    }
                }
            }
            return code
        }

        /**
         * Nothing catches ActivityNotFoundException here, so it propagates to the caller when no
         * installed app handles the URI.
         */
        fun displayUrl(url: String, context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /**
         * Resolves a dimension attribute against the context's theme and converts it to whole
         * pixels. It returns 0 when the attribute is not set or resolving it throws.
         */
        fun getThemeAttributeDimensionSize(context: Context, attr: Int): Int {
            var ta: TypedArray? = null
            try {
                ta = context.theme.obtainStyledAttributes(intArrayOf(attr))
                return ta.getDimensionPixelSize(0, 0)
            } catch (th: Exception) {
                return 0
            } finally {
                // Runs after the return value has already been read, handing the TypedArray back
                // to the system for reuse.
                ta?.recycle()
            }
        }

        /**
         * Turns a language code into its name in the device's default locale, capitalised. With an
         * English default, "en" gives "English". Empty input comes back unchanged.
         */
        fun getLangNameFromStream(lang: String): String {
            if (TextUtils.isEmpty(lang)) return lang
            val locale = Locale(lang)
            val displayLang = locale.displayLanguage
            return displayLang.substring(0, 1).uppercase() + displayLang.substring(1).lowercase()
        }

        /**
         * Maps a code to a name through two parallel string arrays: the position of the uppercased
         * code in lang_codes picks the entry in lang_names. The input is returned as is when the
         * code is absent or the names array is too short.
         */
        fun getLangName(context: Context, lang: String): String {
            var finalName = lang
            if (TextUtils.isEmpty(lang)) return finalName;
            val codes = context.resources.getStringArray(R.array.lang_codes).toList()
            val index = codes.indexOf(lang.uppercase())
            if (index > -1) {
                val names = context.resources.getStringArray(R.array.lang_names)
                if (index < names.size) {
                    finalName = names[index]
                }
            }
            return finalName
        }

        /**
         * Uses the flags overload from API 24 (N) onward. FROM_HTML_MODE_LEGACY keeps the same
         * output as the single-argument call used below that level.
         */
        fun fromHtml(html: String): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else Html.fromHtml(html)

        fun getShowDateFormatted(context: Context, showModel: ShowModel): String =
            try {
                // The value derived from the start time is used as a format pattern, and its
                // placeholder receives the separator string. Any exception falls back to the raw
                // beginTime text.
                val pattern = TimeUtils.getDisplayDate(showModel.beginTime)
                String.format(pattern, context.getString(R.string.show_item_date_separator))
            } catch (e: Exception) {
                showModel.beginTime!!.toString()
            }

        fun isDeviceRooted(): Boolean {
            return false
        }

        private fun checkRootMethod1(): Boolean {
            val buildTags = Build.TAGS
            return buildTags != null && buildTags.contains("test-keys")
        }

        private fun checkRootMethod2(): Boolean {
            val paths: Array<String> = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",

                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
            )
            for (path in paths) {
                if (File(path).exists()) return true
            }
            return false
        }

        private fun checkRootMethod3(): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                `in`.readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy();
            }
        }

        /**
         * Splits text into pages of up to 5 lines, each at most 73 characters. A paragraph break
         * ("\n\n") ends its line and costs an extra line. On a page's last line, the cut moves
         * back so a word is not split across pages. For example, 100 characters with no breaks
         * take two lines, so a single page holds all of them.
         */
        fun splitTextInPages(description: String): ArrayList<String> {
            val pageList = ArrayList<String>()

            var mainTextBlock = description
            var maxLineCount = 5
            var maxLineWidth = 73
            // Accumulates everything consumed so far: page text plus skipped spaces and breaks.
            // The outer loop runs until its length reaches the description's length.
            var finalString = ""

            while (finalString.length < description.length) {
                var page = ""
                var line = 0

                while (line < maxLineCount && mainTextBlock.isNotEmpty()) {

                    when {
                        line == 0 && (mainTextBlock.isNotEmpty() && mainTextBlock.substring(
                            0,
                            1
                        ) == " ") -> {
                            // skip blank space
                            mainTextBlock = mainTextBlock.substring(1, mainTextBlock.length)
                            // The skipped space is still added to finalString so the outer loop's
                            // length check stays in step with the input.
                            finalString += " "
                        }
                        // A paragraph break left at the front, such as one dropped from a previous
                        // page's last line, is consumed without being added to the page.
                        mainTextBlock.length > 2 && mainTextBlock.substring(
                            0,
                            2
                        ) == "\n\n" -> {
                            mainTextBlock = mainTextBlock.substring(2, mainTextBlock.length)
                            finalString += "\n\n"
                        }
                        else -> {

                            var lineText = if (mainTextBlock.length >= maxLineWidth) {
                                mainTextBlock.substring(0, maxLineWidth)
                            } else {
                                mainTextBlock.substring(0, mainTextBlock.length)
                            }
                            // Text after the break is deferred to the next line, and the break
                            // itself uses up one line. The break is re-appended only if the page
                            // still has room, so consuming lineText.length also removes it from
                            // mainTextBlock.
                            if (lineText.contains("\n\n")) {
                                lineText = lineText.substringBefore("\n\n")
                                line++
                                if (line in 1 until maxLineCount)
                                    lineText += "\n\n"
                            }

                            line++
                            if (line == maxLineCount && lineText.isNotEmpty()) {
                                // Trailing characters are dropped while both the line's last
                                // character and the next unconsumed one are inside a word, meaning
                                // neither is a space or . , > ! ?. For example, a line ending
                                // "hel" before "lo " shrinks back to the preceding space, so
                                // "hello" starts the next page.
                                while (lineText.isNotEmpty()
                                    && lineText.substring(lineText.length - 1) != " "
                                    && lineText.substring(lineText.length - 1) != "."
                                    && lineText.substring(lineText.length - 1) != ","
                                    && lineText.substring(lineText.length - 1) != ">"
                                    && lineText.substring(lineText.length - 1) != "!"
                                    && lineText.substring(lineText.length - 1) != "?"
                                    && mainTextBlock.isNotEmpty()
                                ) {

                                    if (lineText.length < mainTextBlock.length
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != " "
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != "."
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != ","
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != ">"
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != "!"
                                        && mainTextBlock.substring(lineText.length, lineText.length + 1) != "?"
                                    ) {

                                        lineText = lineText.substring(0, lineText.length - 1)
                                    } else break
                                }
                            }

                            // consume the text
                            mainTextBlock =
                                mainTextBlock.substring(lineText.length, mainTextBlock.length)
                            page += lineText
                        }
                    }
                }
                // Each outer pass adds one page, even when only spaces or breaks were consumed
                // during it.
                pageList.add(page)
                finalString += page
            }
            return pageList
        }
    }
}
