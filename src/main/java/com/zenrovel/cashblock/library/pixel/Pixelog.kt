package com.zenrovel.cashblock.library.pixel

import android.util.Log

/**
 * Logger of one SDK part: the tag is the part's name, the source names the class that logs.
 * Info lines are written only while PixelSettings.allowLog is on; errors always are.
 */
class Pixelog(private val name: String) {

    val allowLog: Boolean get() = PixelSettings.allowLog

    fun info(source: String? = null, message: () -> String = { "" }) {
        if (PixelSettings.allowLog) runCatching { Log.i(name, line(source, message)) }
    }

    fun info(exception: Throwable?, source: String? = null, message: () -> String = { "" }) {
        if (PixelSettings.allowLog) runCatching { Log.i(name, line(source, message), exception) }
    }

    fun error(source: String? = null, message: () -> String = { "" }) {
        runCatching { Log.e(name, line(source, message)) }
    }

    fun error(exception: Throwable?, source: String? = null, message: () -> String = { "" }) {
        runCatching { Log.e(name, line(source, message), exception) }
    }

    companion object {
        fun print(source: String, onLog: () -> String) {
            runCatching { Log.i(source, onLog()) }
        }

        private fun line(source: String?, message: () -> String): String =
            if (source.isNullOrEmpty()) message() else "[$source] ${message()}"
    }
}
