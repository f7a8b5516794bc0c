/*
 * Builds BI analytics events for one unit and passes each to BenefitBI.trackEvent, with one method
 * per event. Every method makes a new attribute map and fills in a fixed event class id and a
 * class version of "1". It then adds its own arguments under snake_case keys and sends the map
 * with the unit id, an event name and a second label naming the placement or action. Click,
 * impression and participated events for the three ad placements are sent twice, while the
 * inquiry, participation click, revival and show events go out once under a lucky_box_* name. The
 * class holds no state beyond unitId, so its methods can be called in any order and any number of
 * times.
 */
package com.zenvitec.selberen.benefit.feed.solrator.bi_event

import com.zenvitec.selberen.benefit.BenefitBI
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

/**
 * Трекер BI-событий для действий ElreRex.
 *
 * @param unitId ID юнита, к которому привязан трекер.
 */
internal class ElreRexBiEventTracker(
    private val unitId: String,
) {
    /**
     * Sends the click on an additional banner. Every ElreRex click, impression and participation
     * event is tracked twice, once as "elrerex_*" and once as "lucky_box_*", with one shared
     * attribute map. A change to either name or to the attributes must be made for both calls.
     */
    fun sendEvent_ElreRexClick_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) {
        // A new map on each call keeps one event's attributes out of the next. Its value type is
        // Any, so the horizontal feed methods can store their Int index without turning it into
        // text.
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        // The class id is a fixed string that differs in each of the fourteen methods. It is keyed
        // by the toString() of EVENT_CLASS_ID rather than a literal, so the key text sent is
        // whatever NativeEventTracker defines.
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "7d17a21d-a56f-407c-b11f-a2a395f3bc35"
        // Every method in this class sends the version as the text "1", not as a number.
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        // The same event is sent under both event names
        BenefitBI.trackEvent(unitId, "elrerex_click", "additional_banner", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_click", "additional_banner", eventAttributes)
    }

    /**
     * Uses the same keys and arguments as the additional banner click but has its own class id and
     * the "bonus_ad" label. The two sends differ only in their event name.
     */
    fun sendEvent_ElreRexClick_BonusAd(
        adId: String,
        revenueType: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "f25883a8-545e-4d26-a768-e07d6367bced"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        BenefitBI.trackEvent(unitId, "elrerex_click", "bonus_ad", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_click", "bonus_ad", eventAttributes)
    }

    /**
     * The horizontal feed variants also record the ad's position in that feed and the feed's
     * title. For example, index 2 and title "Today" reach both sends as index=2 and
     * horizontal_feed_title="Today".
     */
    fun sendEvent_ElreRexClick_HorizontalFeed(
        adId: String,
        revenueType: String,
        index: Int,
        horizontalFeedTitle: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "8081170b-9cc5-416c-bb42-1c9b94d48580"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType
        // Stored as an Int, not a String. Whatever value the caller passes, including zero or a
        // negative number, is sent unchanged with no range check.
        eventAttributes["index"] = index
        eventAttributes["horizontal_feed_title"] = horizontalFeedTitle

        BenefitBI.trackEvent(unitId, "elrerex_click", "horizontal_feed", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_click", "horizontal_feed", eventAttributes)
    }

    /**
     * Impression events follow the same double send under "elrerex_impression" and
     * "lucky_box_impression".
     */
    fun sendEvent_ElreRexImpression_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) {
        // The impression attributes match the click method for the same placement. Only the class
        // id and the event name differ.
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "f21f7c2d-3eb4-465e-aa54-06889cf093df"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        BenefitBI.trackEvent(unitId, "elrerex_impression", "additional_banner", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_impression", "additional_banner", eventAttributes)
    }

    fun sendEvent_ElreRexImpression_BonusAd(
        adId: String,
        revenueType: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "dbd9092d-4b23-43f0-ad86-4f208534d138"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        BenefitBI.trackEvent(unitId, "elrerex_impression", "bonus_ad", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_impression", "bonus_ad", eventAttributes)
    }

    /**
     * Takes the same four arguments and sends the same keys as the horizontal feed click and
     * participated methods. Only the class id and event name set it apart.
     */
    fun sendEvent_ElreRexImpression_HorizontalFeed(
        adId: String,
        revenueType: String,
        index: Int,
        horizontalFeedTitle: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "838e49df-4b6c-4b36-8947-519239459099"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType
        eventAttributes["index"] = index
        eventAttributes["horizontal_feed_title"] = horizontalFeedTitle

        BenefitBI.trackEvent(unitId, "elrerex_impression", "horizontal_feed", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_impression", "horizontal_feed", eventAttributes)
    }

    /**
     * Unlike the placement events, this one carries only the class id and version. It is sent
     * once, under the lucky_box_* name alone, with no elrerex_* twin.
     */
    fun sendEvent_ElreRexInquiryClick_InquiryClick() {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "c4850c8a-86cd-4eb3-b0bd-5c96a05a4d2d"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        // The second argument repeats the action name instead of naming a placement.
        BenefitBI.trackEvent(unitId, "lucky_box_inquiry_click", "inquiry_click", eventAttributes)
    }

    /**
     * The participated events follow the click and impression pattern for each placement, each
     * with its own class id.
     */
    fun sendEvent_ElreRexParticipated_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "232c0661-6f8c-4a4b-a4b7-df41e0ad794e"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        BenefitBI.trackEvent(unitId, "elrerex_participated", "additional_banner", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_participated", "additional_banner", eventAttributes)
    }

    fun sendEvent_ElreRexParticipated_BonusAd(
        adId: String,
        revenueType: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "5a586375-d206-4231-a8ec-ab6f2418cb90"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType

        BenefitBI.trackEvent(unitId, "elrerex_participated", "bonus_ad", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_participated", "bonus_ad", eventAttributes)
    }

    /**
     * This is the last of the nine methods that send twice. The horizontal feed trio are the only
     * ones that add index and feed title.
     */
    fun sendEvent_ElreRexParticipated_HorizontalFeed(
        adId: String,
        revenueType: String,
        index: Int,
        horizontalFeedTitle: String,
    ) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "90ad534a-c548-4cb3-a721-6520451eaa50"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventAttributes["ad_id"] = adId
        eventAttributes["revenue_type"] = revenueType
        eventAttributes["index"] = index
        eventAttributes["horizontal_feed_title"] = horizontalFeedTitle

        BenefitBI.trackEvent(unitId, "elrerex_participated", "horizontal_feed", eventAttributes)
        BenefitBI.trackEvent(unitId, "lucky_box_participated", "horizontal_feed", eventAttributes)
    }

    /**
     * A single send with no arguments; the map holds only the two class fields.
     */
    fun sendEvent_ElreRexParticipationClick_ParticipationClick() {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "72498fb9-6d91-4bbd-823b-913d3ddbd235"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        BenefitBI.trackEvent(unitId, "lucky_box_participation_click", "participation_click", eventAttributes)
    }

    /**
     * A single send with no arguments, shaped like the participation and inquiry clicks.
     */
    fun sendEvent_ElreRexRevivalClick_RevivalClick() {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "7050dd4d-4ad5-415f-82bc-c4ec462d0e36"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        BenefitBI.trackEvent(unitId, "lucky_box_revival_click", "revival_click", eventAttributes)
    }

    /**
     * Pairs with the revival click above. It uses the same single-send shape and has its own class
     * id and event name.
     */
    fun sendEvent_ElreRexRevivalShow_RevivalShow() {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "46975357-12b0-4246-8be4-bd65fc186044"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        BenefitBI.trackEvent(unitId, "lucky_box_revival_show", "revival_show", eventAttributes)
    }

    /**
     * The only method that takes an EntryPoint. It is also the only single-send event with an
     * extra attribute besides the class fields.
     */
    fun sendEvent_ElreRexShow_ElreRex(entryPoint: EntryPoint) {
        val eventAttributes: MutableMap<String, Any> = mutableMapOf()
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "89ad7595-f505-4427-b627-a73928a47477"
        eventAttributes[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        // The entry point is reported through its name string, not as the object itself.
        eventAttributes["entry_point"] = entryPoint.name
        // The label here is "lucky_box" rather than an action name like the other single sends.
        BenefitBI.trackEvent(unitId, "lucky_box_show", "lucky_box", eventAttributes)
    }
}
