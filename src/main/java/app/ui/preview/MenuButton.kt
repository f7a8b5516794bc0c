/*
 * Renders one MenuItem2 as a control. Custom items just compose their own content. Icon and Text
 * items share one modifier chain: an optional circular background, a fixed size for icons, the
 * item's padding, then a throttled click with an unbounded ripple. The chosen icon or string
 * resource is drawn centered in a Box. The item's variant separately decides the background, size,
 * ripple radius and drawn content, so a new variant has to be handled in each of those checks.
 */
package app.ui.preview

import app.event2.clickableThrottling
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val TextPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
val IconPadding = PaddingValues(6.dp)
/**
 * Icon items are forced to this square size, and half of it becomes their ripple radius: 32 dp
 * gives a 16 dp ripple.
 */
private val MinItemSize = 32U.toInt().dp

@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    menuItem: MenuItem2
) {
    // Custom items skip the background, sizing, padding and click handling here, so their
    // contentPadding and onClick are never read.
    when (menuItem) {
        is MenuItem2.Custom -> menuItem.content()
        is MenuItem2.Icon, is MenuItem2.Text -> {
            // Only an Icon with a non-null color gets a background; every other case gets the
            // empty Modifier so the chain below stays the same.
            val colorModifier = if (menuItem is MenuItem2.Icon && menuItem.backgroundColor != null) {
                Modifier.background(menuItem.backgroundColor, CircleShape)
            } else {
                Modifier
            }
            // Remembered so the same interaction source, and with it the ripple state, survives
            // recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // Text items have no fixed size, so Unspecified lets the ripple fall back to its
            // default radius.
            val radius = if (menuItem is MenuItem2.Icon) MinItemSize / 2 else Dp.Unspecified
            // The background comes before size and padding, so it covers the whole item: an icon
            // item with the default 6 dp padding gets a 32 dp circle around a 20 dp content area.
            val additionalModifier = modifier
                    .then(colorModifier)
                    .size(if (menuItem is MenuItem2.Text) Dp.Unspecified else MinItemSize)
                    .padding(menuItem.contentPadding)
                    .clickableThrottling(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = radius),
                        role = Role.Button,
                        onClick = menuItem.onClick
                    )

            Box(
                modifier = additionalModifier,
                contentAlignment = Alignment.Center
            ) {
                if (menuItem is MenuItem2.Icon){
                    Icon(
                        painter = painterResource(id = menuItem.resId),
                        contentDescription = menuItem.contentDescription
                )
                }else if (menuItem is MenuItem2.Text){
                    MaltText(text = stringResource(menuItem.resId), fontWeight = FontWeight.Normal, style = ThemeAccessor.typography.subtitle2)
                }
            }
        }
    }
}
