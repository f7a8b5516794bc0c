/*
 * Fills Compose inspector data with the name animateTooltip and the driving visibility Transition
 * as its only property.
 */
package app.tooltip2

import androidx.compose.animation.core.Transition
import androidx.compose.ui.platform.InspectorInfo

internal class TooltipInspectorInfo(val transition: Transition<Boolean>) : (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo) {
        with(inspectorInfo) {
            name = "animateTooltip"
            properties["transition"] = transition
        }
    }
}
