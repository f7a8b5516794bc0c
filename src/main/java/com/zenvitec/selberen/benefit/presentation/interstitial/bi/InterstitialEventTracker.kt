/*
 * Reports interstitial ad events to BenefitBI for one unit id. Each call turns a type and name
 * enum pair into their string keys, merges the caller's attributes with the class id and version
 * looked up for that pair, and sends the result, or null when nothing was collected.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.bi

import com.zenvitec.selberen.benefit.BenefitBI

class InterstitialEventTracker(private val unitId: String) {
    /**
     * Lookup key for eventClassDictionary; data class equality makes any two instances with the
     * same type and name find the same entry.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    /**
     * toString returns the lowercase key, and that key, not the constant name, is what BenefitBI
     * receives.
     */
    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click"),
        ;

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        ;

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version");

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(val uuid: String, val version: Int)

    /**
     * Both pairs listed here use FEED_ENTRY; a pair missing from this map is still sent, just
     * without class attributes.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.INTERSTITIAL_SHOW, EventName.FEED_ENTRY) to EventClassInfo(
            "20c495dc-e9bb-428c-888c-80a836f94797",
            1
        ),
        EventClass(EventType.INTERSTITIAL_CLICK, EventName.FEED_ENTRY) to EventClassInfo("46230a10-a768-4cec-a944-f41a093b38de", 1),
    )

    fun trackEvent(eventType: EventType, eventName: EventName) = trackEvent(eventType, eventName, null)
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        val type = eventType.toString()
        val name = eventName.toString()
        /**
         * Copying into a fresh map leaves the caller's map unchanged.
         */
        val newAttributes: MutableMap<String, Any> = mutableMapOf()

        attributes?.let {
            newAttributes.putAll(it)
        }

        val eventClass = EventClass(eventType, eventName)
        /**
         * Written after putAll, so these values replace any caller attributes under event_class_id
         * or event_class_version.
         */
        eventClassDictionary[eventClass]?.let { eventClassInfo ->
            newAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = eventClassInfo.uuid
            newAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = eventClassInfo.version
        }

        /**
         * ifEmpty turns an empty map into null: an unlisted pair with no attributes sends null,
         * while INTERSTITIAL_SHOW with FEED_ENTRY sends at least the two class attributes.
         */
        BenefitBI.trackEvent(unitId, type, name, newAttributes.ifEmpty { null })
    }
}
