/*
 * Sends analytics events for the list detail screen through an analytics tracker, each with a
 * numeric code, a view or click event name and an ordered map of string parameters.
 * setDefaultParams stores the list type and id, and every later event copies them into its map, so
 * it must be called before the send methods or they report empty strings. Most events read the
 * last referrer from navigation state at send time, while cell clicks take it as an argument.
 * Entering the page also reports a content list view to a second sender.
 */
package app.list.detail

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.analytics2.AnalyticsEventSender
import app.config.NavigationState
import com.lorsatra.domain.cell.entity.relation.Relation

class ListDetailEventSender2(
        private val statsController: AnalyticsTracker,
        private val singularEventSender: AnalyticsEventSender) : ListDetailEventSender {

    /**
     * Empty type and id until setDefaultParams replaces this.
     */
    private var defaultParams: ListDetailEventModel = ListDetailEventModel()

    /**
     * Single path to the tracker; the LinkedHashMap keeps parameters in insertion order.
     */
    private fun sendEvent(eventCode: Int, eventName: String, params: LinkedHashMap<String, String?>) {
        statsController.sendEvent(eventCode, eventName, params)
    }

    override fun setDefaultParams(listType: String, listId: String) {
        defaultParams = ListDetailEventModel(listType, listId)
    }

    override fun sendEnterDetailPage() {
        // Code 106 uses the view event name; the list id also goes to the second sender.
        sendEvent(106, TrackingEvent.VIEW.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId))
        singularEventSender.sendContentListViewEvent(defaultParams.listId)
    }

    override fun sendClickCell(referrer: String, index: Int, cellType: String, relation: Relation) {
        // The referrer comes from the caller, and the index is sent as decimal text, so 3 becomes
        // "3".
        sendEvent(252, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to CELL_TARGET).apply {
            put(WAVVE_REFERRER, referrer)
            put(WAVVE_LIST_TYPE, defaultParams.listType)
            put(WAVVE_LIST_ID, defaultParams.listId)
            put(WAVVE_CELL_RELATION_TYPE, relation.type)
            put(WAVVE_CELL_INDEX, index.toString())
            put(WAVVE_CELL_TYPE, cellType)
            put(WAVVE_CELL_RELATION_ID, relation.relationId)
        })
    }

    override fun sendClickShare(contentType: String, contentCode: String, shareType: String) {
        sendEvent(63, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to SHARE_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId, WAVVE_CONTENT_TYPE to contentType, WAVVE_CONTENT_ID to contentCode, WAVVE_SHARE_TYPE to shareType))
    }

    override fun sendClickKeepListButton() {
        // Shares code 92 and the wish target with an item keep and differs only by null content
        // type and id.
        sendEvent(92, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to KEEP_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId, WAVVE_CONTENT_TYPE to null, WAVVE_CONTENT_ID to null))
    }

    /**
     * isKeep is not sent, so keep and unkeep clicks produce identical events.
     */
    override fun sendClickKeepButton(contentType: String, contentCode: String, isKeep: Boolean) {
        sendEvent(92, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to KEEP_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId, WAVVE_CONTENT_TYPE to contentType, WAVVE_CONTENT_ID to contentCode))
    }

    /**
     * isMeh is not sent either.
     */
    override fun sendClickMehButton(contentType: String, contentCode: String, isMeh: Boolean) {
        sendEvent(15, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to MEH_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId, WAVVE_CONTENT_TYPE to contentType, WAVVE_CONTENT_ID to contentCode))
    }

    override fun sendPlayAll() {
        sendEvent(6, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to PLAY_ALL_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId))
    }

    override fun sendPlayShuffle() {
        sendEvent(89, TrackingEvent.CLICK.eventName, linkedMapOf<String, String?>(WAVVE_PATH to PATH, WAVVE_TARGET to PLAY_SHUFFLE_TARGET, WAVVE_REFERRER to NavigationState.lastReferrer, WAVVE_LIST_TYPE to defaultParams.listType, WAVVE_LIST_ID to defaultParams.listId))
    }

    companion object {
        // UI
        const val PATH = "/list_detail"

        // EVENT PARAMETER
        private const val WAVVE_PATH = "w_path"
        private const val WAVVE_REFERRER = "w_referrer"
        private const val WAVVE_TARGET = "w_target"
        private const val WAVVE_LIST_TYPE = "w_list_type"
        private const val WAVVE_LIST_ID = "w_list_id"
        private const val WAVVE_CELL_INDEX = "w_cell_index"
        private const val WAVVE_CELL_TYPE = "w_cell_type"
        private const val WAVVE_CELL_RELATION_TYPE = "w_cell_relation_type"
        private const val WAVVE_CELL_RELATION_ID = "w_cell_relation_id"
        private const val WAVVE_CONTENT_TYPE = "w_content_type"
        private const val WAVVE_CONTENT_ID = "w_content_code"
        private const val WAVVE_SHARE_TYPE = "w_share_type"

        // TARGET
        private const val CELL_TARGET = "cell"
        private const val PLAY_ALL_TARGET = "total_play"
        private const val PLAY_SHUFFLE_TARGET = "shuffle_play"
        private const val KEEP_TARGET = "wish"
        private const val MEH_TARGET = "meh"
        private const val SHARE_TARGET = "share"
    }
}
