/*
 * Draws the date-and-time step of a party reservation: a title and description, a row of
 * selectable date chips, a divider, and a line pairing a time label with the time text. Selection
 * is owned by the caller. SelectTimeView receives the selected index and reports the tapped index
 * through onSelectDate, so a chip's highlight only moves when the caller passes a new index back.
 * Each chip's weekday label is built from the date's dayOfWeek through Calendar in the context's
 * locale.
 */
package com.lorsatra.wplay.party.reserve.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.network3.getLocale
import app.ui.rating.MaltText
import app.party3.PartyReservableDate
import app.theme.ThemeAccessor
import java.util.Calendar
import java.util.Locale

/**
 * Emits its children directly into the caller's layout with no wrapping container, so the caller's
 * layout (for example a Column) decides how they stack. A selectedIndex outside the list's range
 * highlights no chip.
 */
@Composable
fun SelectTimeView(
    selectableDates: List<PartyReservableDate>,
    selectedIndex: Int,
    timeToReserve: String,
    onSelectDate: (Int) -> Unit,
) {
    Header()
    Spacer(modifier = Modifier.height(6.dp))
    SubHeader()
    Spacer(modifier = Modifier.height(16.dp))
    Dates(selectableDates, selectedIndex, onSelectDate)
    Spacer(modifier = Modifier.height(34.dp))
    Divider(
        color = ThemeAccessor.color.divider,
    )
    Spacer(modifier = Modifier.height(16.dp))
    SelectTime(timeToReserve)
}

@Composable
private fun Header() {
    MaltText(
        text = stringResource(R.string.reserve_party_date_title),
        style = ThemeAccessor.typography.body1,
        color = ThemeAccessor.color.primaryText,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
private fun SubHeader() {
    MaltText(
        text = stringResource(R.string.reserve_party_date_description),
        style = ThemeAccessor.typography.body3,
        color = ThemeAccessor.color.secondaryText,
    )
}

@Composable
private fun Dates(selectableDates: List<PartyReservableDate>, selectedIndex: Int, onClick: (index: Int) -> Unit) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A chip is identified only by its list position: the highlight compares index with
        // selectedIndex, and the click lambda captures the same index. Two equal dates therefore
        // still appear as two chips, each with its own index.
        selectableDates.forEachIndexed { index, date ->
            Date(
                date,
                selected = index == selectedIndex,
                onClick = { onClick(index) },
            )
        }
    }
}

@Composable
private fun Date(date: PartyReservableDate, selected: Boolean, onClick: () -> Unit) {
    // This one color is used for the border and for both texts, so a selected chip is tinted
    // primary10 throughout and every other chip is tinted gray60.
    val color = if (selected) ThemeAccessor.color.primary10 else ThemeAccessor.color.gray60
    // The interaction source is remembered so it survives recomposition. It is shared by
    // selectable and the bounded ripple, so press feedback follows this chip.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .sizeIn(minWidth = 64.dp, minHeight = 60.dp)
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(4.dp),
            )
            .selectable(
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
            )
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows the short weekday name, for example "Mon" in an English locale.
        MaltText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = date.getDisplayName(LocalContext.current),
            style = ThemeAccessor.typography.caption11,
            color = color,
            textAlign = TextAlign.Center,
        )

        // Shows the raw day number with no padding, so the fifth appears as "5".
        MaltText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = date.day.toString(),
            style = ThemeAccessor.typography.body1,
            fontWeight = FontWeight.Medium,
            color = color,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun SelectTime(timeToReserve: String) {
    // Box stacks its children on top of each other. The label is aligned to the centre-start and
    // the time box to the centre-end, so they share one line at opposite edges of the full width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        MaltText(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(R.string.reserve_party_time),
            style = ThemeAccessor.typography.body1,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Medium,
        )

        Time(
            modifier = Modifier.align(Alignment.CenterEnd),
            timeToReserve,
        )
    }
}

@Composable
internal fun Time(modifier: Modifier, timeToReserve: String) {
    // Unlike a date chip, the time box has a filled background instead of a border and no click
    // handling, so it is display only.
    val color = ThemeAccessor.color.background80
    Box(
        modifier = modifier
            .sizeIn(minWidth = 64.dp, minHeight = 32.dp)
            .background(color = color, shape = RoundedCornerShape(4.dp))
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        MaltText(
            modifier = Modifier.align(Alignment.Center),
            text = timeToReserve,
            style = ThemeAccessor.typography.body1,
            color = ThemeAccessor.color.primaryText,
            textAlign = TextAlign.Center,
        )
    }
}

// Short weekday name of the date in the context's locale, falling back to the default locale.
private fun PartyReservableDate.getDisplayName(context: Context): String {
    // Calendar.getInstance starts at the current moment, and setting DAY_OF_WEEK moves it within
    // the current week. Only the weekday name is read, so the resulting date does not matter.
    // dayOfWeek is passed through unchanged, so it must follow Calendar's numbering: 2 is
    // Calendar.MONDAY and gives "Mon". orEmpty turns a null display name into an empty label.
    return Calendar.getInstance()
        .apply { set(Calendar.DAY_OF_WEEK, dayOfWeek) }
        .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, context.getLocale() ?: Locale.getDefault())
        .orEmpty()
}
