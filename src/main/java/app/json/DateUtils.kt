package app.json

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting for stat record keys: toDateString(ts, "yyyyMMdd") gives the day of a
 * millisecond timestamp in the device's time zone, e.g. "20240131".
 */
object DateUtils {
    /**
     * Null when the pattern is not a valid SimpleDateFormat pattern.
     */
    @JvmStatic
    fun toDateString(timeMillis: Long, pattern: String): String? {
        return try {
            SimpleDateFormat(pattern, Locale.US).format(Date(timeMillis))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
