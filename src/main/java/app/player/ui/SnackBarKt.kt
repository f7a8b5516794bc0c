/*
 * Draws a rounded dark snackbar with one message, whose width rule depends on the screen size
 * class.
 */
package app.player.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.rating.MaltText
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import androidx.compose.ui.unit.dp

@Composable
fun MaltSnackBar(
    message: String,
    sizeClass: ScreenSize,
    modifier: Modifier = Modifier,
) {
    // Size classes at or above LARGE get a fixed-width bar inset from the start edge. Smaller ones
    // stretch across the screen with 10dp margins on each side.
    val isWideSnackBar = sizeClass >= ScreenSize.LARGE
    // The caller's modifier comes first, followed by a 10dp bottom padding shared by both layouts
    // and then the chosen width rule.
    Snackbar(
        backgroundColor = ThemeAccessor.color.gray20,
        contentColor = Color.White,
        modifier = modifier
            .padding(bottom = 10.dp)
            .then(
                if (isWideSnackBar) {
                    // On large screens the bar is 318dp wide, after 30dp of start padding.
                    Modifier.padding(start = 30.dp).width(318.dp)
                } else {
                    Modifier.padding(horizontal = 10.dp).fillMaxWidth()
                }
            ),
        shape = RoundedCornerShape(8.dp),
    ) {
        MaltText(
            text = message,
            style = ThemeAccessor.typography.body3,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Medium,
        )
    }
}
