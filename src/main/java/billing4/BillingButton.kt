/*
 * Draws a 48dp-high Material button in the given color with medium-weight body text. Its width
 * depends on the theme's screen size class: full width on small and medium screens, a fixed 464dp
 * on large ones.
 */
package billing4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import app.theme.ScreenSize
import app.theme.ThemeAccessor

@Composable
fun BillingButton(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = ThemeAccessor.color.primary10,
    onClick: () -> Unit = {}
) {
    // Used as an expression, this when must cover every ScreenSize value, so a new size class
    // needs its own branch here.
    val fillModifier = when (ThemeAccessor.sizeClass) {
        ScreenSize.SMALL, ScreenSize.MEDIUM -> modifier.fillMaxWidth()
        ScreenSize.LARGE -> modifier.width(464.dp)
    }
    // The height is chained after the width choice, so the caller's modifier and the width come
    // first.
    Button(
        onClick = onClick,
        modifier = fillModifier.height(48.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = color)
    ) {
        MaltText(
            text = text,
            style = ThemeAccessor.typography.body1.copy(fontWeight = FontWeight.Medium)
        )
    }
}
