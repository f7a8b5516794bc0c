/*
 * Draws a pill-shaped, outlined retry button with a ripple effect. It shows the localized retry
 * string and calls onRetryClick through clickableThrottling. The caller's modifier comes first in
 * the chain, so size or placement set by the caller applies before the button's own styling.
 */
package app.error.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.event2.clickableThrottling
import app.resources2.ResourceStrings
import app.theme.ThemeAccessor
import app.ui.modifier.clipRoundedCorners
import app.ui.rating.MaltText

@Composable
fun ErrorRetryButton(modifier: Modifier = Modifier, onRetryClick: () -> Unit) {
    // The interaction source is remembered so it survives recomposition. It is handed to
    // clickableThrottling together with the ripple indication.
    val interactionSource = remember { MutableInteractionSource() }

    // The 100 dp corner radius on the border is larger than half the button's height, so the ends
    // render fully rounded. Clipping comes before the click modifier, so the ripple stays inside
    // the rounded outline.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .clipRoundedCorners(100f)
            .border(1.dp, ThemeAccessor.color.primary10, RoundedCornerShape(100.dp))
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onRetryClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The inner padding of 51 dp on each side and 6.5 dp above and below, plus the text size,
        // sets the button's dimensions when the caller adds no size. The text uses the same
        // primary10 color as the border.
        MaltText(
            text = stringResource(ResourceStrings.retry),
            modifier = Modifier.padding(horizontal = 51.dp, vertical = 6.5.dp),
            color = ThemeAccessor.color.primary10,
            style = ThemeAccessor.typography.body2.copy(
                fontWeight = FontWeight.Medium, fontSize = 22.2.sp
            ),
        )
    }
}
