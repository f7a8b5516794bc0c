package app.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import androidx.compose.material3.Text
import app.theme.ThemeAccessor
import app.focus.TvTheme

/**
 * Builds a clickable TV surface with a 4 dp rounded shape, transparent-by-default colors and a row
 * that centers its content. Focus shows a 2 dp border instead of scaling the button, and pressing
 * inverts the colors. The companion text composable applies the button typography and can strike
 * through its text.
 */
@Composable
fun TvContentDetailButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    containerColor: Color = Color.Transparent,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit,
) {
    val whiteOpacity90 = ThemeAccessor.color.whiteOpacity90
    // Focus keeps the same colors as the resting state. Only a press changes them, filling the
    // container with the 90% white and turning the content black.
    val colors = ClickableSurfaceDefaults.colors(
        containerColor = containerColor,
        contentColor = whiteOpacity90,
        focusedContainerColor = containerColor,
        focusedContentColor = whiteOpacity90,
        pressedContainerColor = whiteOpacity90,
        pressedContentColor = Color.Black
    )

    val shape = ClickableSurfaceDefaults.shape(
        shape = RoundedCornerShape(4.dp)
    )

    // The focused border reuses the 4 dp corner radius so the ring follows the surface outline.
    // The resting and pressed states have no border.
    val border = ClickableSurfaceDefaults.border(
        border = Border.None,
        focusedBorder = Border(
            border = BorderStroke(
                width = 2.dp,
                color = ThemeAccessor.color.whiteOpacity90
            ),
            shape = RoundedCornerShape(4.dp)
        ),
        pressedBorder = Border.None
    )

    // A scale of 1 keeps the button the same size when focused, so the border alone marks focus.
    val scale = ClickableSurfaceDefaults.scale(
        focusedScale = 1f
    )

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = border,
        scale = scale
    ) {
        // contentPadding is applied inside the surface, so the padded area is part of the
        // clickable, colored region.
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

/**
 * The color defaults to LocalContentColor, which the surface above provides. Inside a
 * TvContentDetailButton the text therefore turns black while the button is pressed.
 */
@Composable
fun TvContentDetailButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    strikeThrough: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = TvTheme.typography.button24r,
        textDecoration = when {
            // With strikeThrough true, a line is drawn through the text, for example a crossed-out
            // label. Otherwise no decoration is used.
            strikeThrough -> TextDecoration.LineThrough
            else -> TextDecoration.None
        }
    )
}
