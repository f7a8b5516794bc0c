// Stand-in for androidx.tv:tv-material (not served here): Surface in its plain, clickable and
// selectable forms, with their per-state shape, colours, scale and border. A Surface is a Box drawn
// with compose foundation: focus and D-pad/Enter clicks come from combinedClickable, the state
// (focused, pressed, selected, disabled) from the interaction source, and the scale is animated.
package androidx.tv.material3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A non-interactive Surface. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    tonalElevation: Dp = 0.dp,
    shape: Shape = SurfaceDefaults.shape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    border: Border = SurfaceDefaults.border,
    content: @Composable BoxScope.() -> Unit,
) {
    SurfaceBox(modifier, 1f, shape, colors.containerColor, colors.contentColor, border, content)
}

/** A Surface that takes focus and reacts to clicks, drawn for its focused, pressed and disabled states. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val state = SurfaceState(enabled, focused, pressed, selected = false)
    val targetScale = scale.scaleFor(state)
    val animatedScale by animateFloatAsState(targetScale, label = "tvSurfaceScale")
    SurfaceBox(
        modifier = modifier
            .graphicsLayer { scaleX = animatedScale; scaleY = animatedScale }
            .combinedClickable(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        scale = 1f,
        shape = shape.shapeFor(state),
        containerColor = colors.containerColorFor(state),
        contentColor = colors.contentColorFor(state),
        border = border.borderFor(state),
        content = content,
    )
}

/** A Surface that takes focus, reacts to clicks and is drawn for its selected states as well. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Surface(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: SelectableSurfaceShape = SelectableSurfaceDefaults.shape(),
    colors: SelectableSurfaceColors = SelectableSurfaceDefaults.colors(),
    scale: SelectableSurfaceScale = SelectableSurfaceDefaults.scale(),
    border: SelectableSurfaceBorder = SelectableSurfaceDefaults.border(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val state = SurfaceState(enabled, focused, pressed, selected)
    val animatedScale by animateFloatAsState(scale.scaleFor(state), label = "tvSurfaceScale")
    SurfaceBox(
        modifier = modifier
            .graphicsLayer { scaleX = animatedScale; scaleY = animatedScale }
            .combinedClickable(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.Tab,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        scale = 1f,
        shape = shape.shapeFor(state),
        containerColor = colors.containerColorFor(state),
        contentColor = colors.contentColorFor(state),
        border = border.borderFor(state),
        content = content,
    )
}

@Composable
private fun SurfaceBox(
    modifier: Modifier,
    scale: Float,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    border: Border,
    content: @Composable BoxScope.() -> Unit,
) {
    val borderShape = if (border.shape == Border.SurfaceShape) shape else border.shape
    var drawn = modifier
    if (scale != 1f) drawn = drawn.graphicsLayer { scaleX = scale; scaleY = scale }
    drawn = drawn.background(containerColor, shape)
    if (border.border.width > 0.dp) {
        // The border's inset draws the border that far outside the surface; it never pads the content.
        drawn = drawn.drawWithContent {
            drawContent()
            inset(-border.inset.toPx()) {
                drawOutline(borderShape.createOutline(size, layoutDirection, this), border.border.brush, style = Stroke(border.border.width.toPx()))
            }
        }
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // The inner Box takes the Surface's size; the content inside it keeps its own size and alignment.
        Box(modifier = drawn.clip(shape), propagateMinConstraints = true) {
            Box(content = content)
        }
    }
}

/** The state a Surface is drawn for. */
internal class SurfaceState(val enabled: Boolean, val focused: Boolean, val pressed: Boolean, val selected: Boolean)

class SurfaceColors internal constructor(val containerColor: Color, val contentColor: Color)

object SurfaceDefaults {
    val shape: Shape = RectangleShape
    val border: Border = Border.None

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
    ): SurfaceColors = SurfaceColors(containerColor, contentColor)
}

class ClickableSurfaceShape internal constructor(
    internal val shape: Shape,
    internal val focusedShape: Shape,
    internal val pressedShape: Shape,
    internal val disabledShape: Shape,
    internal val focusedDisabledShape: Shape,
) {
    internal fun shapeFor(s: SurfaceState): Shape = when {
        !s.enabled -> if (s.focused) focusedDisabledShape else disabledShape
        s.pressed -> pressedShape
        s.focused -> focusedShape
        else -> shape
    }
}

