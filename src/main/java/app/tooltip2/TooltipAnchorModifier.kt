package app.tooltip2

import androidx.compose.ui.Modifier

/**
 * Applies a tooltip anchor to a component, so the tooltip is shown relative to it. Kotlin
 * implementors write it as a Modifier extension (the decompiled TooltipAnchorModifier.java in
 * src/pending gives the same member with the modifier as a parameter).
 */
interface TooltipAnchorModifier {
    /** Returns this modifier with what the anchor needs added. */
    fun Modifier.tooltipAnchor(): Modifier
}
