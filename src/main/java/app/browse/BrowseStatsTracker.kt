/*
 * Turns browse-screen interactions into analytics events, each sent through the AnalyticsTracker
 * with a numeric id, an event name and a string map whose w_path is always "/browse". Exposure
 * callbacks are forwarded by Kotlin delegation to the CellExposureReporter, which this class only
 * configures and flushes. sendBrowseEvent is the routing point: it maps a tapped cell's Relation
 * to a link and a sub-target, then picks the show-more, profile or generic cell-click event.
 * Several maps label the row with the narration when present, falling back to the row type.
 */
package app.browse

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState
import app.exposure.CellExposureCallback
import app.exposure.CellExposureReporter
import app.exposure.ExposedCellEvenSenderInformation
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.NewArrivalListRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.PersonRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.UserRelation

/**
 * The numeric first argument of each sendEvent differs per event kind and is passed through
 * unchanged; maps can carry null values wherever a nullable parameter is placed into them.
 */
class BrowseStatsTracker(
    private val statsController: AnalyticsTracker,
    private val exposedCellEventSender: CellExposureReporter
) : CellEventTracker, CellExposureCallback by exposedCellEventSender {
    /**
     * Read through the path property by every event below and by the exposure registration.
     */
    override fun getPath(): String = "/browse"

    override fun registerCellEventInformation() {
        // The referrer is read at call time, so the reporter keeps the value current when this
        // runs, not any later change.
        exposedCellEventSender.registerInformation(
            ExposedCellEvenSenderInformation(
                115, path, NavigationState.lastReferrer
            )
        )
    }

    override fun sendCellExposedEvent() {
        // Flushing is left to the reporter; this class adds no buffering of its own.
        exposedCellEventSender.sendData()
    }

    override fun sendOnView() {
        statsController.sendEvent(
            121, TrackingEvent.VIEW.eventName,
            mutableMapOf("w_path" to path)
        )
    }

    override fun sendPullToRefresh() {
        statsController.sendEvent(
            10, TrackingEvent.REFRESH.eventName,
            mutableMapOf("w_path" to path)
        )
    }

    /**
     * sendBrowseEvent does not call this; it routes a FilterRelation to the generic cell click
     * with a null link instead.
     */
    override fun sendFilterClick(relation: FilterRelation) {
        statsController.sendEvent(
            116, TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to path,
                "w_target" to "filter",
                "w_filter_type" to relation.filter
            )
        )
    }

    override fun sendClickCellStatsEvent(
        link: String?,
        remyId: String?,
        remyNarration: String?,
        rowPosition: Int,
        cellPosition: Int,
        cellType: String,
        relationType: String,
        relationId: String,
        filterType: String?,
        rowType: String?,
        subTarget: String?,
        adId: Int,
        isAds: Boolean,
    ) {
        // w_row prefers the narration: narration "Top picks" with row type "grid" gives "Top
        // picks", while a null or empty narration gives "grid". Positions, the ad id and the ad
        // flag are sent as strings, so rowPosition 3 becomes "3" and isAds false becomes "false".
        statsController.sendEvent(
            117,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to path,
                "w_target" to "cell",
                "w_referrer" to NavigationState.lastReferrer,
                "w_row_index" to rowPosition.toString(),
                "w_cell_index" to cellPosition.toString(),
                "w_cell_type" to cellType,
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_link" to link,
                "w_row" to if (remyNarration.isNullOrEmpty()) rowType else remyNarration,
                "w_root_remy_res_id" to remyId,
                "w_filter_type" to filterType,
                "w_sub_target" to subTarget,
                "w_ad_id" to adId.toString(),
                "w_ad_is" to isAds.toString(),
            )
        )
    }

    override fun sendShowMore(
        link: String?,
        remyId: String?,
        remyNarration: String?,
        rowPosition: Int,
        filterType: String?,
        rowType: String?
    ) {
        // Carries only row-level fields: no cell index, relation or ad data.
        statsController.sendEvent(
            119,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to path,
                "w_target" to "view_all",
                "w_row_index" to rowPosition.toString(),
                "w_link" to link,
                "w_row" to if (remyNarration.isNullOrEmpty()) rowType else remyNarration,
                "w_root_remy_res_id" to remyId,
                "w_filter_type" to filterType
            )
        )
    }

    override fun sendClickUserProfile(
        userCode: String,
        link: String?,
        remyNarration: String?,
        rowType: String?,
        rowPosition: Int,
        filterType: String?
    ) {
        // When reached through sendBrowseEvent, the user code is the UserRelation's id.
        statsController.sendEvent(
            120,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to path,
                "w_target" to "profile",
                "w_link" to link,
                "w_row" to if (remyNarration.isNullOrEmpty()) rowType else remyNarration,
                "w_row_index" to rowPosition.toString(),
                "w_filter_type" to filterType,
                "w_user_code" to userCode
            )
        )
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
        // Here w_target is the cell type rather than a fixed word, and elapsedProgress goes
        // through Float.toString, so 0.5f becomes "0.5".
        statsController.sendEvent(
            145, TrackingEvent.SHOW.eventName,
            mapOf(
                "w_path" to path,
                "w_target" to cellType,
                "w_cell_index" to cellIndex.toString(),
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_row" to if (remyNarration.isNullOrEmpty()) rowType else remyNarration,
                "w_featuring_id" to featuringId,
                "w_elapsed_ratio" to elapsedProgress.toString()
            )
        )
    }

    override fun sendFocusFeaturingCellEvent(
        cellIndex: Int,
        relationType: String,
        relationId: String,
        remyNarration: String?,
        rowType: String?,
        featuringId: String?,
        isAuto: Boolean
    ) {
        // isAuto is sent as "true" or "false"; unlike the view event there is no cell type or
        // progress field.
        statsController.sendEvent(
            144, TrackingEvent.FOCUS.eventName,
            mapOf(
                "w_path" to path,
                "w_cell_index" to cellIndex.toString(),
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_row" to if (remyNarration.isNullOrEmpty()) rowType else remyNarration,
                "w_featuring_id" to featuringId,
                "w_is_auto" to isAuto.toString()
            )
        )
    }

    override fun sendBrowseEvent(
        relation: Relation,
        remyId: String?,
        remyNarration: String?,
        rowPosition: Int,
        cellPosition: Int,
        cellType: String,
        filterType: String?,
        rowType: String?,
        adId: Int,
        isAds: Boolean
    ) {
        // The branches are tried top to bottom, so the first matching type decides the link.
        // PartyMoreRelation yields "/parties", but ResumeMoreRelation and NewArrivalListRelation
        // have no branch and get "/list_detail". Filter, person and follow-party relations send a
        // null link.
        val link = when {
            relation is LastPlayRelation || relation is PartyRelation -> "/player"
            relation is FilterRelation -> null
            relation is PersonRelation -> null
            relation is ContentRelation -> "/content_detail"
            relation is PeopleRelation -> "/contents"
            relation is FollowPartyRelation -> null
            relation is PartyDetailRelation -> "/party_detail"
            relation is PartyMoreRelation -> "/parties"
            relation is UserRelation -> "/pedia"
            relation is ActionUrlRelation -> "/url"
            else -> "/list_detail"
        }

        // Only play, content, follow-party and party-detail relations get a sub-target; a
        // PartyDetailRelation forwards its own subTarget value, and every other relation sends
        // null.
        val subTarget = when {
            relation is LastPlayRelation || relation is PartyRelation -> "play"
            relation is ContentRelation -> "content"
            relation is FollowPartyRelation -> "party_follow"
            relation is PartyDetailRelation -> relation.subTarget.value
            else -> null
        }

        // Three outcomes: the three more/list relations become a view-all event with no cell
        // position or ad data, a UserRelation becomes a profile event keyed by its id, and
        // everything else becomes a cell click carrying the relation's type and id plus the link
        // and sub-target computed above.
        when (relation) {
            is PartyMoreRelation, is ResumeMoreRelation, is NewArrivalListRelation -> {
                sendShowMore(link, remyId, remyNarration, rowPosition, filterType, rowType)
            }

            is UserRelation -> {
                sendClickUserProfile(
                    relation.id,
                    link,
                    remyNarration,
                    rowType,
                    rowPosition,
                    filterType
                )
            }

            else -> {
                // cellPosition, adId and isAds reach analytics only through this branch.
                sendClickCellStatsEvent(
                    link,
                    remyId,
                    remyNarration,
                    rowPosition,
                    cellPosition,
                    cellType,
                    relation.type,
                    relation.relationId,
                    filterType,
                    rowType,
                    subTarget,
                    adId,
                    isAds
                )
            }
        }
    }
}
