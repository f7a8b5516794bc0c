package logging

import android.util.Log
import com.lorsatra.wplay.BuildConfig
import logging2.LogTag

/**
 * The app's logger. Messages with arguments are formatted with String.format; without arguments
 * the message is logged as is, so a literal percent sign needs no escaping. dev and devt print only
 * in debug builds. Calls that name no tag log under LogTag.DEFAULT.
 */
object Logger {

    private val defaultTag: String
        get() = LogTag.DEFAULT.tag()

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = print(Log.DEBUG, defaultTag, message, args)

    @JvmStatic
    fun d(throwable: Throwable?) = print(Log.DEBUG, defaultTag, throwable)

    @JvmStatic
    fun d(tag: String, message: String?) = print(Log.DEBUG, tag, message, emptyArray())

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = print(Log.INFO, defaultTag, message, args)

    @JvmStatic
    fun i(tag: String, message: String?) = print(Log.INFO, tag, message, emptyArray())

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = print(Log.WARN, defaultTag, message, args)

    @JvmStatic
    fun w(throwable: Throwable?) = print(Log.WARN, defaultTag, throwable)

    @JvmStatic
    fun w(tag: String, message: String?) = print(Log.WARN, tag, message, emptyArray())

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = print(Log.ERROR, defaultTag, message, args)

    @JvmStatic
    fun e(throwable: Throwable?) = print(Log.ERROR, defaultTag, throwable)

    @JvmStatic
    fun e(tag: String, message: String?) = print(Log.ERROR, tag, message, emptyArray())

    @JvmStatic
    fun e(tag: String, message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    /** Logs at the level named by its first letter: v, d, i, w or e; anything else logs as debug. */
    @JvmStatic
    fun log(level: String, message: String?) {
        val priority = when (level.lowercase()) {
            "v" -> Log.VERBOSE
            "i" -> Log.INFO
            "w" -> Log.WARN
            "e" -> Log.ERROR
            else -> Log.DEBUG
        }
        print(priority, defaultTag, message, emptyArray())
    }

    @JvmStatic
    fun dt(tag: LogTag, message: String?, vararg args: Any?) = print(Log.DEBUG, tag.tag(), message, args)

    @JvmStatic
    fun dev(message: String?, vararg args: Any?) {
        if (BuildConfig.DEBUG) print(Log.DEBUG, defaultTag, message, args)
    }

    @JvmStatic
    fun devt(tag: LogTag, message: String?, vararg args: Any?) {
        if (BuildConfig.DEBUG) print(Log.DEBUG, tag.tag(), message, args)
    }

    /** Logs the throwable with its stack trace at error level. */
    @JvmStatic
    fun logException(throwable: Throwable?) {
        if (throwable == null) return
        Log.e(defaultTag, throwable.message.orEmpty(), throwable)
    }

    private fun print(priority: Int, tag: String, throwable: Throwable?) {
        Log.println(priority, tag, throwable?.let { Log.getStackTraceString(it) } ?: "null")
    }

    private fun print(priority: Int, tag: String, message: String?, args: Array<out Any?>) {
        val text = when {
            message == null -> "null"
            args.isEmpty() -> message
            else -> runCatching { String.format(message, *args) }.getOrDefault(message)
        }
        Log.println(priority, tag, text)
    }
}
