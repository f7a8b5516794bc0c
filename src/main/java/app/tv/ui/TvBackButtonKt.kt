/*
 * Draws a 31 dp square TV back button with no content padding. The button is transparent at rest,
 * takes focusedBackgroundColor with tvDarkBlack content when focused, and takes blackOpacity30
 * when pressed. Its icon is chosen by the subtype of AppIcons.BackArrow.
 */
package app.tv.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import app.theme.ThemeAccessor
import app.tv.text.AppColors

@Composable
fun TvBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A focusedScale of 1.0f keeps the button at 31 dp when it has focus, so only its colours show
    // the focus.
    Button(
        onClick = onClick,
        modifier = modifier.size(31.dp),
        colors = ButtonDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = AppColors.focusedBackgroundColor,
            focusedContainerColor = AppColors.focusedBackgroundColor,
            focusedContentColor = AppColors.tvDarkBlack,
            pressedContainerColor = ThemeAccessor.color.blackOpacity30,
            pressedContentColor = AppColors.focusedBackgroundColor
        ),
        contentPadding = PaddingValues(0.dp),
        scale = ButtonDefaults.scale(focusedScale = 1.0f)
    ) {
        val density = LocalDensity.current

        // Each icon source kind renders differently; a new IconResource subtype would need its own
        // branch here (the SVG kinds of another build wait in TvBackButtonKt.2.kt).
        when (val back = AppIcons.BackArrow) {
            is IconResource.ImageVector -> {
                // A Color.Unspecified tint draws the vector in its own colours instead of the
                // button's content colour. The null contentDescription gives the icon no spoken
                // label.
                Icon(
                    imageVector = back.imageVector,
                    modifier = Modifier,
                        contentDescription = null,
                    tint = Color.Unspecified
                )
            }

        }

    }
}
