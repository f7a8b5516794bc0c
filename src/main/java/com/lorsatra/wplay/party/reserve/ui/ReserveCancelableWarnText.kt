/*
 * Shows a centred notice, from the cancel_party_not_possible_description string resource, in the
 * theme's tertiary text colour and body4 style.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lorsatra.wplay.party.R
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun ReserveCancelableWarnText() {
    MaltText(
        stringResource(R.string.cancel_party_not_possible_description),
        textAlign = TextAlign.Center,
        color = ThemeAccessor.color.tertiaryText,
        style = ThemeAccessor.typography.body4,
    )
}
