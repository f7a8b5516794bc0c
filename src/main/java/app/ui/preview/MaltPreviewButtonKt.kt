/*
 * Draws a tappable preview button: a play icon above a short text label, stacked in a centered
 * column 2dp apart. The icon size comes from a derived state keyed on the current size class, so
 * it is worked out again only when that class changes. The label uses body3 on MEDIUM or larger
 * screens and caption12 on smaller ones, with a soft black shadow. Taps go through
 * clickableThrottling with an unbounded ripple and call onClick.
 */
package app.ui.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cell.ui.SizeClassLambda
import app.event2.clickableThrottling
import app.ids.AppResources
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun MaltPreviewButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Read once per composition; it keys the icon-size state and picks the text style below.
    val sizeClass = ThemeAccessor.sizeClass
    // Icon size follows the current size class
    val playButtonHeightCompat by remember(sizeClass) { derivedStateOf(SizeClassLambda(sizeClass, 13)) }

    // Remembered so the same source, and its ripple state, survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
            ) {
                onClick()
            },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(AppResources.DrawableIds.malt_ic_play_player_48),
            contentDescription = null,
            modifier = Modifier.size(playButtonHeightCompat as Dp),
        )

        // Relies on ScreenSize being ordered, so MEDIUM and every larger class get the body3
        // style.
        val style = if (sizeClass >= ScreenSize.MEDIUM) {
            ThemeAccessor.typography.body3
        } else {
            ThemeAccessor.typography.caption12
        }
        // The density turns the 2dp blur into pixels, since Shadow takes its blur radius in
        // pixels.
        val density = LocalDensity.current
        // A zero offset centers the shadow under the glyphs, giving an even halo that keeps the
        // text readable on top of images.
        MaltText(
            text = text,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Medium,
            style = style.copy(
                shadow = Shadow(ThemeAccessor.color.blackOpacity40,
                        offset = Offset.Zero,
                        blurRadius = with(density) { 2.dp.toPx() }),
            )
        )
    }
}
