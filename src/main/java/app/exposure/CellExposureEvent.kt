package app.exposure

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

/**
 * Sends one exposed-cells event for a root: [cellsData] maps each row index to the largest column
 * index exposed in it, written as "row:column" pairs joined by commas.
 */
fun AnalyticsTracker.logCellExposureEvent(
    cellsData: Map<Int, Int>,
    rootRemyResId: String,
    eventId: Int,
    path: String?,
    referrer: String?,
) {
    sendEvent(
        eventId,
        TrackingEvent.EXPOSED_CELLS.eventName,
        mapOf(
            "w_path" to path,
            "w_referrer" to referrer,
            "w_root_remy_res_id" to rootRemyResId,
            "w_cells" to cellsData.entries.joinToString(",") { "${it.key}:${it.value}" },
        )
    )
}
