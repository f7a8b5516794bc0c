package content.usecase

import analytics.TrackingEvent
import app.tooltip.TooltipShownStore

class ContentGiftTooltipUseCase(
    private val tooltipRepository: TooltipShownStore,
) {
    // Returns whether the gift tooltip was shown before, and marks it as shown.
    operator fun invoke(): Boolean {
        // The flag is read before it is set, so the first call returns the earlier state and every
        // later call returns true.
        val alreadyShown = tooltipRepository.getIsTooltipAlreadyShown(TrackingEvent.CONTENT_GIFT)
        tooltipRepository.setIsTooltipAlreadyShown(TrackingEvent.CONTENT_GIFT, true)
        return alreadyShown
    }
}
