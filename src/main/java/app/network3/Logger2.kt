/*
 * Tags Logcat output with the calling file and method, and reports throwables to an ErrorReporter.
 * init must run first: it fills two lateinit fields from a Hilt early entry point, and every log
 * call reads appConfigProvider through isDebuggable. Each log method returns early unless the
 * config is profileable, then takes its caller from a fresh stack trace.
 */
package app.network3

import android.content.Context
import app.config.AppConfig
import com.lorsatra.wplay.core.util.NotLogException
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import java.util.UUID

object Logger2 {
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppEntryPoint {
        fun getExceptionLogger(): ErrorReporter
        fun getAppConfigProvider(): AppConfig
    }

    lateinit var exceptionLogger: ErrorReporter

    lateinit var appConfigProvider: AppConfig

    data class LogInfo(
        val lineNumber: Int,
        val className: String,
        val methodName: String,
    )

    /**
     * With info (42, "PlayerFragment", "onCreate") and message "ready", this yields
     * "[onCreate():42]ready"; a null message appears as "null".
     */
    private fun formatMessage(info: LogInfo, message: String?): String =
        "[${info.methodName}():${info.lineNumber}]$message"

    /**
     * Index 0 is the logging method that created the Throwable, so index 1 is its caller; a frame
     * from PlayerFragment.kt gives the tag PlayerFragment.
     */
    private fun callerInfo(elements: Array<out StackTraceElement>): LogInfo {
        val lineNumber = elements[1].lineNumber
        val fileName = elements[1].fileName
        val className = when {
            fileName.endsWith(".java") -> fileName.removeSuffix(".java")
            fileName.endsWith(".kt") -> fileName.removeSuffix(".kt")
            else -> fileName
        }

        val methodName = elements[1].methodName

        return LogInfo(lineNumber, className, methodName)
    }

    /** Log level for VERBOSE. */
    @JvmStatic
    fun v(message: String?) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        android.util.Log.v(info.className, formatMessage(info = info, message = message))
    }

    /**
     * EarlyEntryPoints resolves against the singleton component from the given context; both
     * fields stay unset until this returns.
     */
    fun init(context: Context) {
        val entryPoint = EarlyEntryPoints.get(
            context,
            AppEntryPoint::class.java
        )

        exceptionLogger = entryPoint.getExceptionLogger()
        appConfigProvider = entryPoint.getAppConfigProvider()
    }

    /** Log level for DEBUG. */
    @JvmStatic
    fun d(message: String?) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        android.util.Log.d(info.className, formatMessage(info = info, message = message))
    }

    /** Log level for INFO. */
    @JvmStatic
    fun i(message: String?) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        android.util.Log.i(info.className, formatMessage(info = info, message = message))
    }

    /** Log level for ERROR. */
    @JvmStatic
    fun e(message: String?) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        android.util.Log.e(info.className, formatMessage(info = info, message = message))
    }

    /** Log level for ERROR, with throwable class name and message. */
    @JvmStatic
    fun e(throwable: Throwable) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        // The tag and prefix come from the caller, not from the throwable's own stack; only the
        // throwable's toString text is logged.
        android.util.Log.e(info.className, formatMessage(info = info, message = throwable.toString()))
    }

    /** Log level for WARN. */
    @JvmStatic
    fun w(message: String?) {
        if (isDebuggable().not()) {
            return
        }
        val info = callerInfo(Throwable().stackTrace)
        android.util.Log.w(info.className, formatMessage(info = info, message = message))
    }

    /**
     * Gates all Logcat output and stack printing; throws if init has not run, because
     * appConfigProvider is lateinit.
     */
    @JvmStatic
    fun isDebuggable(): Boolean {
        return appConfigProvider.profileable
    }

    @JvmStatic
    fun logException(e: Throwable): UUID {
        // A UUID is returned for every throwable, including NotLogException ones that are never
        // reported, so callers always get an identifier.
        val randomUUID = UUID.randomUUID()
        if (e !is NotLogException) {
            // The key is set before logException so the report carries the same UUID the caller
            // receives.
            exceptionLogger.setCustomKey("uuid", randomUUID.toString())
            exceptionLogger.logException(e)
        }

        if (isDebuggable()) {
            e.printStackTrace()
        }

        return randomUUID
    }
}
