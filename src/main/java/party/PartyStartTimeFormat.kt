/*
 * Formats a party start time for Compose UI as a 24-hour HH:mm string, using the default locale
 * and time zone. When a date pattern resource is set, the formatted date goes in front of the
 * time.
 */
package party

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.platform.LocalContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Immutable
data class PartyStartTimeFormat(
    val startTimeMs: Long,
    @StringRes val dateFormatResId: Int = 0,
) {
    @Composable
    internal fun get(): String {
        val context = LocalContext.current
        // An id of 0 skips the date, so the result is only the time, e.g. "14:05"; otherwise the
        // result is "<date> 14:05".
        val dateString = if (dateFormatResId != 0) {
            SimpleDateFormat(context.getString(dateFormatResId), Locale.getDefault()).format(
                Date(startTimeMs)
            )
        } else {
            ""
        }
        val timeString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(startTimeMs))
        return if (dateString.isNotEmpty()) {
            "$dateString $timeString"
        } else {
            timeString
        }
    }

    companion object {
        val preview = PartyStartTimeFormat(System.currentTimeMillis())
    }
}