class ClickableSurfaceColors internal constructor(
    internal val containerColor: Color,
    internal val contentColor: Color,
    internal val focusedContainerColor: Color,
    internal val focusedContentColor: Color,
    internal val pressedContainerColor: Color,
    internal val pressedContentColor: Color,
    internal val disabledContainerColor: Color,
    internal val disabledContentColor: Color,
) {
    internal fun containerColorFor(s: SurfaceState): Color = when {
        !s.enabled -> disabledContainerColor
        s.pressed -> pressedContainerColor
        s.focused -> focusedContainerColor
        else -> containerColor
    }

    internal fun contentColorFor(s: SurfaceState): Color = when {
        !s.enabled -> disabledContentColor
        s.pressed -> pressedContentColor
        s.focused -> focusedContentColor
        else -> contentColor
    }
}

class ClickableSurfaceScale internal constructor(
    internal val scale: Float,
    internal val focusedScale: Float,
    internal val pressedScale: Float,
    internal val disabledScale: Float,
    internal val focusedDisabledScale: Float,
) {
    internal fun scaleFor(s: SurfaceState): Float = when {
        !s.enabled -> if (s.focused) focusedDisabledScale else disabledScale
        s.pressed -> pressedScale
        s.focused -> focusedScale
        else -> scale
    }

    companion object {
        val None = ClickableSurfaceScale(1f, 1f, 1f, 1f, 1f)
    }
}

class ClickableSurfaceBorder internal constructor(
    internal val border: Border,
    internal val focusedBorder: Border,
    internal val pressedBorder: Border,
    internal val disabledBorder: Border,
    internal val focusedDisabledBorder: Border,
) {
    internal fun borderFor(s: SurfaceState): Border = when {
        !s.enabled -> if (s.focused) focusedDisabledBorder else disabledBorder
        s.pressed -> pressedBorder
        s.focused -> focusedBorder
        else -> border
    }
}

object ClickableSurfaceDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape8,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
    ): ClickableSurfaceShape = ClickableSurfaceShape(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = androidx.compose.material3.contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = androidx.compose.material3.contentColorFor(pressedContainerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface,
    ): ClickableSurfaceColors = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
        disabledScale: Float = scale,
        focusedDisabledScale: Float = disabledScale,
    ): ClickableSurfaceScale = ClickableSurfaceScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        disabledBorder: Border = border,
        focusedDisabledBorder: Border = disabledBorder,
    ): ClickableSurfaceBorder = ClickableSurfaceBorder(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder)
}

class SelectableSurfaceShape internal constructor(
    internal val shape: Shape,
    internal val focusedShape: Shape,
    internal val pressedShape: Shape,
    internal val selectedShape: Shape,
    internal val disabledShape: Shape,
    internal val focusedSelectedShape: Shape,
    internal val focusedDisabledShape: Shape,
    internal val pressedSelectedShape: Shape,
    internal val selectedDisabledShape: Shape,
    internal val focusedSelectedDisabledShape: Shape,
) {
    internal fun shapeFor(s: SurfaceState): Shape = pick(
        s, shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape,
        focusedDisabledShape, pressedSelectedShape, selectedDisabledShape, focusedSelectedDisabledShape,
    )
}

class SelectableSurfaceColors internal constructor(
    internal val containerColor: Color,
    internal val contentColor: Color,
    internal val focusedContainerColor: Color,
    internal val focusedContentColor: Color,
    internal val pressedContainerColor: Color,
    internal val pressedContentColor: Color,
    internal val selectedContainerColor: Color,
    internal val selectedContentColor: Color,
    internal val disabledContainerColor: Color,
    internal val disabledContentColor: Color,
    internal val focusedSelectedContainerColor: Color,
    internal val focusedSelectedContentColor: Color,
    internal val pressedSelectedContainerColor: Color,
    internal val pressedSelectedContentColor: Color,
) {
    internal fun containerColorFor(s: SurfaceState): Color = pick(
        s, containerColor, focusedContainerColor, pressedContainerColor, selectedContainerColor,
        disabledContainerColor, focusedSelectedContainerColor, disabledContainerColor,
        pressedSelectedContainerColor, disabledContainerColor, disabledContainerColor,
    )

    internal fun contentColorFor(s: SurfaceState): Color = pick(
        s, contentColor, focusedContentColor, pressedContentColor, selectedContentColor,
        disabledContentColor, focusedSelectedContentColor, disabledContentColor,
        pressedSelectedContentColor, disabledContentColor, disabledContentColor,
    )
}

