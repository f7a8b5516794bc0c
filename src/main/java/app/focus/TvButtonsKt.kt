/*
 * Builds the app's TV buttons on the tv-material3 Surface, all sharing one look: a transparent
 * container, a 2dp whiteOpacity90 border with 4dp corners while focused, a solid whiteOpacity90
 * fill with black content while pressed, and no growth on focus because focusedScale is 1. Each
 * composable remembers its own MutableInteractionSource and hands it to the Surface, so focus and
 * press state can be read back to switch text styles or be passed to trailing content. Inner text
 * and icons read LocalContentColor, so they follow whatever content color the Surface picks for
 * its current state.
 */
package app.focus

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.SelectableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * Selectable row with a title on the left and a caption on the right, 284dp wide. Its click
 * handler is empty, so the highlight comes only from the caller's selected flag. Content is
 * whiteOpacity30 when idle and whiteOpacity90 when selected, focused or both. hideBorder changes
 * only the two pressed borders; with the default true, pressing shows the filled background
 * without a border.
 */
@Composable
fun MaltSelectableTvButton(
    selected: Boolean,
    text: String,
    caption: String,
    modifier: Modifier = Modifier,
    hideBorder: Boolean = true
) {
    // Remembered so the same source survives recomposition; the Surface emits focus events into
    // it, and isFocused collects them into state.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The caller's modifier comes first in the chain, so a width it already sets constrains the
    // element before this 284dp width is applied.
    val sizedModifier = modifier.width(284.dp).wrapContentHeight()

    Surface(
        selected = selected,
        onClick = {},
        modifier = sizedModifier,
        colors = SelectableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = ThemeAccessor.color.whiteOpacity30,
            selectedContainerColor = Color.Transparent,
            selectedContentColor = ThemeAccessor.color.whiteOpacity90,
            focusedContainerColor = Color.Transparent,
            focusedContentColor = ThemeAccessor.color.whiteOpacity90,
            focusedSelectedContainerColor = Color.Transparent,
            focusedSelectedContentColor = ThemeAccessor.color.whiteOpacity90,
            pressedContainerColor = ThemeAccessor.color.whiteOpacity90,
            pressedContentColor = Color.Black
        ),
        shape = SelectableSurfaceDefaults.shape(RoundedCornerShape(4.dp)),
        border = SelectableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            selectedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            pressedBorder = if (hideBorder) Border.None else Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            pressedSelectedBorder = if (hideBorder) Border.None else Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            )
        ),
        scale = SelectableSurfaceDefaults.scale(focusedScale = 1f),
        interactionSource = interactionSource
    ) {
        // Read inside the Surface content, this is the color the Surface resolved for its current
        // state, for example black while pressed, and both texts use it.
        val contentColor = LocalContentColor.current
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left after the caption is measured, so a
            // long title is cut with an ellipsis instead of pushing the caption out. Focus
            // switches the style from button28r to button32m.
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 7.dp).padding(start = 8.dp).weight(1f),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (isFocused) {
                    TvTheme.typography.button32m
                } else {
                    TvTheme.typography.button28r
                }
            )
            // The caption has no weight, so it keeps its natural width, which can squeeze the
            // title if the caption is long.
            Text(
                text = caption,
                modifier = Modifier.padding(vertical = 8.dp).padding(end = 12.dp),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TvTheme.typography.button28r
            )
        }
    }
}

/**
 * Clickable 284dp row with a 17dp icon, a label of up to two lines and optional trailing content.
 * Unlike the other variants, the idle content color is already whiteOpacity90, so the label is
 * bright without focus and turns black only while pressed.
 */
