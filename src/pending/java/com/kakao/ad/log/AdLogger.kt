/*
 * Sends each log call to a console sink and a file sink, passing the level, message and optional
 * throwable to both in list order.
 */
package com.kakao.ad.log

import com.kakao.ad.logging.ConsoleLogSink
import com.kakao.ad.logging.FileLogSink
import com.kakao.ad.logging.LogSink

object AdLogger {

    /**
     * The sink list is fixed when the object is first used and cannot be changed at runtime.
     */
    private val sinks: List<LogSink> = listOf(
        ConsoleLogSink(),
        FileLogSink()
    )

    // Levels are bit flags handed to every sink
    fun verbose(message: String, t: Throwable? = null) = dispatch(2, message, t)
    fun debug(message: String, t: Throwable? = null) = dispatch(4, message, t)
    fun info(message: String, t: Throwable? = null) = dispatch(8, message, t)
    fun warn(message: String, t: Throwable? = null) = dispatch(16, message, t)
    fun error(message: String, t: Throwable? = null) = dispatch(32, message, t)

    private fun dispatch(level: Int, message: String, t: Throwable?) {
        sinks.forEach { it.log(level, message, t) }
    }
}
