/*
 * Turns interactions on the content detail page into analytics events. Most methods go through
 * sendEvent to the AnalyticsTracker with three inputs: a numeric event id, the CLICK or VIEW event
 * name, and a payload built by buildParams. That payload merges the stored default params, a fixed
 * "/content_detail" path and the method's own pairs. setDefaultParams replaces the shared params
 * field that later events read, so events sent before it carry a default-constructed
 * ContentDetailEventParams. Event banner cells go to AdEventSender instead, and the wish and
 * detail-view events also forward the stored contentCode to AnalyticsEventSender.
 */
package app.contentdetail.di2

import app.valderia.AdEvent
import app.valderia.AdEventSender
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.cell.entity.cell.BannerCell.Stats
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import analytics2.ContentDetailEpisodeCellEventParams
import analytics2.ContentDetailEventParams
import analytics2.ContentDetailEventSender
import analytics2.ContentDetailEventSender.ContentDetailSubTarget
import analytics2.ContentDetailEventSender.ContentDetailTarget
import app.contentdetail2.SortOrder
import app.analytics2.AnalyticsEventSender

/**
 * Implements ContentDetailEventSender; its only state is the params field, and each method builds
 * one event and passes it to one or two of the three injected senders.
 */
internal class ContentDetailEventDelegate(
    private val statsController: AnalyticsTracker,
    private val valdeRiaController: AdEventSender,
    private val singularEventSender: AnalyticsEventSender
) : ContentDetailEventSender {

    /**
     * Read at call time by nearly every method, so whatever setDefaultParams stored last is what
     * each event carries.
     */
    private var params: ContentDetailEventParams = ContentDetailEventParams()

    /**
     * Replaces the whole object rather than merging with the previous defaults.
     */
    override fun setDefaultParams(params: ContentDetailEventParams) {
        this.params = params
    }

    /**
     * Takes the remyId from the stored defaults, not from the caller.
     */
    override fun sendClickSubscribeEvent() {
        sendEvent(
            135,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "subscribe",
                "w_root_remy_res_id" to params.remyId,
                "w_link" to "/subscription_payment",
            )
        )
    }

    override fun sendClickPurchase() {
        sendEvent(
            300,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "purchase",
                "w_root_remy_res_id" to params.remyId,
                "w_link" to "/payment_tvod",
            )
        )
    }

    override fun sendClickPlayEvent(isWebtoon: Boolean, subTarget: ContentDetailSubTarget) {
        // Webtoons link to "/webtoon_viewer" and everything else to "/player"; the subTarget's
        // value goes into w_sub_target.
        val link = if (isWebtoon) "/webtoon_viewer" else "/player"
        sendEvent(
            59,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "play",
                "w_link" to link,
                "w_root_remy_res_id" to params.remyId,
                "w_sub_target" to subTarget.value,
            )
        )
    }

    /**
     * Uses the caller's remyId rather than the stored one; takeIf turns an empty string into null,
     * so "" sends null and "r1" sends "r1".
     */
    override fun sendClickWishEvent(remyId: String?) {
        sendEvent(
            82,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "wish",
                "w_root_remy_res_id" to remyId?.takeIf { it.isNotEmpty() }
            )
        )
        // Runs after the tracker event and reads contentCode from the stored defaults, not from
        // the remyId argument.
        singularEventSender.sendWishEvent(params.contentCode)
    }

    override fun sendClickPreviewEvent(subTarget: ContentDetailSubTarget) {
        sendEvent(
            136,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "preview",
                "w_link" to "/player",
                "w_root_remy_res_id" to params.remyId,
                "w_sub_target" to subTarget.value,
            )
        )
    }

    /**
     * Adds only w_target, so the payload is the defaults, the "/content_detail" path and
     * "download".
     */
    override fun sendDownloadClickEvent() {
        sendEvent(
            45,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "download",
            )
        )
    }

    /**
     * The null-safe takeIf gives null for both a null and an empty remyId, the same outcome as the
     * wish event.
     */
    override fun sendClickMoreInformationEvent(remyId: String?) {
        sendEvent(
            137,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "more",
                "w_root_remy_res_id" to remyId.takeIf { it?.isNotEmpty() == true },
                "w_link" to "/content_detail/information",
            )
        )
    }

    /**
     * Combines fields from the Relation with the cell's Stats, and links back to
     * "/content_detail".
     */
    override fun sendRelationCellClickEvent(relation: Relation, stats: Stats) {
        sendEvent(
            288,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "cell",
                "w_link" to "/content_detail",
                "w_cell_type" to "content_relation_banner",
                "w_cell_relation_type" to relation.type,
                "w_cell_relation_id" to relation.relationId,
                "w_cell_relation_type" to stats.contentRelationType,
            )
        )
    }

    /**
     * Unlike the Relation-based method, the relation fields arrive as plain strings from the
     * caller, and the link points to "/list_detail".
     */
    override fun sendClickContentListEvent(cellType: String, relationType: String, relationId: String) {
        sendEvent(
            289,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "cell",
                "w_link" to "/list_detail",
                "w_cell_type" to cellType,
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
            )
        )
    }

    override fun sendClickGift() {
        sendEvent(
            549,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "purchase_gift",
                "w_root_remy_res_id" to params.remyId,
                "w_link" to "/payment_gift",
            )
        )
    }

    override fun sendClickCreditEvent(
        personId: String,
        fromMoreInformationBottomSheet: Boolean
    ) {
        // The explicit w_path overrides the default one that buildParams adds, because later pairs
        // win. From the bottom sheet this sends id 138 with path "/content_detail/information";
        // otherwise it sends id 13 with "/content_detail".
        sendEvent(
            if (fromMoreInformationBottomSheet) 138 else 13,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_path" to if (fromMoreInformationBottomSheet) "/content_detail/information" else "/content_detail",
                "w_target" to "person",
                "w_person_code" to personId,
                "w_link" to "/person_detail"
            )
        )
    }

    /**
     * The only VIEW event in this class; its payload is just the defaults plus the path.
     */
    override fun sendEnterDetailPage() {
        sendEvent(
            5,
            TrackingEvent.VIEW.eventName,
            payload = buildParams()
        )

        // Reads contentCode when called, so setDefaultParams has to run first for this to name the
        // current content.
        singularEventSender.sendContentDetailViewEvent(params.contentCode)
    }

    /**
     * Every tracker event in this class passes through here unchanged.
     */
    private fun sendEvent(eventId: Int, eventName: String, payload: Map<String, String?>) {
        statsController.sendEvent(eventId, eventName, payload)
    }

    override fun sendTagClickEvent(
        tagId: String,
        isWebtoon: Boolean,
        fromMoreInformationBottomSheet: Boolean
    ) {
        // Same path rule as the credit event. For example, a webtoon tag clicked in the bottom
        // sheet sends id 139, "/content_detail/information" and "/tag_result_webtoon"; a video tag
        // on the main page sends id 105, "/content_detail" and "/tag_result_video".
        var path = "/content_detail"
        if (fromMoreInformationBottomSheet) {
            path = "/content_detail/information"
        }
        val link = if (isWebtoon) "/tag_result_webtoon" else "/tag_result_video"
        sendEvent(
            if (fromMoreInformationBottomSheet) 139 else 105,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_path" to path,
                "w_target" to "tag",
                "w_link" to link,
                "w_tag_id" to tagId
            )
        )
    }

    override fun sendClickSubscriptionBanner() {
        sendEvent(
            140,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "subscription_banner",
                "w_root_remy_res_id" to params.remyId,
                "w_link" to "/subscription_payment",
            )
        )
    }

    override fun sendClickMehEvent(isMeh: Boolean) {
        sendEvent(
            39,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "meh",
                "w_root_remy_res_id" to params.remyId,
            )
        )
    }

    /**
     * The tab name is sent verbatim as w_value.
     */
    override fun sendClickTabEvent(tabName: String) {
        sendEvent(
            4,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "tab",
                "w_value" to tabName
            )
        )
    }

    override fun sendClickRelatedVideoEvent(link: String) {
        sendEvent(
            103,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "related_video",
                "w_link" to link
            )
        )
    }

    override fun sendClickRatingEvent(rating: String) {
        sendEvent(
            57,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "rating",
                "w_root_remy_res_id" to params.remyId,
            )
        )
    }

    override fun sendShareEvent(shareType: String) {
        sendEvent(
            71,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "share",
                "w_share_type" to shareType
            )
        )
    }

    override fun sendClickUserProfile(userCode: String) {
        sendEvent(
            47,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "profile",
                "w_link" to "/pedia",
                "w_user_code" to userCode
            )
        )
    }

    /**
     * Goes to AdEventSender rather than the tracker. The event bundles the cell with contentCode,
     * contentType and referrer, read from the stored params at call time.
     */
    override fun sendClickEventBannerCell(cell: EventBannerCell) {
        val event = AdEvent.EventCellTypes.OnClickEventBanner(
            cell = cell,
            contentCode = params.contentCode,
            contentType = params.contentType,
            referrer = params.referrer
        )
        valdeRiaController.sendEvent(event)
    }

    /**
     * Carries the same fields as the click variant, wrapped as the show event.
     */
    override fun sendShowEventBannerCell(cell: EventBannerCell) {
        val event = AdEvent.EventCellTypes.OnShowEventBanner(
            cell = cell,
            contentCode = params.contentCode,
            contentType = params.contentType,
            referrer = params.referrer,
        )
        valdeRiaController.sendEvent(event)
    }

    override fun sendSeasonChangeEvent() {
        sendEvent(
            505,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "content_list",
            )
        )
    }

    /**
     * Because this when is used as a value, it must cover every SortOrder case, so a new constant
     * will not compile until it is mapped here; OLDEST is reported as "release".
     */
    override fun sendSortEpisodeEvent(sortType: SortOrder) {
        sendEvent(
            506,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "filter",
                "w_sub_target" to when (sortType) {
                    SortOrder.LATEST -> "latest"
                    SortOrder.OLDEST -> "release"
                }
            )
        )
    }

    // Built from the episode cell's own params only, without the default detail params or "w_path".
    override fun sendClickEpisodeCell(params: ContentDetailEpisodeCellEventParams, cellClickLink: ContentDetailTarget) {
        sendEvent(
            141,
            TrackingEvent.CLICK.eventName,
            payload = buildMap {
                // Put first so that the three keys written below override any entries of the same
                // name from the cell params; params here is the parameter, which shadows the
                // field.
                putAll(params())
                put("w_target", "episode")
                put("w_link", cellClickLink.link)
                // The key is added only when the target has a subTarget; otherwise it is absent
                // from the payload.
                cellClickLink.subTarget?.let { put("w_sub_target", it.value) }
            }
        )
    }

    override fun sendPartyPlayEvent() {
        sendEvent(
            78,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "party",
                "w_link" to "/party"
            )
        )
    }

    override fun sendClickRelatedContentCellEvent(
        cellIndex: String,
        cellType: String,
        relationType: String,
        relationId: String,
        remyId: String?,
        link: String,
    ) {
        // w_sub_target is passed explicitly as null, so the key is present with a null value and
        // replaces any w_sub_target coming from the defaults.
        sendEvent(
            108,
            TrackingEvent.CLICK.eventName,
            payload = buildParams(
                "w_target" to "cell",
                "w_link" to link,
                "w_cell_index" to cellIndex,
                "w_cell_type" to cellType,
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_root_remy_res_id" to remyId?.takeIf { it.isNotEmpty() },
                "w_sub_target" to null
            )
        )
    }

    // Default detail params, then the "/content_detail" path, then the given pairs; later entries win.
    private fun buildParams(vararg pairs: Pair<String, String?>): Map<String, String?> {
        // Map plus keeps the last value for each key. For example, a caller passing "w_path" to
        // "/content_detail/information" replaces the fixed path.
        return (params() + mapOf("w_path" to "/content_detail") + pairs)
    }
}
