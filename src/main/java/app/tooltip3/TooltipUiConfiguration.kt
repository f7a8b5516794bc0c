/*
 * Immutable description of one tooltip's text resource, placement, margins in dp, widget options
 * and persistence flags, produced per type by toUIConfiguration and read by TooltipManager and
 * TooltipCloseCallback.
 */
package app.tooltip3

import app.tooltipwidget.Tooltip

data class TooltipUiConfiguration(
    val message: Int,
    val gravity: Tooltip.Gravity,
    val hasOverlay: Boolean,
    val leftPaddingDp: Int,
    val topPaddingDp: Int,
    val rightPaddingDp: Int,
    val bottomPaddingDp: Int,
    val isOneTimer: Boolean,
    val hasArrow: Boolean = true,
    val fitToScreenHorizontal: Boolean = true,
    val fitToScreenVertical: Boolean = true,
    val rememberWhenClose: Boolean = false,
    val horizontalAlignment: Tooltip.Gravity = Tooltip.Gravity.CENTER,
) {
    companion object {
        /**
         * A message of 0 is what TooltipManager.showTooltip checks to skip display, so this value
         * never produces a tooltip; its other fields are only there to fill the constructor.
         */
        val empty = TooltipUiConfiguration(
            message = 0,
            gravity = Tooltip.Gravity.BOTTOM,
            hasOverlay = false,
            leftPaddingDp = 0,
            topPaddingDp = 0,
            rightPaddingDp = 0,
            bottomPaddingDp = 0,
            isOneTimer = false,
        )
    }
}
