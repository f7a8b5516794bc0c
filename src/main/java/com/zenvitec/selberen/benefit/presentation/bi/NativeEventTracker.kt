/*
 * Sends native ad analytics events to BenefitBI. trackEvent turns the type and name enums into
 * their string keys, merges the caller's attributes with an event class id and version looked up
 * by the type and name pair, and forwards everything to BenefitBI.trackEvent. Pairs missing from
 * the dictionary are sent with only the caller's attributes. The enums are the only accepted
 * inputs, so every string sent comes from their fixed keys.
 */
package com.zenvitec.selberen.benefit.presentation.bi

import com.zenvitec.selberen.benefit.BenefitBI

/**
 * SelbeRen native ad Analytics Tracker
 *
 * This Singleton trackEvent function is SelbeRen native ad Analytics and event data will be collected through it.
 */
internal object NativeEventTracker {

    /**
     * Holds the identifier and version number sent as event_class_id and event_class_version for
     * one type and name pair.
     */
    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * A data class compares by value, so the new instance built in trackEvent finds the matching
     * dictionary entry.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    /**
     * Only these fourteen pairs get class fields. Any other combination gets none, such as
     * REWARD_RESULT_FAILURE with NETWORK_TIMEOUT_IN_POWER_SAVE_MODE, or CLICK with FEED_ENTRY. The
     * two feed overlay entries have version 3 and the rest have version 1.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.CLICK, EventName.SINGLE) to EventClassInfo("e68c650f-83be-4ad3-96fd-c13efe4a5533", 1),
        EventClass(EventType.CLICK, EventName.CAROUSEL) to EventClassInfo("0c1c88f7-39a2-4727-9f83-0e8506a31fba", 1),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo("04447d7f-d0c3-469e-a1e6-2278203c7cb6", 3),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo("322e805c-8a2e-46c4-b0ae-2c6f9d18928e", 3),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo("64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo("371e908f-c526-4443-91bd-053418c3d0df", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo("f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_TIMEOUT) to EventClassInfo("0bda627d-4682-4d0e-9d15-a65fe82812cf", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo("45d294fe-727c-4366-867b-bc566964c9db", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.REQUEST_ERROR) to EventClassInfo("efb1dae8-ae6a-4dca-8dc4-b6720ae5ee48", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_NETWORK_ERROR) to EventClassInfo("f149bb9a-7bb2-4668-8ca8-87316d31bb91", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_SERVER_ERROR) to EventClassInfo("522602ef-497d-411d-a7d7-78625a314269", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_CLIENT_ERROR) to EventClassInfo("0aff891b-7fee-4295-b442-b0175089e4d9", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_ERROR) to EventClassInfo("3d88c134-eff4-4035-8c61-77970932242d", 1),
    )

    fun trackEvent(
        unitId: String,
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ) {
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()
        // Caller attributes are copied first, so a caller value under event_class_id or
        // event_class_version is overwritten for listed pairs. Null attributes add nothing.
        val eventAttributes = mutableMapOf<String, Any>().apply {
            attributes?.let { putAll(it) }
            eventClassDictionary[EventClass(eventType, eventName)]?.let {
                put(EventAttributeKey.EVENT_CLASS_ID.toString(), it.uuid)
                put(EventAttributeKey.EVENT_CLASS_VERSION.toString(), it.version)
            }
        }

        // An empty map is sent as null. For example, CLICK with FEED_ENTRY and null attributes has
        // no dictionary entry and no attributes, so BenefitBI gets null.
        BenefitBI.trackEvent(
            unitId,
            eventTypeString,
            eventNameString,
            eventAttributes.takeIf { it.isNotEmpty() }
        )
    }

    enum class EventType(private val key: String) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure"), ;

        /**
         * Returns the key, so eventType.toString() in trackEvent gives the sent name, for example
         * CLICK gives "click".
         */
        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        SINGLE("single"),
        CAROUSEL("carousel"),
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        NETWORK_TIMEOUT("network_timeout"),
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE("network_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        REQUEST_ERROR("request_error"),
        UNKNOWN_NETWORK_ERROR("unknown_network_error"),
        UNKNOWN_SERVER_ERROR("unknown_server_error"),
        UNKNOWN_CLIENT_ERROR("unknown_client_error"),
        UNKNOWN_ERROR("unknown_error"), ;

        override fun toString(): String = key
    }

    /**
     * trackEvent itself only writes the first two keys; the other two are available for callers'
     * attribute maps.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),

        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type"), ;

        override fun toString(): String = key
    }
}
