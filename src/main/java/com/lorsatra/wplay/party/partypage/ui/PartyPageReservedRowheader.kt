/*
 * Renders a full-width row with a clock image followed by a title in the theme's h3 style. The two
 * are vertically centred, 4dp apart, with 5dp of bottom padding. The caller's modifier is applied
 * before these width and padding settings.
 */
package com.lorsatra.wplay.party.partypage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun PartyPageReservedRowHeader(
    modifier: Modifier = Modifier,
    title: String
) {
    val image = painterResource(id = R.drawable.as_reserved_clock)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = 5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This content description is a fixed English string, so accessibility services read it
        // the same way in every locale.
        Image(
            painter = image,
            contentDescription = "Reserved Clock Image"
        )
        Spacer(modifier = Modifier.width(4.dp))
        MaltText(
            text = title,
            style = ThemeAccessor.typography.h3,
            color = ThemeAccessor.color.primaryText
        )
    }
}

/**
 * The preview wraps the header in MaltTheme so that it draws with the app theme.
 */
@Composable
private fun PreviewHeader() {
    MaltTheme {
        PartyPageReservedRowHeader(title = "ggg")

    }
}
