/*
 * Compose click modifiers that drop any click arriving sooner than the throttle duration after the
 * previous click, plus a modifier that paints an optional brush over content. The full overload
 * wraps the caller's onClick so each click goes through the throttler's processEvent before
 * Modifier.clickable sees it. The short overload takes the local indication, remembers its own
 * interaction source, and then delegates to the full overload.
 */
package app.event2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

/**
 * Factory on the EventThrottler companion that returns a new ThrottledEventProcessor on each call.
 */
fun EventThrottler.Companion.get(throttleDuration: Long): EventThrottler =
    ThrottledEventProcessor(throttleDuration)

fun Modifier.clickableThrottling(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    throttleDuration: Long = 300L,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Keyless remember keeps one throttler, and its last event time, across recompositions, so a
    // later change to throttleDuration does not replace it.
    val throttler = remember {
        EventThrottler.get(throttleDuration)
    }
    // Rebuilt when onClick changes but still routed through the same throttler, so the timing
    // window carries over.
    val onClickThrottled = remember(throttler, onClick) {
        { throttler.processEvent(onClick) }
    }
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClickThrottled
    )
}

fun Modifier.clickableThrottling(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    throttleDuration: Long = 300L,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
    factory = {
        val localIndication: Indication = LocalIndication.current
        val interactionSource = remember { MutableInteractionSource() }

        Modifier.clickableThrottling(
            interactionSource = interactionSource,
            indication = localIndication,
            throttleDuration = throttleDuration,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
        )
    }
)

// Draws the brush over the content, if one is given.
fun Modifier.verticalGradientOverlay(brush: Brush?): Modifier = then(
    Modifier.drawWithCache {
        onDrawWithContent {
            drawContent()
            brush?.let { drawRect(it) }
        }
    }
)
