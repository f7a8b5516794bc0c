/*
 * Compose modifier helpers for gradient fills, key-down and focus-gain hooks, a fading vertical
 * scrollbar drawn by ScrollbarDrawer, and a focus border.
 */
package app.time

import android.view.KeyEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.gradientBackground(color1: Color, color2: Color, orientation: Orientation = Orientation.Vertical): Modifier {
    val colors = listOf(color1, color2)
    // Only Hoizontal picks a horizontal gradient; Vertical falls to the else branch.
    val brush = if (orientation == Orientation.Hoizontal) {
        Brush.horizontalGradient(colors)
    } else {
        Brush.verticalGradient(colors)
    }
    return this.background(
        brush = brush,
        shape = RectangleShape
    )
}

fun Modifier.onDownKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this.onKeyEvent { event ->
    when {
        // Only key-down events reach the callback; other actions return false so they stay
        // unconsumed.
        event.nativeKeyEvent.action == KeyEvent.ACTION_DOWN -> {
            onKeyEvent(event.nativeKeyEvent)
        }

        else -> {
            false
        }
    }
}

/**
 * Runs only when the new state is focused, not on focus loss.
 */
fun Modifier.onFocusGet(onFocusGet: () -> Unit) =
    onFocusChanged { if (it.isFocused) onFocusGet() }

/**
 * Thickness defaults are pixels from getToDp: at 320 dpi, 8 gives 16.
 */
@Composable
fun Modifier.simpleVerticalScrollbar(
    state: ScrollState,
    thickness: Float = getToDp(8),
    minThumbSize: Float = getToDp(4),
    color: Color
): Modifier {
    // Alpha rises to 1 in 150 ms while scrolling and fades to 0 over 500 ms after it stops.
    val alphaState = animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0f,
        animationSpec = tween(durationMillis = if (state.isScrollInProgress) 150 else 500)
    )

    // Keyed on every input, so a new drawer is built only when one of them changes.
    val drawer = remember(state, alphaState, minThumbSize, color, thickness) {
        ScrollbarDrawer(state, minThumbSize, color, thickness, alphaState)
    }

    return drawWithContent(drawer)
}

@Composable
fun Modifier.whiteBorder(focused: Boolean) = border(
    border = if (focused) BorderStroke(
        2.dp,
        Color.White
    ) else BorderStroke(-1.dp, Color.Black),
)
