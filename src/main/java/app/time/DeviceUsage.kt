/*
 * Turns day counts and a device's last-use age into localized "used ..." labels from
 * ResourceStrings.
 */
package app.time

import android.content.Context
import androidx.fragment.app.Fragment
import app.resources11.ResourceStrings
import com.lorsatra.remote.model.Device

fun Fragment.formattedDay(integer: Int?): String {
    val context = requireContext()
    return when {
        // Null or negative counts give an empty label; 0 and 1 get their own strings, larger
        // counts the days-ago format.
        integer == null || integer < 0 -> ""
        integer == 0 -> context.getString(ResourceStrings.device_used_today)
        integer == 1 -> context.getString(ResourceStrings.device_used_yesterday)
        else -> context.getString(ResourceStrings.device_used_days_ago, integer)
    }
}

fun Device.lastUsedTime(context: Context): String {
    // Elapsed time is bucketed as minutes; a null age counts as 0 and so reads as just logged in.
    val elapsedTime = elapsedTimeSinceLastUsed() ?: 0

    return when {
        elapsedTime < 1 -> {
            context.getString(ResourceStrings.device_used_just_logged_in)
        }

        elapsedTime < 60 -> {
            context.getString(ResourceStrings.device_used_minutes_ago, elapsedTime)
        }

        // Integer division truncates: 150 gives 2 hours, and 1500 passes 1440 and gives 1 day.
        elapsedTime < 60 * 24 -> {
            context.getString(
                ResourceStrings.device_used_hours_ago,
                elapsedTime / 60
            )
        }

        else -> {
            context.getString(ResourceStrings.device_used_days_ago, elapsedTime / (60 * 24))
        }
    }
}
