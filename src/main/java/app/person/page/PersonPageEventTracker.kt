/*
 * Sends person page analytics through AnalyticsTracker, adding each event's own keys to the shared
 * default parameters.
 */
package app.person.page

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

class PersonPageEventTracker(
	private val statsController: AnalyticsTracker,
	private val defaultParams: PersonPageDefaultParams,
) : PersonPageEventHandler {
	/**
	 * The view event is sent while the instance is being constructed, so each construction logs
	 * one view.
	 */
	init {
		statsController.sendEvent(
			86,
			TrackingEvent.VIEW.eventName,
			defaultParams.params
		)
	}

	override fun onClickTab(domain: String) {
		statsController.sendEvent(
			21,
			TrackingEvent.CLICK.eventName,
			defaultParams.params + mapOf(
				"w_target" to "tab",
				"w_value" to domain
			)
		)
	}

	/**
	 * Map addition keeps the defaults and appends the cell keys; cellIndex is sent as a decimal
	 * string, so 3 becomes "3".
	 */
	override fun onClickCell(cellIndex: Int, contentType: String, contentCode: String, filterType: String) {
		statsController.sendEvent(
			265,
			TrackingEvent.CLICK.eventName,
			defaultParams.params + mapOf(
				"w_target" to "cell",
				"w_link" to "content_detail",
				"w_cell_index" to cellIndex.toString(),
				"content_type" to contentType,
				"content_code" to contentCode,
				"w_filter_type" to filterType
			)
		)
	}
}
