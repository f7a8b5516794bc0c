/*
 * Shows at most one tooltip per parent view, builds it from the type's UI configuration, and
 * records in TooltipShownStore which types should not appear again. showTooltip checks the parent
 * slot and the shown flag, reserves the slot, builds and shows the widget, then runs
 * onShowTooltip. The attached TooltipCloseCallback frees the slot and may call onCloseTooltip, so
 * tooltipAddedParentIds is shared state between the two classes.
 */
package app.tooltip3

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.device4.dpToPixel
import app.layouts.LayoutIds
import com.lorsatra.wplay.R.style
import app.tooltip.TooltipShownStore
import app.tooltipmodel.TooltipType
import app.tooltipwidget.Tooltip
import analytics.TrackingEvent
import transition.ViewDissolver
import typeface.PretendardFonts

class TooltipManager(
    val tooltipRepository: TooltipShownStore,
    val tooltipViewUtil: ViewDissolver,
) : TooltipController {

    // Hash codes of the parent views that currently host a tooltip
    internal val tooltipAddedParentIds = arrayListOf<Int>()
    /**
     * The lookup goes through TrackingEvent.valueOf, which throws IllegalArgumentException for a
     * TooltipType name that has no matching TrackingEvent entry.
     */
    override fun canShowTooltip(type: TooltipType): Boolean {
        return !tooltipRepository.getIsTooltipAlreadyShown(type.trackingEvent)
    }

    override fun onCloseTooltip(type: TooltipType) {
        tooltipRepository.setIsTooltipAlreadyShown(type.trackingEvent, true)
    }

    override fun onShowTooltip(type: TooltipType) {
        val uiConfiguration = type.toUIConfiguration()
        // Example: MIN_RATING_UNDER_10 (one-timer, not remembered) is marked here, while SEARCH
        // (remembered) waits for a user close.
        if (uiConfiguration.isOneTimer && !uiConfiguration.rememberWhenClose) {
            tooltipRepository.setIsTooltipAlreadyShown(type.trackingEvent, true)
        }
    }

    /**
     * Changes visibility at once; only direct TooltipView children of parentView are touched, not
     * tooltips nested deeper.
     */
    override fun setTooltipInstantVisibility(parentView: ViewGroup, isVisible: Boolean) {
        parentView.children
            .filterIsInstance<Tooltip.TooltipView>()
            .forEach { tooltipView ->
                tooltipView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    /**
     * Same selection as the instant variant, but animates each tooltip through the dissolve
     * helper.
     */
    override fun setTooltipVisibility(parentView: ViewGroup, isVisible: Boolean) {
        parentView.children
            .filterIsInstance<Tooltip.TooltipView>()
            .forEach { tooltipView ->
                if (isVisible) {
                    tooltipViewUtil.showWithDissolve(tooltipView)
                } else {
                    tooltipViewUtil.hideWithDissolve(tooltipView)
                }
            }
    }

    override fun showTooltip(
        context: Context,
        type: TooltipType,
        anchor: View,
        parentView: ViewGroup,
    ): Boolean {
        // The parent's hash code is the key, so a second request for the same parent is refused
        // until the first tooltip closes or fails.
        val isAlreadyAdded = tooltipAddedParentIds.contains(parentView.hashCode())
        if (isAlreadyAdded) return false

        val canShowTooltip = canShowTooltip(type)
        // A message of 0 identifies the empty configuration, so those types never display.
        if (canShowTooltip && type.toUIConfiguration().message != 0) {
            val message = context.getString(type.toUIConfiguration().message)
            val uiConfiguration = type.toUIConfiguration()
            val parentViewHashCode = parentView.hashCode()
            // The slot is reserved before show(); only the callback releases it.
            tooltipAddedParentIds.add(parentViewHashCode)

            // Rect takes left, top, right, bottom, matching the configuration's dp paddings after
            // pixel conversion.
            val margins = Rect(
                uiConfiguration.leftPaddingDp.dpToPixel(context),
                uiConfiguration.topPaddingDp.dpToPixel(context),
                uiConfiguration.rightPaddingDp.dpToPixel(context),
                uiConfiguration.bottomPaddingDp.dpToPixel(context),
            )

            val builder = Tooltip.Builder()
                .typeface(PretendardFonts.PretendardFont.PRETENDARD_MEDIUM.getTypeface(context))
                .lineSpacingMultiplier(0.95f)
                .withStyleId(
                    if (uiConfiguration.hasArrow) style.ToolTipLayoutDefaultViewStyle else style.ToolTipLayoutCustomViewStyle,
                )
                .anchor(anchor, uiConfiguration.gravity)
                .closePolicy(
                    Tooltip.ClosePolicy()
                        .insidePolicy(true, true)
                        .outsidePolicy(false, false),
                    0,
                )
                .activateDelay(500L)
                .showDelay(300L)
                .text(message)
                .maxWidth(
                    (if (tooltipViewUtil.isTablet(context)) 400 else 340).dpToPixel(context),
                )
                .fitToScreenHorizontal(uiConfiguration.fitToScreenHorizontal)
                .fitToScreenVertical(uiConfiguration.fitToScreenVertical)
                .horizontalAlign(uiConfiguration.horizontalAlignment)
                .withArrow(uiConfiguration.hasArrow)
                .withOverlay(uiConfiguration.hasOverlay)
                .parentView(parentView)
                .margins(margins)
                .withCustomView(LayoutIds.custom_tooltip_with_close)
                .withCallback(TooltipCloseCallback(uiConfiguration, this, type, parentViewHashCode))
                .build()

            val tip = Tooltip.make(context, builder)
            tip.show()
            // The shown flag is recorded right after show() is called, not when the widget reports
            // the tooltip shown, because onTooltipShown does nothing.
            onShowTooltip(type)
            return true
        }
        return false
    }

    companion object {
        // The shown store is keyed by TrackingEvent, whose entries carry the same names as TooltipType.
        private val TooltipType.trackingEvent: TrackingEvent
            get() = TrackingEvent.valueOf(name)
    }
}