@Composable
fun MaltTvButton(
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable RowScope.(Boolean) -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Collected only so it can be passed to the trailing lambda; the row's own colors come from
    // the Surface.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Drives only the label's text style below.
    val isFocused by interactionSource.collectIsFocusedAsState()

    val sizedModifier = modifier.width(284.dp).wrapContentHeight()

    Surface(
        onClick = onClick,
        modifier = sizedModifier,
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = ThemeAccessor.color.whiteOpacity90,
            focusedContainerColor = Color.Transparent,
            focusedContentColor = ThemeAccessor.color.whiteOpacity90,
            pressedContainerColor = ThemeAccessor.color.whiteOpacity90,
            pressedContentColor = Color.Black
        ),
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(4.dp)),
        border = ClickableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            pressedBorder = Border.None
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        interactionSource = interactionSource
    ) {
        val contentColor = LocalContentColor.current
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label starts after 6 + 17 + 8 = 31dp of leading icon space.
            Spacer(Modifier.width(6.dp))
            // contentDescription is null, so accessibility services rely on the label text for
            // this button.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = contentColor
            )
            Spacer(Modifier.width(8.dp))
            // Weighted like the other titles, so it fills the space between the icon and any
            // trailing content and wraps to a second line before ellipsizing.
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 7.dp).weight(1f),
                color = contentColor,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (isFocused) {
                    TvTheme.typography.button32m
                } else {
                    TvTheme.typography.button28r
                }
            )
            // The gaps are added only when trailing content exists, so without it the label runs
            // to the row's right edge.
            if (trailing != null) {
                Spacer(Modifier.width(30.dp))
                // Passing this as the receiver gives trailing content RowScope, so it can use
                // weight or align. The Boolean argument is the pressed state, letting it restyle
                // itself while the surface turns white.
                trailing.invoke(this, isPressed)
                Spacer(Modifier.width(9.dp))
            }
        }
    }
}

/**
 * Bare clickable surface that renders caller content in a BoxScope. It sets no width and lets
 * callers replace the colors. By default, unfocused content is dimmed to whiteOpacity30. The
 * shape, border and scale match the other buttons. Its interaction source is only passed to the
 * Surface and never collected.
 */
@Composable
fun MaltTvButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(
        containerColor = Color.Transparent,
        contentColor = ThemeAccessor.color.whiteOpacity30,
        focusedContainerColor = Color.Transparent,
        focusedContentColor = ThemeAccessor.color.whiteOpacity90,
        pressedContainerColor = ThemeAccessor.color.whiteOpacity90,
        pressedContentColor = Color.Black
    ),
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(4.dp)),
        colors = colors,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        border = ClickableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            pressedBorder = Border.None
        ),
        interactionSource = interactionSource
    ) {
        content()
    }
}

/**
 * Clickable title-and-caption row, 284dp wide, drawn with MaltText and the fixed ThemeAccessor
 * styles body1 and body3. Because the text style does not change on focus, this variant never
 * collects focus or press state. Only the content color changes, from whiteOpacity30 idle to
 * whiteOpacity90 focused and black pressed.
 */
@Composable
fun MaltTvButton(
    text: String,
    caption: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }

    val sizedModifier = modifier.width(284.dp).wrapContentHeight()

    Surface(
        onClick = onClick,
        modifier = sizedModifier,
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = ThemeAccessor.color.whiteOpacity30,
            focusedContainerColor = Color.Transparent,
            focusedContentColor = ThemeAccessor.color.whiteOpacity90,
            pressedContainerColor = ThemeAccessor.color.whiteOpacity90,
            pressedContentColor = Color.Black
        ),
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(4.dp)),
        border = ClickableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(
                border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
                shape = RoundedCornerShape(4.dp)
            ),
            pressedBorder = Border.None
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        interactionSource = interactionSource
    ) {
        val contentColor = LocalContentColor.current
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the width left after the caption, as in the selectable row, with a one-line
            // limit and an ellipsis.
            MaltText(
                text = text,
                modifier = Modifier.padding(vertical = 7.dp).padding(start = 8.dp).weight(1f),
                color = contentColor,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeAccessor.typography.body1
            )
            MaltText(
                text = caption,
                modifier = Modifier.padding(vertical = 8.dp).padding(end = 12.dp),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeAccessor.typography.body3
            )
        }
    }
}
