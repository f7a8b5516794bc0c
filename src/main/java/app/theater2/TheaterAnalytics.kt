/*
 * Turns theater screen interactions into analytics events and forwards each to the injected
 * tracker. Every event carries a numeric event id, an event name from TrackingEvent and an ordered
 * map of string parameters tagged with path "/tvod". The cell and banner click events take their
 * link, relation type and relation id from the Relation they are given. The filter click and
 * filter change events send identical payloads under the same id 1006. No state is kept between
 * calls.
 */
package app.theater2

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.cell.relation.link
import com.lorsatra.domain.cell.entity.relation.Relation

class TheaterAnalytics(
    private val statsController: AnalyticsTracker,
) : TheaterEventTracker {
    override fun sendOnClickCell(
        referrer: String?,
        cellIndex: Int,
        cellType: String,
        subTarget: String,
        relation: Relation,
        filter: String
    ) {
        // linkedMapOf keeps insertion order, so the tracker receives the parameters in the order
        // listed. A null referrer is passed through as a null value. The cell index is sent as
        // text, so index 3 becomes "3".
        statsController.sendEvent(
            296,
            TrackingEvent.CLICK.eventName,
            linkedMapOf(
                "w_path" to "/tvod",
                "w_referrer" to referrer,
                "w_target" to "cell",
                "w_link" to relation.link(),
                "w_cell_index" to cellIndex.toString(),
                "w_cell_type" to cellType,
                "w_sub_target" to subTarget,
                "w_filter_type" to filter,
                "w_cell_relation_type" to relation.type,
                "w_cell_relation_id" to relation.relationId
            )
        )
    }

    override fun sendOnView(referrer: String?) {
        statsController.sendEvent(
            292,
            TrackingEvent.VIEW.eventName,
            linkedMapOf(
                "w_path" to "/tvod",
                "w_referrer" to referrer
            )
        )
    }

    override fun sendOnClickFilter(filter: String) {
        statsController.sendEvent(
            1006,
            TrackingEvent.CLICK.eventName,
            linkedMapOf(
                "w_path" to "/tvod",
                "w_target" to "filter",
                "w_filter_type" to filter,
            )
        )
    }

    /**
     * Differs from the cell click only by event id 297, the fixed row value "banner" and the
     * absence of a sub-target.
     */
    override fun sendOnClickClickBanner(referrer: String?, cellIndex: Int, cellType: String, relation: Relation, filter: String) {
        statsController.sendEvent(
            297,
            TrackingEvent.CLICK.eventName,
            linkedMapOf(
                "w_path" to "/tvod",
                "w_referrer" to referrer,
                "w_target" to "cell",
                "w_row" to "banner",
                "w_link" to relation.link(),
                "w_cell_index" to cellIndex.toString(),
                "w_cell_type" to cellType,
                "w_filter_type" to filter,
                "w_cell_relation_type" to relation.type,
                "w_cell_relation_id" to relation.relationId
            )
        )
    }

    /**
     * The payload matches sendOnClickFilter exactly, and the referrer argument is not put into the
     * map.
     */
    override fun sendOnChangeFilter(referrer: String?, filter: String) {
        statsController.sendEvent(
            1006,
            TrackingEvent.CLICK.eventName,
            linkedMapOf(
                "w_path" to "/tvod",
                "w_target" to "filter",
                "w_filter_type" to filter,
            )
        )
    }

}
