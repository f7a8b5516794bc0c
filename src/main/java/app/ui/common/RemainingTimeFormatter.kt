/*
 * Turns an expiry time in epoch milliseconds into a localized remaining-time string, using minutes
 * under one hour, hours under one day, and days otherwise.
 */
package app.ui.common

import android.content.Context
import app.resources7.R
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds

object RemainingTimeFormatter {
    fun calculateExpirationTime(context: Context, expiredAt: Long): String {
        val now = Date().time.milliseconds
        val expiredTime = expiredAt.milliseconds
        val duration = expiredTime - now
        val totalMinutes = duration.inWholeMinutes
        val totalHours = duration.inWholeHours
        val totalDays = duration.inWholeDays

        // Each count is the truncated value plus one: 59 min 30 s shows 60 minutes, 90 minutes
        // shows 2 hours and 25 hours shows 2 days. A time already past falls into the minutes
        // branch, so 5 minutes past shows -4.
        return if (totalMinutes < 60) {
            context.getString(
                R.string.remaining_minutes,
                totalMinutes + 1
            )
        } else if (totalHours < 24) {
            context.getString(
                R.string.remaining_hours,
                totalHours + 1
            )
        } else {
            context.getString(
                R.string.remaining_days,
                totalDays + 1
            )
        }
    }
}
