/*
 * Turns home-tab interactions into analytics events sent through AnalyticsTracker, and hands cell
 * exposure tracking to CellExposureReporter. The tab type in TheaterTabState selects the path
 * string attached to every event and, for most events, the numeric screen id. For the SUBSCRIBE
 * tab those tab-dependent events are dropped. Most per-cell click methods unwrap the cell's
 * relation and funnel into sendCellClickEvent, while getLinkPath turns a relation into the
 * reported link path.
 */
package app.theater

import adult.plus.events.FilterKey
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import app.cell.RankCell
import app.cell.TagLandScapeCell
import app.config.NavigationState
import app.exposure.CellExposureCallback
import app.exposure.CellExposureReporter
import app.exposure.ExposedCellEvenSenderInformation
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.LibraryRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.domain.navigation.TabType

class TheaterStatsReporter(
    private val stats: TheaterTabState,
    private val statsController: AnalyticsTracker,
    private val exposedCellEventSender: CellExposureReporter,
) : CellEventTracker, CellExposureCallback {

    /**
     * The path values are reported as w_path and w_link. ROW_INFORMATION_DEFAULT_VALUE is the
     * w_row fallback when a row has neither a non-empty narration nor a type.
     */
    companion object {
        private const val EVENT_PATH_THEATER = "/tvod"
        private const val EVENT_PATH_WEBTOON = "/webtoon"
        private const val EVENT_PATH_DEFAULT = ""
        private const val LINK_PATH_DEFAULT = "/pedia"
        private const val LINK_PATH_CONTENT_DETAIL = "/content_detail"
        private const val LINK_PATH_PERSON_DETAIL = "/person_detail"
        private const val LINK_PATH_LIST_DETAIL = "/list_detail"
        private const val LINK_PATH_URL = "/url"
        private const val LINK_PATH_TAG_RESULT_ADULT_VIDEO = "/tag_result_adult_video"
        private const val LINK_PATH_TAG_RESULT_ADULT_WEBTOON = "/tag_result_adult_webtoon"
        private const val LINK_PATH_LIBRARY_ADULT_VIDEO = "/library_adult_video"
        private const val LINK_PATH_LIBRARY_ADULT_WEBTOON = "/library_adult_webtoon"
        private const val LINK_PATH_TVOD_PACKAGE = "/tvod/package"
        private const val LINK_PATH_PLAYER = "/player"
        private const val ROW_INFORMATION_DEFAULT_VALUE = "{}"
    }

    /**
     * Evaluated once at construction, so the tab type is read a single time here. SUBSCRIBE and
     * any other tab get the empty path.
     */
    override val eventPath: String = when (stats.getTabType()) {
        TabType.THEATER -> EVENT_PATH_THEATER
        TabType.WEBTOON -> EVENT_PATH_WEBTOON
        else -> EVENT_PATH_DEFAULT
    }

    // User relations have no link path in the theater tab.
    private fun UserRelation.getLinkPath() = when (stats.getTabType()) {
        TabType.THEATER -> null
        else -> LINK_PATH_DEFAULT
    }

    /**
     * Branches are tested top to bottom, so a relation matching several types gets the first
     * match. A FilterRelation yields null, and any unlisted relation type falls through to the
     * list-detail path.
     */
    fun getLinkPath(relation: Relation): String? = when (relation) {
        is LastPlayRelation, is PartyRelation -> LINK_PATH_PLAYER
        is ContentRelation -> LINK_PATH_CONTENT_DETAIL
        is PeopleRelation -> LINK_PATH_PERSON_DETAIL
        is UserRelation -> relation.getLinkPath()
        is FilterRelation -> null
        is BundleSalesRelation -> LINK_PATH_TVOD_PACKAGE
        is ActionUrlRelation -> LINK_PATH_URL
        is TagRelation -> when (FilterKey.fromValue(relation.domain ?: "")) {
            // A null tag domain is passed as an empty string. Only the adult video and adult
            // webtoon filter keys give a path; any other key yields null.
            FilterKey.ADULT_VIDEO_FILTER_KEY -> LINK_PATH_TAG_RESULT_ADULT_VIDEO
            FilterKey.ADULT_WEBTOON_FILTER_KEY -> LINK_PATH_TAG_RESULT_ADULT_WEBTOON
            else -> null
        }
        is LibraryRelation -> when (FilterKey.fromValue(relation.domain)) {
            // Same mapping as for tags, but the library domain is passed to fromValue as is, with
            // no null fallback.
            FilterKey.ADULT_VIDEO_FILTER_KEY -> LINK_PATH_LIBRARY_ADULT_VIDEO
            FilterKey.ADULT_WEBTOON_FILTER_KEY -> LINK_PATH_LIBRARY_ADULT_WEBTOON
            else -> null
        }
        else -> LINK_PATH_LIST_DETAIL
    }

    /**
     * Hands the row, column and root id to the exposure reporter unchanged.
     */
    override fun onCellExposed(row: Int, column: Int, rootRemyResId: String?) {
        exposedCellEventSender.onCellExposed(row, column, rootRemyResId)
    }

    /**
     * Gives the exposure reporter the event id, path and referrer for this tab. The referrer is
     * read from NavigationState at call time, so calling again later registers whatever referrer
     * is current then.
     */
    override fun registerCellEventInformation() {
        val screen = when (stats.getTabType()) {
            TabType.THEATER -> 293
            TabType.WEBTOON -> 4115
            // Returning from inside the when skips registration entirely for the SUBSCRIBE tab.
            TabType.SUBSCRIBE -> return
        }
        val information = ExposedCellEvenSenderInformation(
            eventId = screen,
            path = eventPath,
            referrer = NavigationState.lastReferrer,
        )
        exposedCellEventSender.registerInformation(information)
    }

    override fun sendBundleSalesCellClickEvent(
        referrer: String?,
        cell: BundleSalesCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        sendCellClickEvent(referrer, cell.relation, cellInfo, rowInfo, filter)
    }

    /**
     * Shared click event behind most per-cell click methods. Nothing is sent for the SUBSCRIBE
     * tab.
     */
    override fun sendCellClickEvent(
        referrer: String?,
        relation: Relation,
        cellInfo: CellInformation?,
        rowInfo: RowInformation?,
        filter: String?,
    ) {
        val screen = when (stats.getTabType()) {
            TabType.THEATER -> 296
            TabType.WEBTOON -> 4117
            TabType.SUBSCRIBE -> return
        }

        // Null fields pass through as null, with three exceptions. w_filter_type becomes an empty
        // string, and the ad fields default to "-1" and "false". w_row prefers a non-empty
        // narration, then the row type, then "{}": narration "" with type "grid" gives "grid", and
        // a null rowInfo gives "{}". w_root_remy_res_id falls back to the row type when remyId is
        // null. w_sub_target is "play" for last-play and party relations, "content" for content
        // and bundle-sales relations, and null otherwise.
        statsController.sendEvent(
            screen,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to eventPath,
                "w_referrer" to referrer,
                "w_target" to "cell",
                "w_cell_index" to cellInfo?.index?.toString(),
                "w_cell_type" to cellInfo?.type,
                "w_cell_relation_type" to relation.type,
                "w_cell_relation_id" to relation.relationId,
                "w_link" to getLinkPath(relation),
                "w_filter_type" to (filter ?: ""),
                "w_row" to (rowInfo?.remyNarration?.takeIf { it.isNotEmpty() } ?: (rowInfo?.type ?: ROW_INFORMATION_DEFAULT_VALUE)),
                "w_row_index" to rowInfo?.index?.toString(),
                "w_root_remy_res_id" to (rowInfo?.remyId ?: rowInfo?.type),
                "w_sub_target" to when (relation) {
                    is LastPlayRelation, is PartyRelation -> "play"
                    is ContentRelation, is BundleSalesRelation -> "content"
                    else -> null
                },
                "w_ad_id" to (cellInfo?.adId ?: -1).toString(),
                "w_ad_is" to (cellInfo?.isSponsored ?: false).toString(),
            )
        )
    }

    /**
     * Asks the exposure reporter to send its exposure data; what goes out is decided inside
     * CellExposureReporter.
     */
    override fun sendCellExposedEvent() {
        exposedCellEventSender.sendData()
    }

    /**
     * Like the bundle-sales click, only the banner's relation is reported.
     */
    override fun sendEventBannerCellClickEvent(
        referrer: String?,
        cell: EventBannerCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) = sendCellClickEvent(referrer, cell.relation, cellInfo, rowInfo, filter)

    /**
     * Fixed screen id 148 on every tab, so this also sends on the SUBSCRIBE tab. w_row has no "{}"
     * fallback: an empty or null narration falls back to rowType, which may itself be null.
     */
    override fun sendFocusFeaturingCellEvent(cellIndex: Int, relationType: String, relationId: String, remyNarration: String?, rowType: String?, featuringId: String?, isAuto: Boolean) = statsController.sendEvent(
        148,
        TrackingEvent.FOCUS.eventName,
        mapOf(
            "w_path" to eventPath,
            "w_cell_index" to cellIndex.toString(),
            "w_cell_relation_type" to relationType,
            "w_cell_relation_id" to relationId,
            "w_row" to (remyNarration?.takeIf { it.isNotEmpty() } ?: rowType),
            "w_featuring_id" to featuringId,
            "w_is_auto" to isAuto.toString(),
        ),
    )

    override fun sendHomeLargeCellClickEvent(
        referrer: String?,
        cell: HomeLargeCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        sendCellClickEvent(referrer, cell.relation, cellInfo, rowInfo, filter)
    }

    /**
     * Sends its own event instead of delegating. It uses fixed id 1000 on every tab, including
     * SUBSCRIBE, and omits the row index, ad and sub-target fields. The filter is passed through
     * as null rather than as an empty string.
     */
    override fun sendJumboTronCellClickEvent(
        referrer: String?,
        cell: JumboTronCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        val link = getLinkPath(cell.relation)
        statsController.sendEvent(
            1000,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to eventPath,
                "w_referrer" to referrer,
                "w_target" to "cell",
                "w_cell_index" to cellInfo?.index?.toString(),
                "w_cell_type" to cellInfo?.type,
                "w_cell_relation_type" to cell.relation.type,
                "w_cell_relation_id" to cell.relation.relationId,
                "w_link" to link,
                "w_filter_type" to filter,
                "w_row" to (rowInfo?.remyNarration?.takeIf { it.isNotEmpty() } ?: (rowInfo?.type ?: ROW_INFORMATION_DEFAULT_VALUE)),
            )
        )
    }

    /**
     * Overload taking the cell; the relation-only overload at the end of the class reports the
     * same event.
     */
    override fun sendLandscapeCellClickEvent(
        referrer: String?,
        cell: LandScapeCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        sendCellClickEvent(referrer, cell.relation, cellInfo, rowInfo, filter)
    }

    /**
     * Fixed id 1006 on every tab; records which filter was tapped.
     */
    override fun sendOnClickFilter(filter: String) {
        statsController.sendEvent(
            1006,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to eventPath,
                "w_target" to "filter",
                "w_filter_type" to filter,
            )
        )
    }

    /**
     * Sends at most once per screen id, as tracked by TheaterTabState. After the first call, calls
     * with a different filter send nothing.
     */
    override fun sendOnView(filter: String) {
        val screen = when (stats.getTabType()) {
            TabType.THEATER -> 292
            TabType.WEBTOON -> 113
            TabType.SUBSCRIBE -> return
        }

        if (stats.isFirstOnView(screen)) {
            statsController.sendEvent(
                screen,
                TrackingEvent.VIEW.eventName,
                mapOf(
                    "w_path" to eventPath,
                    "w_filter_type" to filter,
                    "w_referrer" to null,
                )
            )
            // Marking the screen after sending makes later calls see isFirstOnView as false.
            // Without this line, the view would be resent on every call.
            stats.onView(screen)
        }
    }

    override fun sendPlayingCellClickEvent(
        referrer: String?,
        relation: Relation,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        sendCellClickEvent(referrer, relation, cellInfo, rowInfo, filter)
    }

    /**
     * Carries only the path; nothing is sent for the SUBSCRIBE tab.
     */
    override fun sendPullToRefresh() {
        val screen = when (stats.getTabType()) {
            TabType.THEATER -> 1001
            TabType.WEBTOON -> 4010
            TabType.SUBSCRIBE -> return
        }

        statsController.sendEvent(
            screen,
            TrackingEvent.REFRESH.eventName,
            mapOf(
                "w_path" to eventPath,
            )
        )
    }

    override fun sendRankCellClickEvent(
        referrer: String?,
        cell: RankCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?,
    ) {
        // A rank cell reports its content as the relation, so getLinkPath and w_sub_target see
        // that content's type.
        sendCellClickEvent(referrer, cell.content, cellInfo, rowInfo, filter)
    }

    /**
     * View-all click for a row. On the webtoon tab a user relation gets a different screen id from
     * every other relation; on the theater tab all relations share one id.
     */
    override fun sendRelationActionEvent(
        relation: Relation,
        cellInfo: CellInformation?,
        rowInfo: RowInformation?,
    ) {
        val screen = when (stats.getTabType()) {
            TabType.THEATER -> 298
            TabType.WEBTOON -> if (relation is UserRelation) 4120 else 4119
            TabType.SUBSCRIBE -> return
        }

        // w_root_remy_res_id is the remyId alone, with no row-type fallback as in cell clicks.
        // cellInfo is not read.
        statsController.sendEvent(
            screen,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to eventPath,
                "w_target" to "view_all",
                "w_link" to getLinkPath(relation),
                "w_row" to (rowInfo?.remyNarration?.takeIf { it.isNotEmpty() } ?: (rowInfo?.type ?: ROW_INFORMATION_DEFAULT_VALUE)),
                "w_row_index" to rowInfo?.index?.toString(),
                "w_root_remy_res_id" to rowInfo?.remyId,
            ),
        )
    }

    override fun sendTagLandscapeCellClickEvent(
        referrer: String?,
        cell: TagLandScapeCell,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?
    ) {
        sendCellClickEvent(referrer, cell.relation, cellInfo, rowInfo, filter)
    }

    override fun sendViewFeaturingCellEvent(
        cellIndex: Int,
        cellType: String,
        relationType: String,
        relationId: String,
        remyNarration: String?,
        rowType: String?,
        featuringId: String?,
        elapsedProgress: Float
    ) {
        // Fixed id 149 on every tab. cellType is the target, and the progress is sent as the
        // Float's string, so 0.5f gives "0.5". w_row uses the same narration-then-rowType rule as
        // the focus event.
        statsController.sendEvent(
            149,
            TrackingEvent.SHOW.eventName,
            mapOf(
                "w_path" to eventPath,
                "w_target" to cellType,
                "w_cell_index" to cellIndex.toString(),
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_row" to (remyNarration?.takeIf { it.isNotEmpty() } ?: rowType),
                "w_featuring_id" to featuringId,
                "w_elapsed_ratio" to elapsedProgress.toString(),
            )
        )
    }

    /**
     * Overload for callers that hold only the relation; it reports exactly what the cell overload
     * does.
     */
    override fun sendLandscapeCellClickEvent(
        referrer: String?,
        relation: Relation,
        rowInfo: RowInformation?,
        cellInfo: CellInformation?,
        filter: String?
    ) {
        sendCellClickEvent(referrer, relation, cellInfo, rowInfo, filter)
    }
}
