/*
 * Turns search view, no-result and click models into numeric event ids and string parameter maps,
 * and forwards each to the injected AnalyticsTracker. Each send method picks an id from the
 * model's path (for clicks, also its target), falls back to -1 for any case it does not map,
 * builds a fresh map and calls sendEvent once with the matching TrackingEvent name. The three
 * methods share no state beyond the tracker.
 */
package app.search.event

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

class SearchEventLogger(
    private val statsController: AnalyticsTracker
) : SearchEventController {

    override fun sendEnterEvent(model: SearchViewEventModel) {
        // Only SEARCH_NO_RESULT reaches the -1 branch here, and the event is still sent with that
        // id.
        val eventId = when (model.path) {
            SearchPath.GRID_PAGE -> 16
            SearchPath.SEARCH_RESULT -> 25
            SearchPath.TAG_RESULT_WEBTOON -> 94
            SearchPath.TAG_RESULT_VIDEO -> 75
            SearchPath.SEARCH -> 95
            SearchPath.SEARCH_RECENT -> 109
            else -> -1
        }

        // Referrer may be null, so the map is typed to hold null values.
        val params = mutableMapOf<String, String?>()
        params["w_path"] = model.path.path
        params["w_referrer"] = model.referrer

        statsController.sendEvent(
            eventId,
            TrackingEvent.VIEW.eventName,
            params
        )
    }

    override fun sendNoResultEvent(model: SearchNoResultEventModel) {
        val eventId = when (model.path) {
            // A no-result model with any path other than SEARCH_NO_RESULT is sent with id -1.
            SearchPath.SEARCH_NO_RESULT -> 87
            else -> -1
        }

        val params = mutableMapOf<String, String?>()
        params["w_path"] = model.path.path
        params["w_referrer"] = model.referrer

        statsController.sendEvent(
            eventId,
            TrackingEvent.NO_RESULT.eventName,
            params
        )
    }

    override fun sendClickEvent(model: SearchClickEventModel) {
        // Ids depend on path and target together: TAG_RESULT_VIDEO with "tag" yields 33, while
        // SEARCH_RESULT with "tag" yields -1.
        val eventId = when (model.path) {
            SearchPath.SEARCH -> {
                when (model.target) {
                    "cell" -> 20
                    "view_all" -> 98
                    else -> -1
                }
            }
            // SEARCH_RECENT ignores the target, so every click there is 110.
            SearchPath.SEARCH_RECENT -> {
                110
            }
            SearchPath.SEARCH_RESULT -> {
                when (model.target) {
                    "cell" -> 34
                    "filter" -> 74
                    else -> -1
                }
            }
            SearchPath.TAG_RESULT_VIDEO -> {
                when (model.target) {
                    "cell" -> 69
                    "tag" -> 33
                    "filter" -> 31
                    else -> -1
                }
            }
            else -> {
                -1
            }
        }

        // Null fields stay in the map as null-valued keys rather than being left out.
        val params = mutableMapOf<String, String?>()
        params["w_path"] = model.path.path
        params["w_target"] = model.target
        params["w_referrer"] = model.referrer
        params["w_link"] = model.link
        params["w_row"] = model.rowContext
        // Indexes are converted to text; a null index stays null instead of becoming the string
        // "null".
        params["w_row_index"] = model.rowIndex?.toString()
        params["w_cell_index"] = model.cellIndex?.toString()
        params["w_cell_relation_type"] = model.cellRelationType
        params["w_cell_relation_id"] = model.cellRelationId
        params["w_cell_type"] = model.cellType
        params["w_root_remy_res_id"] = model.remyResId
        params["w_sub_target"] = model.subTarget
        params["w_filter_type"] = model.filterType
        params["w_tag_id"] = model.tagId

        statsController.sendEvent(
            eventId,
            TrackingEvent.CLICK.eventName,
            params
        )
    }
}
