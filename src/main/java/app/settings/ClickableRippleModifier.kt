/*
 * Wraps a modifier with a themed background, a white-ripple click handler and horizontal
 * page-margin padding. Padding comes last, so the background and the click and ripple area also
 * cover the padded inset.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ids.AppResources
import app.theme.ThemeAccessor

class ClickableRippleModifier(val enabled: Boolean, val onClick: () -> Unit) {
    /**
     * Needs composition: remember keeps one interaction source per call site across
     * recompositions. When enabled is false, only clicks and the ripple are off.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier
            .background(color = ThemeAccessor.color.background20,)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ThemeAccessor.color.white),
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = dimensionResource(AppResources.page_margin))
    }
}
