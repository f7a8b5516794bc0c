/*
 * Maps every TooltipType to the fixed look and persistence behaviour that TooltipManager uses when
 * it builds and records a tooltip. The when is exhaustive, so each new type needs a branch here.
 * Padding values are in dp and become the tooltip's margins in pixels. The isOneTimer flag only
 * matters when rememberWhenClose is false: TooltipManager marks such types as shown the moment
 * they display, while remembered types are marked only when the user closes them.
 */
package app.tooltip3

import app.layouts.StringIds
import app.tooltipmodel.TooltipType
import app.tooltipwidget.Tooltip

fun TooltipType.toUIConfiguration(): TooltipUiConfiguration {
    return when (this) {
        // Remembered on close, so SEARCH is marked shown only after a user close; vertical fitting
        // to the screen is turned off and the tooltip sits 2dp below the anchor.
        TooltipType.SEARCH ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_search_placeholder_message,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 2,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                fitToScreenVertical = false,
                hasArrow = true,
                rememberWhenClose = true,
                isOneTimer = true,
            )

        // PREDICT_CLICK and AVERAGE_CLICK share one layout placed above the anchor and differ only
        // in their message.
        TooltipType.PREDICT_CLICK ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_predict_rating_message,
                gravity = Tooltip.Gravity.TOP,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                rememberWhenClose = true,
                isOneTimer = true,
            )

        TooltipType.AVERAGE_CLICK ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_predict_rating_message_not_enough_rating,
                gravity = Tooltip.Gravity.TOP,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                rememberWhenClose = true,
                isOneTimer = true,
            )

        // rememberWhenClose keeps its false default, and isOneTimer is true, so this type is
        // marked shown as soon as it is displayed, whatever way it is closed; it also uses an
        // overlay and a 12dp top margin.
        TooltipType.MIN_RATING_UNDER_10 ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_not_enough_rating_at_home_under_10,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = true,
                leftPaddingDp = 0,
                topPaddingDp = 12,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                isOneTimer = true,
            )

        // Although isOneTimer is false, rememberWhenClose is true, so a user close still marks
        // this type as shown and it stops appearing.
        TooltipType.PARTY_MAKE ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_party_make,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                rememberWhenClose = true,
                isOneTimer = false,
            )

        TooltipType.PARTY_HOME ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_party_home,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                fitToScreenVertical = false,
                rememberWhenClose = true,
                isOneTimer = false,
            )

        TooltipType.PARTY_BUTTON ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_party_button,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                fitToScreenVertical = false,
                rememberWhenClose = true,
                isOneTimer = true,
            )

        TooltipType.THEATER_TAB ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_theater_tab,
                gravity = Tooltip.Gravity.TOP,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                rememberWhenClose = true,
                isOneTimer = false,
            )

        // These types get the empty configuration, whose message of 0 makes
        // TooltipManager.showTooltip return false without displaying anything.
        TooltipType.CONTENT_GIFT, TooltipType.WEBTOON_OPEN -> TooltipUiConfiguration.empty

        TooltipType.REWARD ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_reward,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                rememberWhenClose = true,
                isOneTimer = false,
            )

        // Horizontal fitting to the screen is turned off and the tooltip is aligned to the left
        // instead of the default centre.
        TooltipType.SHORT_HOME ->
            TooltipUiConfiguration(
                message = StringIds.tooltip_short_filter,
                gravity = Tooltip.Gravity.BOTTOM,
                hasOverlay = false,
                leftPaddingDp = 0,
                topPaddingDp = 0,
                rightPaddingDp = 0,
                bottomPaddingDp = 0,
                hasArrow = true,
                rememberWhenClose = true,
                isOneTimer = false,
                fitToScreenHorizontal = false,
                horizontalAlignment = Tooltip.Gravity.LEFT,
            )
    }
}
