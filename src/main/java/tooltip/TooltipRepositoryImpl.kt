/*
 * Implements the repository interface, imported under the alias TooltipRepository. Each read and
 * write of a per-TrackingEvent "already shown" flag passes straight to the local
 * TooltipShownStore, with no caching of its own.
 */
package tooltip

import analytics.TrackingEvent
import app.local.TooltipShownStore
import app.tooltip.TooltipShownStore as TooltipRepository

class TooltipRepositoryImpl(
    private val tooltipLocalDataSource: TooltipShownStore,
) : TooltipRepository {

    override fun getIsTooltipAlreadyShown(type: TrackingEvent): Boolean {
        return tooltipLocalDataSource.getIsTooltipAlreadyShown(type)
    }

    override fun setIsTooltipAlreadyShown(type: TrackingEvent, value: Boolean) {
        tooltipLocalDataSource.setIsTooltipAlreadyShown(type, value)
    }
}
