package app.log;

import pool.GeneralHelpers;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that prefix every tag with "TRuntime." and only log when the tag is loggable
 * at the requested level.
 */
public final class Logger2 {

    /**
     * Builds the prefixed log tag; below API 26 it is cut to 23 characters.
     */
    public static String tag(String tag) {
        // Tags longer than 23 characters are rejected by isLoggable below API 26, so the prefixed
        // tag is cut. For example "TRuntime." plus a 20-character tag is 29 characters, trimmed to
        // 23, keeping only 14 characters of the tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return (tag = GeneralHelpers.concatStrings("TRuntime.", tag)).length() > 23 ? tag.substring(0, 23) : tag;
        return GeneralHelpers.concatStrings("TRuntime.", tag);
    }

    /**
     * Issue DEBUG level log.
     *
     * @param tag        typically corresponds to the class or process name
     * @param message    format string for {@link String#format}
     * @param varargs    argument values
     */
    public static void d(String tag, String message, Object... varargs) {
        // The tag is rewritten in place so the level check and the log call use the same prefixed,
        // possibly cut, tag.
        if (Log.isLoggable(tag = tag(tag), Log.DEBUG)) {
            // Formatting happens only after the level check, so disabled levels skip
            // String.format.
            Log.d(tag, String.format(message, varargs));
        }
    }

    /**
     * Issue DEBUG level log.
     *
     * @param tag        typically corresponds to the class or process name
     * @param message    format string for {@link String#format}
     * @param arg        argument value
     */
    public static void d(String tag, String message, Object arg) {
        // A separate single-argument overload avoids creating a varargs array on every call, even
        // when logging is off.
        if (Log.isLoggable(tag = tag(tag), Log.DEBUG)) {
            Log.d(tag, String.format(message, arg));
        }
    }

    /**
     * Issue DEBUG level log.
     *
     * @param tag        typically corresponds to the class or process name.
     * @param message    format string for {@link String#format}
     * @param arg1       first argument value
     * @param arg2       second argument value
     */
    public static void d(String tag, String message, Object arg1, Object arg2) {
        if (Log.isLoggable(tag = tag(tag), Log.DEBUG)) {
            Log.d(tag, String.format(message, arg1, arg2));
        }
    }

    /**
     * Issue WARN level log.
     *
     * @param tag        typically corresponds to the class or process name.
     * @param message    format string for {@link String#format}
     * @param arg        argument value
     */
    public static void w(String tag, String message, Object arg) {
        if (Log.isLoggable(tag = tag(tag), Log.WARN)) {
            Log.w(tag, String.format(message, arg));
        }
    }

    /**
     * Issue INFO level log.
     *
     * @param tag        typically corresponds to the class or process name
     * @param message    format string for {@link String#format}
     * @param arg        argument value
     */
    public static void i(String tag, String message, Object arg) {
        if (Log.isLoggable(tag = tag(tag), Log.INFO)) {
            Log.i(tag, String.format(message, arg));
        }
    }

    /**
     * Issue ERROR level log.
     *
     * @param tag        typically corresponds to the class or process name
     * @param message    log message
     * @param throwable  stack trace
     */
    public static void e(String tag, String message, Throwable throwable) {
        // The message is passed as is, without formatting, so percent signs in it are kept.
        if (Log.isLoggable(tag = tag(tag), Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Issue DEBUG level log.
     *
     * @param tag        typically corresponds to the class or process name
     * @param message    log message
     */
    public static void d(String tag, String message) {
        // The message is logged unformatted; a literal percent sign does not need escaping here.
        if (Log.isLoggable(tag = tag(tag), Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