class SelectableSurfaceScale internal constructor(
    internal val scale: Float,
    internal val focusedScale: Float,
    internal val pressedScale: Float,
    internal val selectedScale: Float,
    internal val disabledScale: Float,
    internal val focusedSelectedScale: Float,
    internal val focusedDisabledScale: Float,
    internal val pressedSelectedScale: Float,
    internal val selectedDisabledScale: Float,
    internal val focusedSelectedDisabledScale: Float,
) {
    internal fun scaleFor(s: SurfaceState): Float = pick(
        s, scale, focusedScale, pressedScale, selectedScale, disabledScale, focusedSelectedScale,
        focusedDisabledScale, pressedSelectedScale, selectedDisabledScale, focusedSelectedDisabledScale,
    )
}

class SelectableSurfaceBorder internal constructor(
    internal val border: Border,
    internal val focusedBorder: Border,
    internal val pressedBorder: Border,
    internal val selectedBorder: Border,
    internal val disabledBorder: Border,
    internal val focusedSelectedBorder: Border,
    internal val focusedDisabledBorder: Border,
    internal val pressedSelectedBorder: Border,
    internal val selectedDisabledBorder: Border,
    internal val focusedSelectedDisabledBorder: Border,
) {
    internal fun borderFor(s: SurfaceState): Border = pick(
        s, border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder,
        focusedDisabledBorder, pressedSelectedBorder, selectedDisabledBorder, focusedSelectedDisabledBorder,
    )
}

/** Picks the value of a selectable Surface's current state. */
private fun <T> pick(
    s: SurfaceState,
    rest: T,
    focused: T,
    pressed: T,
    selected: T,
    disabled: T,
    focusedSelected: T,
    focusedDisabled: T,
    pressedSelected: T,
    selectedDisabled: T,
    focusedSelectedDisabled: T,
): T = when {
    !s.enabled && s.selected -> if (s.focused) focusedSelectedDisabled else selectedDisabled
    !s.enabled -> if (s.focused) focusedDisabled else disabled
    s.selected && s.pressed -> pressedSelected
    s.selected && s.focused -> focusedSelected
    s.selected -> selected
    s.pressed -> pressed
    s.focused -> focused
    else -> rest
}

object SelectableSurfaceDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape8,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        selectedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedSelectedShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
        pressedSelectedShape: Shape = shape,
        selectedDisabledShape: Shape = disabledShape,
        focusedSelectedDisabledShape: Shape = disabledShape,
    ): SelectableSurfaceShape = SelectableSurfaceShape(
        shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape,
        focusedDisabledShape, pressedSelectedShape, selectedDisabledShape, focusedSelectedDisabledShape,
    )

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = androidx.compose.material3.contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = androidx.compose.material3.contentColorFor(pressedContainerColor),
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
        selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedSelectedContainerColor: Color = focusedContainerColor,
        focusedSelectedContentColor: Color = focusedContentColor,
        pressedSelectedContainerColor: Color = focusedSelectedContainerColor,
        pressedSelectedContentColor: Color = focusedSelectedContentColor,
    ): SelectableSurfaceColors = SelectableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor,
        disabledContainerColor, disabledContentColor, focusedSelectedContainerColor,
        focusedSelectedContentColor, pressedSelectedContainerColor, pressedSelectedContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
        selectedScale: Float = scale,
        disabledScale: Float = scale,
        focusedSelectedScale: Float = focusedScale,
        focusedDisabledScale: Float = disabledScale,
        pressedSelectedScale: Float = scale,
        selectedDisabledScale: Float = disabledScale,
        focusedSelectedDisabledScale: Float = disabledScale,
    ): SelectableSurfaceScale = SelectableSurfaceScale(
        scale, focusedScale, pressedScale, selectedScale, disabledScale, focusedSelectedScale,
        focusedDisabledScale, pressedSelectedScale, selectedDisabledScale, focusedSelectedDisabledScale,
    )

    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        selectedBorder: Border = border,
        disabledBorder: Border = border,
        focusedSelectedBorder: Border = focusedBorder,
        focusedDisabledBorder: Border = disabledBorder,
        pressedSelectedBorder: Border = border,
        selectedDisabledBorder: Border = disabledBorder,
        focusedSelectedDisabledBorder: Border = disabledBorder,
    ): SelectableSurfaceBorder = SelectableSurfaceBorder(
        border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder,
        focusedDisabledBorder, pressedSelectedBorder, selectedDisabledBorder, focusedSelectedDisabledBorder,
    )
}

internal val RoundedCornerShape8: Shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
