package app.logging;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

/**
 * A {@link TaggedLogger} wraps log calls under a fixed {@link Log} tag and skips verbose and debug output below
 * the lowest level that is loggable for that tag.
 * A bracketed prefix is also prepended to all messages before logging, to allow you to further tag along details.
 */
public class TaggedLogger {

    public final int minLevel;
    public final String tag;
    public final String prefix;

    /**
     * @param tag      A log tag to be used across the logging for this instance
     * @param prefixes An arbitrary number of prefixes that'll get prepended to log messages, in order to further
     *                 supplement and describe the log message
     */
    public TaggedLogger(String tag, String... prefixes) {
        // No prefixes gives an empty prefix, so messages pass through unchanged.
        if (prefixes.length == 0) {
            this.prefix = "";
        } else {
            StringBuilder prefixesBuilder = new StringBuilder();
            prefixesBuilder.append('[');
            for (String pre : prefixes) {
                // Length above 1 means at least one prefix follows the bracket, so a comma is
                // needed; prefixes "a","b" give "[a,b] ".
                if (prefixesBuilder.length() > 1) {
                    prefixesBuilder.append(",");
                }
                prefixesBuilder.append(pre);
            }
            prefixesBuilder.append("] ");
            this.prefix = prefixesBuilder.toString();
        }
        this.tag = tag;
        new GmsLogger(tag);

        // Scans levels 2 (VERBOSE) to 7 (ASSERT) and keeps the first loggable one; if none are,
        // minLevel ends at 8 and even verbose and debug are dropped.
        int minimumAllowedLevel = 2;
        while (minimumAllowedLevel <= 7) {
            if (Log.isLoggable(this.tag, minimumAllowedLevel)) {
                break;
            }
            minimumAllowedLevel++;
        }

        this.minLevel = minimumAllowedLevel;
    }

    public final String formatMessage(final String msg, final Object... args) {
        // Only formats when args are given, so a message with a literal % and no args is logged as
        // is; Locale.US keeps number formatting the same on every device.
        final String message = (args != null && args.length > 0) ? String.format(Locale.US, msg, args) : msg;
        return prefix.concat(message);
    }

    public void d(final String msg, final Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, formatMessage(msg, args));
        }
    }

    /**
     * Error, info, warn and wtf output is not filtered by minLevel.
     */
    public void e(final String msg, final Throwable e, final Object... args) {
        Log.e(tag, formatMessage(msg, args), e);
    }

    public String getTag() {
        return tag;
    }

    public void i(final String msg, final Object... args) {
        Log.i(tag, formatMessage(msg, args));
    }

    /**
     * Levels use the Log constants; a level passes when at or above minLevel.
     */
    public boolean isLoggable(final int level) {
        return minLevel <= level;
    }

    public void v(final String msg, final Throwable e, final Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, formatMessage(msg, args), e);
        }
    }

    public void w(final String msg, final Object... args) {
        Log.w(tag, formatMessage(msg, args));
    }

    public void wtf(final String msg, final Throwable e, final Object... args) {
        Log.wtf(tag, formatMessage(msg, args), e);
    }

    public void e(final String msg, final Object... args) {
        Log.e(tag, formatMessage(msg, args));
    }

    public void wtf(final Throwable e) {
        Log.wtf(tag, e);
    }

    public void v(final String msg, final Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, formatMessage(msg, args));
        }
    }
}
