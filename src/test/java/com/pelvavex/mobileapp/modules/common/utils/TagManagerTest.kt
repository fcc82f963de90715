/*
 * Checks TagManager.generate on a string resource and on a literal string. Keys in the map fill
 * their tags, with braces as the default delimiters and optional other delimiters. Tags in the
 * other style are left untouched, as the {consent} case shows, and a '$' inside a value is copied
 * literally.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.pelvavex.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagManagerTest {

    @Test
    fun fillsTheTagsOfAStringResource() {
        val context = RuntimeEnvironment.getApplication()
        val text = TagManager().generate(context, R.string.parental_control_message,
            linkedMapOf<String, Any>("parental_control_url" to "https://tv.example/parental"))
        // With the default delimiters, {parental_control_url} in the resource text is replaced by
        // the map's value.
        assertEquals("Parental control is on. Set it up at https://tv.example/parental", text)
    }

    @Test
    fun takesOtherDelimitersForVastUrls() {
        val context = RuntimeEnvironment.getApplication()
        val url = TagManager().generate(context, "https://ads.example/vast?gdpr=[consent]&c={consent}",
            linkedMapOf<String, Any>("consent" to "CP1"), "[", "]")
        // With "[" and "]" only [consent] is filled; {consent} stays as written.
        assertEquals("https://ads.example/vast?gdpr=CP1&c={consent}", url)
    }

    @Test
    fun keepsADollarSignOfAValue() {
        val context = RuntimeEnvironment.getApplication()
        val text = TagManager().generate(context, "Price: {price}", linkedMapOf<String, Any>("price" to "4.99 $"))
        // The '$' in the value comes out as written.
        assertEquals("Price: 4.99 $", text)
    }
}
