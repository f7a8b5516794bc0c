/*
 * Draws the helper row beneath an input field and, when link text is given, a tappable link line
 * under it. Colours come from MaltTextFieldColors: the error-dependent indicator colour tints the
 * icon, the helper colour tints the helper text and the link colour tints the link. Each colour is
 * a State read through value during composition. isError adds the error icon and turns the icon
 * and helper text red.
 */
package app.malt.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ids.DrawableIds
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun MaltInputFieldAdditionalText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    helperText: String,
    linkText: String = "",
    onLinkClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: MaltTextFieldColors = MaltTextFieldColors(),
) {
    // The icon is drawn only when isError is true, and indicatorColor gives red10 in that case, so
    // the transparent non-error value never reaches the screen here.
    val indicatorColor = colors.indicatorColor(enabled, isError, interactionSource)
    val helperTextColor = colors.helperTextColor(enabled, isError)
    val linkTextColor = colors.linkTextColor(enabled)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 4dp spacing applies only between children, so when there is no icon the helper text
        // starts right at the 2dp start padding.
        Row(
            modifier = Modifier
                .padding(start = 2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row centres its children vertically, but align(Alignment.Top) with 3dp top
            // padding overrides that for the icon. This keeps the icon next to the first line of
            // helper text that wraps onto several lines.
            if (isError) {
                Icon(
                    painter = painterResource(DrawableIds.malt_ic_error_solid_24),
                    contentDescription = "error",
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(14.dp)
                        .align(Alignment.Top),
                    tint = indicatorColor.value
                )
            }
            MaltText(
                text = helperText,
                style = ThemeAccessor.typography.body3,
                color = helperTextColor.value
            )
        }

        // linkText defaults to empty, so by default no link is drawn and onLinkClick cannot be
        // triggered.
        if (linkText.isNotEmpty()) {
            MaltText(
                text = linkText,
                style = ThemeAccessor.typography.body3,
                color = linkTextColor.value,
                modifier = Modifier.clickableThrottling(
                    onClick = remember(onLinkClick) { { onLinkClick() } }
                )
            )
        }
    }
}
