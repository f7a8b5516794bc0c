/*
 * Draws a full-width reserve button whose colours and clickability all follow one enabled flag.
 * ReserveButton puts the caller's modifier on an outer Column, and the private SubmitButton fills
 * that Column's width. SubmitButton picks background and text colours from ThemeAccessor by the
 * flag and passes the same flag to clickableThrottling. The two previews render the disabled and
 * enabled states.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * enabled has no default, so every caller must choose the state; onClick is forwarded unchanged
 * and never wrapped here.
 */
@Composable
fun ReserveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubmitButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = onClick,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ReserveButtonPreview() {
    ReserveButton(
        enabled = false,
        onClick = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun EnabledReserveButtonPreview() {
    ReserveButton(
        enabled = true,
        onClick = {}
    )
}

@Composable
private fun SubmitButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val backgroundColor =
        if (enabled) ThemeAccessor.color.primary10 else ThemeAccessor.color.background100
    // Remembered so the same interaction source, which the ripple indication reads, is kept across
    // recompositions instead of being recreated on each one.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters: background and clickableThrottling come before padding, so the
    // colour and the touch area cover the whole box of at least 48dp height, not just the padded
    // inner area around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClick = onClick
            )
            .padding(
                vertical = 12.dp,
                horizontal = 20.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // For example, with enabled false the text uses gray70 on a background100 fill; with
        // enabled true it uses primaryText on primary10.
        val contentColor =
            if (enabled) ThemeAccessor.color.primaryText else ThemeAccessor.color.gray70

        MaltText(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.reserve_party),
            color = contentColor,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}
