/*
 * Draws a tinted box with rounded corners around a string-resource label and sends clicks on it to
 * onZendeskClick through clickableThrottling.
 */
package app.error.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.purchase.MultiModeHelper
import app.resources2.ResourceStrings
import app.event2.clickableThrottling
import app.ui.rating.MaltText

@Composable
fun ErrorZendeskButton(
    modifier: Modifier = Modifier,
    onZendeskClick: () -> Unit
) {
    val zendesk = stringResource(ResourceStrings.zendesk_button)
    // Remembered so the same interaction source, and with it the ripple's pressed state, survives
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val color = ThemeAccessor.color
    // The caller's modifier is tinted, passed with a 4f corner radius to clipRoundedCorners and
    // then made clickable, so onZendeskClick fires through clickableThrottling with a ripple
    // indication.
    Box(
        modifier = MultiModeHelper.clipRoundedCorners(
            modifier = modifier.background(color.whiteOpacity15),
            cornerRadius = 4f
        ).clickableThrottling(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = onZendeskClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // Unless the caller's modifier sizes the Box, this 20 by 13 dp padding around the label
        // sets the button's size.
        MaltText(
            text = zendesk,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 13.dp),
            color = color.primaryText,
            style = ThemeAccessor.typography.body1
        )
    }
}
