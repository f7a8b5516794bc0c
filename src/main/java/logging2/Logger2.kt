/*
 * Filters log calls against one shared minimum level and passes each accepted message to a list of
 * printers. The many overloads all lead into the tagged forms (dt, et, it, vt, wt, devt). These
 * check the level, format the text with String.format only when arguments are given, and call
 * printLog. printLog checks the level again, puts the time and the calling frame in front of the
 * message, and hands it to every printer. The minimum level and the printer list are shared state
 * of the object, changed through logLevel, internalLogLevel and useAndroidLog.
 */
package logging2

import android.util.Log
import app.callback.LogLevel as ExternalLogLevel
import app.json.ThreadUtils
import kotlin.Pair
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Filters messages by level and hands them to the registered printers.
 */
object Logger2 {
    /**
     * Constant switch: while it is true, printLog puts the time and the caller frame in front of
     * every message.
     */
    private val includeCallerInfo = true

    /**
     * Every accepted message goes to each printer in this list; the useAndroidLog setter replaces
     * the list as a whole.
     */
    private val printers = ArrayList<LogPrinter2>()

    private val defaultTag = LogTag.DEFAULT

    // Frames of these classes are skipped when looking up the caller
    private val internalClassNames = setOf(Logger2::class.java.name)

    /**
     * SimpleDateFormat keeps mutable state, so printLog wraps each use in
     * synchronized(timeFormat).
     */
    internal val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    /**
     * Messages whose level order is below this level's order are dropped; the minimum starts at
     * WARN.
     */
    private var minLevel = LogLevel.WARN

    init {
        printers.add(LogPrinter())
    }

    /**
     * Setting either value discards all current printers and leaves exactly one: LogPrinter when
     * true, StdoutLogPrinter when false.
     */
    internal var useAndroidLog: Boolean = false
        set(value) {
            printers.clear()
            field = value
            if (value) {
                printers.add(LogPrinter())
            } else {
                printers.add(StdoutLogPrinter())
            }
        }

    internal var internalLogLevel: LogLevel
        get() = minLevel
        set(internalValue) {
            // INTERNAL is stored as VERBOSE, so this setter can never make INTERNAL the minimum.
            minLevel = if (internalValue == LogLevel.INTERNAL) LogLevel.VERBOSE else internalValue
        }

    /**
     * Log level that represents what will be displayed on console.
     */
    var logLevel: ExternalLogLevel
        get() = minLevel.toExternalLevel()
        set(value) {
            // Goes through internalLogLevel, so the INTERNAL-to-VERBOSE mapping also applies to
            // values set from outside.
            internalLogLevel = LogLevel.fromExternalLevel(value)
        }

    @JvmStatic
    fun d(s: String?, vararg args: Any?) {
        dt(defaultTag, s, *args)
    }

    @JvmStatic
    fun dev(format: String, vararg args: Any?) {
        devt(defaultTag, format, *args)
    }

    @JvmStatic
    fun devt(tag: String, e: Throwable?) {
        // A null throwable becomes an empty message, which is still printed with its caller prefix
        // when DEV passes the level check.
        devt(tag, getStackTraceString(e))
    }

    @JvmStatic
    fun dt(tag: String, e: Throwable?) {
        dt(tag, getStackTraceString(e))
    }

    @JvmStatic
    fun e(s: String?, vararg args: Any?) {
        et(defaultTag, s, *args)
    }

    @JvmStatic
    fun et(tag: String, e: Throwable?) {
        et(tag, getStackTraceString(e))
    }

    @JvmStatic
    fun i(s: String?, vararg args: Any?) {
        it(defaultTag, s, *args)
    }

    @JvmStatic
    internal fun internalLog(msg: String) {
        internalLog(LogTag.DEFAULT, msg)
    }

