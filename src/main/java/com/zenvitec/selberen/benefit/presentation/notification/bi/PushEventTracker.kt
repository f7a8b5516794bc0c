/*
 * Sends push-related analytics events to BenefitBI.trackEvent, turning each enum into its
 * lowercase string key through toString. A fixed dictionary maps known type and name pairs to a
 * class id and version. trackEvent adds these to a copy of any attributes the caller passes. Pairs
 * missing from the dictionary are sent with only the caller's attributes, or with null if the
 * caller gave none.
 */
package com.zenvitec.selberen.benefit.presentation.notification.bi

import com.zenvitec.selberen.benefit.BenefitBI

class PushEventTracker {
    enum class EventType(private val key: String) {
        NOTIFICATION_CLICK("notification_click"),
        APP("app"),
        PUSH_NOTIFY("push_notify"),
        PUSH_CLICK("push_click"),
        PUSH_SERVICE_NOTI_CLICK("push_service_noti_click"),
        ;

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        NOTIFICATION("notification"),
        CTA("cta"),
        SETTING_STARTED("setting_started"),
        ENABLED("enabled"),
        FEED_ENTRY("feed_entry"),
        ;

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        ;

        override fun toString(): String {
            return key
        }
    }

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * The lookup matches on EventClass equality, so only these six exact pairs get class
     * attributes. For example, APP with FEED_ENTRY is not listed, so it is sent without
     * event_class_id or event_class_version.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.NOTIFICATION_CLICK, EventName.NOTIFICATION) to EventClassInfo(
            "e2ff3ee8-f626-4149-ab54-89a14f0a3683",
            1,
        ),
        EventClass(EventType.APP, EventName.SETTING_STARTED) to EventClassInfo(
            "420b8b1e-1b35-4eb4-911a-b5d7addcb9e5",
            1,
        ),
        EventClass(EventType.APP, EventName.ENABLED) to EventClassInfo(
            "4ef4a1d0-65c2-4c8a-8af0-bb3bcf6872fc",
            1,
        ),
        EventClass(EventType.PUSH_NOTIFY, EventName.FEED_ENTRY) to EventClassInfo(
            "1a0f14a6-3762-4545-88fe-ad6e9a459ad8",
            1,
        ),
        EventClass(EventType.PUSH_CLICK, EventName.FEED_ENTRY) to EventClassInfo(
            "5c8e3fde-0128-4a12-bc51-759350a212c7",
            1,
        ),
        EventClass(EventType.PUSH_SERVICE_NOTI_CLICK, EventName.FEED_ENTRY) to EventClassInfo(
            "f0f7c473-1e13-471d-b5e3-5c38f6726575",
            1,
        ),
    )

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
    ) {
        /**
         * Same as passing null attributes, so only dictionary attributes, if any, are sent.
         */
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ) {
        val refinedEventType = eventType.toString()
        val refinedEventName = eventName.toString()

        // A new map is used, so putting the class keys never changes the map the caller passed.
        val refinedAttributes = mutableMapOf<String, Any>()

        if (attributes != null) {
            refinedAttributes.putAll(attributes)
        }

        val eventClassInfo = eventClassDictionary[EventClass(eventType, eventName)]

        // These keys are written after the caller's attributes, so they overwrite any caller
        // values stored under event_class_id or event_class_version.
        if (eventClassInfo != null) {
            refinedAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = eventClassInfo.uuid
            refinedAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] =
                eventClassInfo.version
        }

        // An empty map is sent as null. This happens for an unlisted pair called with no
        // attributes or an empty map.
        BenefitBI.trackEvent(
            "",
            refinedEventType,
            refinedEventName,
            if (refinedAttributes.isNotEmpty()) refinedAttributes else null,
        )
    }
}
