/*
 * Renders a party's time on a timeline as an optional localized period-of-day label stacked above
 * a small rounded pill showing the hour. PartyTimeLineBadge derives both texts from one
 * epoch-millisecond value and hands the formatted hour to PartyHourBadge for styling.
 */
package com.lorsatra.wplay.party.partypage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.wplay.party.partypage.mapper.getPeriodOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Draws the given text unchanged on a translucent white rounded background, so callers must pass
 * an already formatted hour.
 */
@Composable
internal fun PartyHourBadge(
    modifier: Modifier = Modifier,
    hourOfDay: String,
) {
    MaltText(
        modifier = modifier
            .background(
                color = ThemeAccessor.color.whiteOpacity10,
                shape = RoundedCornerShape(3.dp)
            )
            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 3.dp),
        text = hourOfDay,
        style = ThemeAccessor.typography.body4,
        color = ThemeAccessor.color.secondaryText,
    )
}

@Composable
fun PartyTimeLineBadge(
    modifier: Modifier = Modifier,
    showPeriodOfDay: Boolean,
    timeMs: Long,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // getPeriodOfDay maps the same timestamp to a string resource id, so the label and the
        // pill describe one moment. When this is false, only the pill is shown.
        if (showPeriodOfDay) {
            MaltText(
                text = stringResource(getPeriodOfDay(timeMs)),
                textAlign = TextAlign.Center,
                color = ThemeAccessor.color.white,
                style = ThemeAccessor.typography.body3,
            )
        }
        PartyHourBadge(hourOfDay = getFormattedTime(timeMs))
    }
}

// Shows only the hour; the minutes are always rendered as "00".
private fun getFormattedTime(startTimeMs: Long): String {
    // Uses the device's default time zone and locale, so 10:37 local time becomes "10:00" and
    // 23:59 becomes "23:00".
    return SimpleDateFormat("HH:'00'", Locale.getDefault()).format(Date(startTimeMs))
}

@Preview
@Composable
private fun PreviewTimeLineBadge() {
    // Keeps today's date and the current minutes but forces the hour to 10, so the preview shows a
    // period label and "10:00".
    Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 10)
    }.timeInMillis.apply {
        PartyTimeLineBadge(
            showPeriodOfDay = true,
            timeMs = this,
        )
    }
}
