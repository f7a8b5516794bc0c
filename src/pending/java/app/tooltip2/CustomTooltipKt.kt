/*
 * Shows a white rich tooltip, holding text and a close button, in a focusable popup next to the
 * caller's content, with a fade in and out. CustomRichTooltipBox turns the dp sizes into pixels
 * and asks the state to show once. It draws a shape with an arrow on the edge chosen from the
 * alignment that the position provider reports back through a callback. TooltipBox keeps the popup
 * composed while the visibility transition is showing or still fading. The close button and the
 * popup's dismiss request both launch state.dismiss() in a coroutine.
 */
package app.tooltip2

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.launch

const val TooltipDuration = 1500L
const val TooltipFadeInDuration = 150

/**
 * Layout sizes in dp, converted to pixels during composition; the arrow and corner values feed the
 * tooltip shape and the padding.
 */
private val HorizontalPadding = 14.dp
private val VerticalPadding = 10.dp
private val TooltipCornerRadius = 4.dp
private val ArrowWidth = 18.dp
private val ArrowHeight = 10.dp
internal val ArrowInset = 13.dp
private val PopupOffset = 3.dp
private val AnchorSpacing = 4.dp

val TooltipMinHeight = 24.dp
val TooltipMinWidth = 40.dp
internal val TooltipMaxWidth = 320.dp

@Composable
fun CustomRichTooltipBox(
    modifier: Modifier = Modifier,
    text: String,
    state: CustomTooltipState = remember { CustomTooltipState() },
    preferAbove: Boolean = true,
    content: @Composable CustomTooltipScope.() -> Unit,
) {
    // dismiss() is launched from a click callback, so it needs a scope tied to this composable.
    val scope = rememberCoroutineScope()
    // Updated by the position provider with the side of the anchor the tooltip ended up on
    var alignment by remember { mutableStateOf(Alignment.TopStart) }
    // Rounded to whole pixels for the position provider, for example 4dp at density 2.0 gives 8px.
    val spacingPx = with(LocalDensity.current) { AnchorSpacing.roundToPx() }
    val positionProvider = remember {
        // The callback writes the alignment state, so a new placement recomposes this function and
        // updates the padding and the arrow shape.
        CustomTooltipPositionProvider(spacingPx, preferAbove) { alignment = it }
    }
    // Runs when this composable enters the composition or the state changes, so show() is not
    // requested again on recomposition.
    LaunchedEffect(state) { state.show() }

    // The arrow takes extra room on the side it is drawn on
    val contentPadding = if (alignment != Alignment.TopStart &&
        alignment != Alignment.TopEnd &&
        alignment != Alignment.TopCenter
    ) {
        PaddingValues(HorizontalPadding, VerticalPadding, HorizontalPadding, VerticalPadding + ArrowHeight)
    } else {
        PaddingValues(HorizontalPadding, VerticalPadding + ArrowHeight, HorizontalPadding, VerticalPadding)
    }

    val density = LocalDensity.current
    val tooltipAlignment = alignment
    val cornerRadiusPx: Float
    val arrowWidthPx: Float
    val arrowHeightPx: Float
    val arrowInsetPx: Float
    // The pixel values are read here so the shape lambda captures plain floats and does not need a
    // Density.
    with(density) {
        cornerRadiusPx = TooltipCornerRadius.toPx()
        arrowWidthPx = ArrowWidth.toPx()
        arrowHeightPx = ArrowHeight.toPx()
        arrowInsetPx = ArrowInset.toPx()
    }
    // Rounded body with an arrow pointing to the anchor
    val shape = GenericShape { size, _ ->
        val arrowOnTop = tooltipAlignment == Alignment.TopStart ||
            tooltipAlignment == Alignment.TopEnd ||
            tooltipAlignment == Alignment.TopCenter
        // The body rectangle leaves out the band the arrow uses: with the arrow on top the body
        // runs from y = arrow height to the full height.
        val bodyTop = if (arrowOnTop) arrowHeightPx else 0f
        val bodyBottom = if (arrowOnTop) size.height else size.height - arrowHeightPx
        addRoundRect(RoundRect(0f, bodyTop, size.width, bodyBottom, CornerRadius(cornerRadiusPx)))
        // Start alignments centre the arrow at inset plus half its width (13dp + 9dp = 22dp from
        // the left edge); End alignments mirror that from the right (178dp on a 200dp-wide
        // tooltip); any other alignment centres it.
        val arrowCenterX = when (tooltipAlignment) {
            Alignment.TopStart, Alignment.BottomStart -> arrowInsetPx + arrowWidthPx / 2
            Alignment.TopEnd, Alignment.BottomEnd -> size.width - arrowInsetPx - arrowWidthPx / 2
            else -> size.width / 2
        }
        // The triangle's base lies on the body edge, 18dp wide, and its tip sits on the outer edge
        // of the shape, pointing away from the body.
        if (arrowOnTop) {
            moveTo(arrowCenterX - arrowWidthPx / 2, bodyTop)
            lineTo(arrowCenterX, 0f)
            lineTo(arrowCenterX + arrowWidthPx / 2, bodyTop)
        } else {
            moveTo(arrowCenterX - arrowWidthPx / 2, bodyBottom)
            lineTo(arrowCenterX, size.height)
            lineTo(arrowCenterX + arrowWidthPx / 2, bodyBottom)
        }
        // Closes the triangle so it fills as one area together with the rounded body.
        close()
    }

    TooltipBox(
        tooltip = {
            RichTooltipImpl(
                text = text,
                onDismiss = { scope.launch { state.dismiss() } },
                modifier = Modifier.padding(contentPadding),
            )
        },
        positionProvider = positionProvider,
        modifier = modifier,
        shape = shape,
        state = state,
        content = content,
    )
}

