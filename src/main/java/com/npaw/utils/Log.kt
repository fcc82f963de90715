/*
 * Process-wide logger that sends messages to android.util.Log under one tag, filtered by a global
 * minimum level. Each public method maps to a Level and goes through reportLogMessage, which
 * prints only when the configured level's number is at or below the message's number.
 */
package com.npaw.utils

import java.io.PrintWriter
import java.io.StringWriter

object Log {
    /**
     * Higher numbers are more severe. SILENT sits above ERROR, so setting it as the level
     * suppresses all output.
     */
    enum class Level(val level: Int) {
        SILENT(6),
        ERROR(5),
        WARNING(4),
        NOTICE(3),
        DEBUG(2),
        VERBOSE(1)
    }

    /**
     * Defaults to ERROR, so only error messages print until the level is lowered.
     */
    @JvmStatic
    var level = Level.ERROR

    private const val TAG = "NPAW"

    internal fun reportLogMessage(logLevel: Level, message: String) {
        if (this.level.level <= logLevel.level) {
            // SILENT has no branch here because it only acts as a threshold.
            when(logLevel) {
                Level.VERBOSE -> android.util.Log.v(TAG, message)
                Level.DEBUG -> android.util.Log.d(TAG, message)
                Level.NOTICE -> android.util.Log.i(TAG, message)
                Level.WARNING -> android.util.Log.w(TAG, message)
                Level.ERROR -> android.util.Log.e(TAG, message)
                else -> {  }
            }
        }
    }

    /**
     * Writes the full stack trace into a string and logs it at ERROR level.
     */
    fun error(exception: Exception) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception.printStackTrace(pw)
        val sStackTrace = sw.toString() // stack trace as a string
        error(sStackTrace)
    }

    fun error(message: String) {
        reportLogMessage(Level.ERROR, message)
    }

    fun warn(message: String) {
        reportLogMessage(Level.WARNING, message)
    }

    fun notice(message: String) {
        reportLogMessage(Level.NOTICE, message)
    }

    fun debug(message: String) {
        reportLogMessage(Level.DEBUG, message)
    }

    fun verbose(message: String) {
        reportLogMessage(Level.VERBOSE, message)
    }
}
