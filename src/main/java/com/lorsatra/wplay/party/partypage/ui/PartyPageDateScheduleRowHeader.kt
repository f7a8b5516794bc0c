/*
 * Renders a day header for a schedule: a full-width column holding a date label, a 12dp gap and a
 * themed divider. The label comes from getDateText, which turns both the current time and the
 * start time into local day numbers and, when the start is 0, 1 or 2 days ahead, prefixes the
 * formatted date with a matching word. HeaderText holds the text style shared with that label.
 */
package com.lorsatra.wplay.party.partypage.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun DateScheduleRowHeader(modifier: Modifier = Modifier, startTimeMs: Long) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LocalContext.current is read during composition to give getDateText access to string
        // resources.
        HeaderText(
            text = getDateText(context = LocalContext.current, startTimeMs = startTimeMs),
        )

        Spacer(modifier = Modifier.height(12.dp))

        Divider(
            color = ThemeAccessor.color.divider,
        )
    }
}

@Composable
internal fun HeaderText(
    modifier: Modifier = Modifier,
    text: String,
) {
    MaltText(
        text = text,
        modifier = modifier,
        style = ThemeAccessor.typography.subtitle2,
        fontWeight = FontWeight.Medium,
        color = ThemeAccessor.color.primaryText,
    )
}

/**
 * Passing the current time gives a day difference of 0, so the preview shows the today prefix.
 */
@Composable
private fun Preview() {
    MaltTheme {
        DateScheduleRowHeader(startTimeMs = System.currentTimeMillis())
    }
}

/**
 * Formats [startTimeMs] with the short date pattern, prefixed by "today", "tomorrow" or
 * "the day after tomorrow" when it falls within the next two local days.
 */
fun getDateText(context: Context, startTimeMs: Long): String {
    // Adding the default zone's offset turns UTC millis into local wall-clock millis, so
    // inWholeDays counts local calendar days; with a +9h offset, 20:00 UTC on day N becomes 05:00
    // local and counts as day N+1.
    val now = System.currentTimeMillis().let {
        it + TimeZone.getDefault().getOffset(it)
    }
        .milliseconds.inWholeDays
    val utcStartTimeDays = (startTimeMs + TimeZone.getDefault().getOffset(startTimeMs))
        .milliseconds.inWholeDays

    // The pattern comes from resources and the Date is formatted in the default zone, matching the
    // day numbers above.
    var dateString = SimpleDateFormat(
        context.getString(R.string.party_date_short_date),
        Locale.getDefault()
    ).format(Date(startTimeMs))
    // Past days give negative values and later days give values above 2, so both fall to the else
    // branch and keep the plain date.
    when ((utcStartTimeDays - now).toInt()) {
        0 -> dateString = "${context.resources.getString(R.string.date_today)}($dateString)"
        1 -> dateString =
            "${context.resources.getString(R.string.date_tomorrow)}($dateString)"

        2 -> dateString =
            "${context.resources.getString(R.string.date_the_day_after_tomorrow)}($dateString)"

        else -> {}
    }
    return dateString
}