    @JvmStatic
    fun it(tag: String, e: Throwable?) {
        it(tag, getStackTraceString(e))
    }

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        vt(defaultTag, format, *args)
    }

    @JvmStatic
    fun vt(tag: String, e: Throwable?) {
        vt(tag, getStackTraceString(e))
    }

    @JvmStatic
    fun w(s: String?, vararg args: Any?) {
        wt(defaultTag, s, *args)
    }

    @JvmStatic
    fun wt(tag: String, e: Throwable?) {
        wt(tag, getStackTraceString(e))
    }

    /**
     * Every overload ends here; a null msg is printed as an empty string.
     */
    fun printLog(level: LogLevel, tag: String, msg: String?) {
        // The check is repeated here because the two-argument string overloads, such as dt(String,
        // String?), call printLog without a check of their own.
        if (!isPrintLoggable(level)) return
        // The caller lookup runs inside the loop, so the prefix is computed again for each
        // printer.
        printers.forEach { printer ->
            var message = msg ?: ""
            if (includeCallerInfo) {
                // The caller is the first frame after the logger's own frames
                val stacks = Thread.currentThread().stackTrace
                val loggerName = Logger2::class.java.name
                var loggerFound = false
                // Frames before the first Logger2 frame, such as Thread.getStackTrace, are skipped
                // while loggerFound is false. After that, any class whose name starts with the
                // Logger2 name, including nested or lambda classes, is also skipped. For a stack
                // of getStackTrace, Logger2.printLog, Logger2.dt, Logger2.d and Foo.bar, the
                // result is the Foo.bar frame.
                val stack = stacks.firstOrNull { stack1 ->
                    val className = stack1.className
                    if (className.equals(loggerName, ignoreCase = true)) {
                        loggerFound = true
                    }
                    loggerFound && !className.startsWith(loggerName) && !internalClassNames.contains(className)
                }
                val callerInfo = stack?.let { caller ->
                    val names = caller.className.split(".").toTypedArray()
                    "[${synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }} ${names[names.size - 1]}:${caller.methodName}():${caller.lineNumber}]"
                }
                // When no caller frame is found, the prefix is empty and the message starts with a
                // single space.
                message = "${callerInfo ?: ""} $message"
            }
            printer.print(level, tag, message)
        }
    }

    /**
     * Returns an empty string for a null throwable.
     */
    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) return ""
        // When ThreadUtils.isRunningOnTest() is true, the trace is built with the plain Java
        // printStackTrace instead of android.util.Log.
        if (ThreadUtils.isRunningOnTest()) {
            // Host lookup failures are logged without a trace
            var error: Throwable? = tr
            // Walks the whole cause chain, so an UnknownHostException at any depth suppresses the
            // trace.
            while (error != null) {
                if (error is UnknownHostException) {
                    return ""
                }
                error = error.cause
            }
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            tr.printStackTrace(pw)
            // Flushing before reading makes sure all PrintWriter output has reached the
            // StringWriter.
            pw.flush()
            return sw.toString()
        }
        // Android's helper, which also returns an empty string when the cause chain holds an
        // UnknownHostException.
        return Log.getStackTraceString(tr)
    }

    internal fun isPrintLoggable(level: LogLevel): Boolean {
        // Equal orders pass, so a WARN message is printed when the minimum is WARN.
        return level.getOrder() >= minLevel.getOrder()
    }

    fun logOnlyMostDetailedLevel(
        tag: LogTag = LogTag.DEFAULT,
        vararg logs: Pair<out LogLevel, String>
    ) {
        // Of the pairs that pass the level check, prints only the one with the lowest getOrder().
        // A tie goes to the earliest pair, and nothing is printed when logs is empty or no pair
        // passes. For (DEBUG, "a") and (ERROR, "b") with only ERROR passing, "b" is printed.
        logs
            .filter { isPrintLoggable(it.component1()) }
            .minByOrNull { it.first.getOrder() }
            ?.let { (level, msg) ->
                printLog(level, tag.tag(), msg)
            }
    }

    /**
     * defaultTag is a LogTag, so this reaches dt(LogTag, String?) and then dt(String, String?),
     * which has no level check of its own and relies on printLog.
     */
    @JvmStatic
    fun d(s: String?) {
        dt(defaultTag, s)
    }

    /**
     * Debug-level message under the default tag, the same level as d.
     */
    @JvmStatic
    fun debug(s: String?) {
        d(s)
    }

    @JvmStatic
    fun debug(e: Throwable?) {
        d(e)
    }

    @JvmStatic
    fun dev(s: String?) {
        devt(defaultTag, s)
    }

    @JvmStatic
    fun devt(tag: String, s: String?, e: Throwable?) {
        // The string template prints a null s as "null", with the trace on the next line.
        devt(tag, "$s\n${getStackTraceString(e)}")
    }

    @JvmStatic
    fun dt(tag: String, s: String?, e: Throwable?) {
        dt(tag, "$s\n${getStackTraceString(e)}")
    }

    @JvmStatic
    fun e(s: String?) {
        et(defaultTag, s)
    }

    @JvmStatic
    fun et(tag: String, s: String?, e: Throwable?) {
        // Unlike the sibling overloads, this passes s as an argument to "%s\n%s", so a % inside s
        // is printed literally rather than read as a format.
        et(tag, "%s\n%s", s, getStackTraceString(e))
    }

    @JvmStatic
    fun i(e: Throwable?) {
        it(defaultTag, e)
    }

    @JvmStatic
    internal fun internalLog(tag: LogTag, msg: String) {
        // Checked against INTERNAL itself, which the level setters never store as the minimum.
        if (isPrintLoggable(LogLevel.INTERNAL)) {
            printLog(LogLevel.INTERNAL, tag.tag(), msg)
        }
    }

    @JvmStatic
    fun it(tag: String, s: String?, e: Throwable?) {
        it(tag, "$s\n${getStackTraceString(e)}")
    }

    @JvmStatic
    fun v(e: Throwable?) {
        vt(defaultTag, e)
    }

    @JvmStatic
    fun vt(tag: String, s: String?, e: Throwable?) {
        vt(tag, "$s\n${getStackTraceString(e)}")
    }

    @JvmStatic
    fun w(s: String?) {
        wt(defaultTag, s)
    }

    @JvmStatic
    fun wt(tag: String, s: String?, e: Throwable?) {
        wt(tag, "$s\n${getStackTraceString(e)}")
    }

    @JvmStatic
    fun d(e: Throwable?) {
        dt(defaultTag, e)
    }

    @JvmStatic
    fun dev(e: Throwable?) {
        devt(defaultTag, e)
    }

    @JvmStatic
    fun dt(tag: String, s: String?, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.DEBUG)) {
            // Formats only when args were passed, so text holding a literal % logs as is without
            // args. When args are given, a format that doesn't match them makes String.format
            // throw. The level is checked first, so filtered messages skip the formatting work.
            val message = if (args.isNotEmpty()) s?.let { format(it, *args) } else s
            printLog(LogLevel.DEBUG, tag, message)
        }
    }

    @JvmStatic
    fun e(e: Throwable?) {
        et(defaultTag, e)
    }

    @JvmStatic
    fun et(tag: String, s: String?, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.ERROR)) {
            val message = if (args.isNotEmpty()) s?.let { format(it, *args) } else s
            printLog(LogLevel.ERROR, tag, message)
        }
    }

    @JvmStatic
    fun i(s: String?, e: Throwable?) {
        it(defaultTag, s, e)
    }

    @JvmStatic
    fun it(tag: String, s: String?, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.INFO)) {
            val message = if (args.isNotEmpty()) s?.let { format(it, *args) } else s
            printLog(LogLevel.INFO, tag, message)
        }
    }

    @JvmStatic
    fun v(s: String?, e: Throwable?) {
        vt(defaultTag, s, e)
    }

    @JvmStatic
    fun w(e: Throwable?) {
        wt(defaultTag, e)
    }

    @JvmStatic
    fun wt(tag: String, s: String?, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.WARN)) {
            // Without args the text is printed as is, like the other levels.
            val message = if (args.isNotEmpty()) s?.let { format(it, *args) } else s
            printLog(LogLevel.WARN, tag, message)
        }
    }

    fun devt(tag: String, format: String, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.DEV)) {
            // this.format selects the private helper rather than the parameter that is also named
            // format.
            val message = if (args.isNotEmpty()) this.format(format, *args) else format
            printLog(LogLevel.DEV, tag, message)
        }
    }

    fun vt(tag: String, format: String, vararg args: Any?) {
        if (isPrintLoggable(LogLevel.VERBOSE)) {
            val message = if (args.isNotEmpty()) this.format(format, *args) else format
            printLog(LogLevel.VERBOSE, tag, message)
        }
    }

    @JvmStatic
    fun d(s: String?, e: Throwable?) {
        dt(defaultTag, s, e)
    }

    @JvmStatic
    fun dev(s: String?, e: Throwable?) {
        devt(defaultTag, s, e)
    }

    @JvmStatic
    fun e(s: String?, e: Throwable?) {
        et(defaultTag, s, e)
    }

    @JvmStatic
    fun w(s: String?, e: Throwable?) {
        wt(defaultTag, s, e)
    }

    @JvmStatic
    fun wt(tag: String, s: String?) {
        // No level check here; printLog performs it.
        printLog(LogLevel.WARN, tag, s)
    }

    @JvmStatic
    fun dt(tag: String, s: String?) {
        printLog(LogLevel.DEBUG, tag, s)
    }

    @JvmStatic
    fun et(tag: String, s: String?) {
        printLog(LogLevel.ERROR, tag, s)
    }

    @JvmStatic
    fun it(tag: String, s: String?) {
        printLog(LogLevel.INFO, tag, s)
    }

    @JvmStatic
    fun vt(tag: String, s: String?) {
        printLog(LogLevel.VERBOSE, tag, s)
    }

    /**
     * The LogTag overloads only unwrap tag() and forward to the versions that take a String tag.
     */
    @JvmStatic
    fun wt(tag: LogTag, e: Throwable?) {
        wt(tag.tag(), e)
    }

    fun devt(tag: String, s: String?) {
        if (isPrintLoggable(LogLevel.DEV)) {
            printLog(LogLevel.DEV, tag, s)
        }
    }

    @JvmStatic
    fun dt(tag: LogTag, e: Throwable?) {
        dt(tag.tag(), e)
    }

    @JvmStatic
    fun et(tag: LogTag, e: Throwable?) {
        et(tag.tag(), e)
    }

    @JvmStatic
    fun it(tag: LogTag, e: Throwable?) {
        it(tag.tag(), e)
    }

    @JvmStatic
    fun vt(tag: LogTag, e: Throwable?) {
        vt(tag.tag(), e)
    }

    @JvmStatic
    fun wt(tag: LogTag, s: String?, e: Throwable?) {
        wt(tag.tag(), s, e)
    }

    @JvmStatic
    fun devt(tag: LogTag, e: Throwable?) {
        devt(tag.tag(), e)
    }

    @JvmStatic
    fun dt(tag: LogTag, s: String?, e: Throwable?) {
        dt(tag.tag(), s, e)
    }

    @JvmStatic
    fun et(tag: LogTag, s: String?, e: Throwable?) {
        et(tag.tag(), s, e)
    }

    @JvmStatic
    fun it(tag: LogTag, s: String?, e: Throwable?) {
        it(tag.tag(), s, e)
    }

    @JvmStatic
    fun vt(tag: LogTag, s: String?, e: Throwable?) {
        vt(tag.tag(), s, e)
    }

    @JvmStatic
    fun wt(tag: LogTag, s: String?, vararg args: Any?) {
        wt(tag.tag(), s, *args)
    }

    @JvmStatic
    fun devt(tag: LogTag, s: String?, e: Throwable?) {
        devt(tag.tag(), s, e)
    }

    @JvmStatic
    fun dt(tag: LogTag, s: String?, vararg args: Any?) {
        dt(tag.tag(), s, *args)
    }

    @JvmStatic
    fun et(tag: LogTag, s: String?, vararg args: Any?) {
        et(tag.tag(), s, *args)
    }

    @JvmStatic
    fun it(tag: LogTag, s: String?, vararg args: Any?) {
        it(tag.tag(), s, *args)
    }

    @JvmStatic
    fun wt(tag: LogTag, s: String?) {
        wt(tag.tag(), s)
    }

    fun vt(tag: LogTag, format: String, vararg args: Any?) {
        vt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun dt(tag: LogTag, s: String?) {
        dt(tag.tag(), s)
    }

    @JvmStatic
    fun et(tag: LogTag, s: String?) {
        et(tag.tag(), s)
    }

    @JvmStatic
    fun it(tag: LogTag, s: String?) {
        it(tag.tag(), s)
    }

    @JvmStatic
    fun vt(tag: LogTag, s: String?) {
        vt(tag.tag(), s)
    }

    fun devt(tag: LogTag, format: String, vararg args: Any?) {
        devt(tag.tag(), format, *args)
    }

    fun devt(tag: LogTag, s: String?) {
        devt(tag.tag(), s)
    }

    /**
     * String.format uses the default locale, so numbers in args are formatted by the JVM's current
     * locale.
     */
    private fun format(s: String, vararg args: Any?) = String.format(s, *args)
}