/**
 * Focusable popup that hosts the tooltip.
 */
@Composable
internal fun TooltipPopup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // A focusable popup receives key presses such as back, and the popup's default properties send
    // back presses and outside clicks to onDismissRequest.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true),
        content = content,
    )
}

/**
 * @param text the string displayed in the tooltip.
 * @param onDismiss called when the close button is clicked.
 * @param modifier the modifier to be applied to the tooltip row.
 */
@Composable
private fun RichTooltipImpl(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Text and close button sit in a single centred row; the padding passed in through modifier
    // leaves room for the arrow.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = Color(0xFF1B1C1D),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The whole card is the click target for the close action; the icon has no content
        // description.
        Card(
            modifier = Modifier.clickable { onDismiss() },
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF303133),
            )
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

/**
 * composed is needed because animateFloat is a composable call, so each use site gets its own
 * animation state.
 */
internal fun Modifier.animateTooltip(transition: Transition<Boolean>): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    }
) {
    // Maps visible to alpha 1 and hidden to 0, using a 150 ms tween in both directions.
    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = TooltipFadeInDuration) },
        label = "tooltip alpha"
    ) { visible -> if (visible) 1f else 0f }
    Modifier.graphicsLayer(alpha = alpha)
}

/**
 * Container that shows [tooltip] in a popup next to [content] while [state] is visible.
 */
@Composable
private fun TooltipBox(
    tooltip: @Composable () -> Unit,
    positionProvider: CustomTooltipPositionProvider,
    modifier: Modifier,
    shape: GenericShape,
    state: CustomTooltipState,
    content: @Composable CustomTooltipScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Created once for this box and passed to content as its receiver, together with the state and
    // a scope.
    val tooltipScope = remember { CustomTooltipScopeImpl(state, scope) }

    Box {
        // While hiding, targetState becomes false but currentState stays true until the fade ends,
        // so the popup remains until alpha reaches 0.
        val transition = updateTransition(state.isVisible, label = "Tooltip transition")
        // Keep the popup while the hide animation is still running
        if (transition.currentState || transition.targetState) {
            TooltipPopup(
                popupPositionProvider = positionProvider,
                onDismissRequest = { scope.launch { state.dismiss() } },
            ) {
                // The caller's modifier comes first, then the 40x24dp minimum and 320dp maximum
                // width, then the fade, then the white background clipped to the arrow shape.
                Box(
                    modifier = modifier
                        .sizeIn(
                            minWidth = TooltipMinWidth,
                            minHeight = TooltipMinHeight,
                            maxWidth = TooltipMaxWidth,
                        )
                        .animateTooltip(transition)
                        .background(color = Color.White, shape = shape)
                ) {
                    tooltip()
                }
            }
        }
        // The anchor content is composed in the same Box as the popup, so it stays on screen
        // whether the tooltip is shown or not.
        tooltipScope.content()
    }
}
