/*
 * Draws tooltip content in a themed Surface with bounded size and passes the visibility transition
 * to animateTooltip. The caller's modifier comes first, then the size limits, then the animation.
 * A polite live region makes accessibility services announce the content when it appears.
 */
package app.tooltip2

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import app.theme.ThemeAccessor

class TooltipContentLambda(val modifier: Modifier, private val visibleState: Transition<Boolean>, val shape: Shape, val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        // Width is bounded on both sides, but height has only a minimum, so long text wraps and
        // grows taller.
        val measurementModifier = Modifier.sizeIn(
            minWidth = TooltipMinWidth,
            maxWidth = TooltipMaxWidth,
            minHeight = TooltipMinHeight
        )
        val containerModifier =
            modifier.then(measurementModifier).animateTooltip(visibleState)
        Surface(
            modifier = containerModifier.semantics { liveRegion = LiveRegionMode.Polite },
            shape = shape,
            tonalElevation = ArrowInset,
            shadowElevation = ArrowInset,
            color = ThemeAccessor.color.white,
            content = content
        )
    }

}
