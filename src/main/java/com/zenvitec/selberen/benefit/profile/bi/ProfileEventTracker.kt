/*
 * Sends profile-screen analytics events to BenefitBI under the unit id given at construction. Each
 * enum's toString returns its lowercase key, so the wire strings are "profile", "show" and so on,
 * not the constant names. trackEvent copies the caller's attributes and adds a class id and
 * version looked up by the event type and name pair. When nothing ends up in the map, it sends
 * null instead of an empty map.
 */
package com.zenvitec.selberen.benefit.profile.bi

import com.zenvitec.selberen.benefit.BenefitBI
import java.util.LinkedHashMap

internal class ProfileEventTracker(
    private val unitId: String,
) {

    /**
     * Gives Java callers a two-argument overload that passes null attributes.
     */
    @JvmOverloads
    fun trackEvent(eventType: EventType, eventName: EventName, eventAttributes: Map<String, Any?>? = null) {
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()

        // The copy leaves the caller's map untouched. LinkedHashMap keeps the caller's key order,
        // so the class keys added below go at the end.
        val mutableMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
            eventAttributes?.let { putAll(it) }
        }

        // Table values overwrite any caller-supplied event_class_id or event_class_version. A pair
        // missing from the table adds nothing.
        eventClassInfos[EventClass(eventType, eventName)]?.let {
            mutableMap["event_class_id"] = it.uuid
            mutableMap["event_class_version"] = it.version
        }

        // An empty attribute map is reported as no attributes at all
        BenefitBI.trackEvent(unitId, eventTypeString, eventNameString, if (mutableMap.isEmpty()) null else mutableMap)
    }

    enum class EventType(private val key: String) {
        PROFILE("profile");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        SHOW("show"),
        SKIP("skip"),
        CLOSE("close"),
        TRY_SUBMIT("try_submit"),
        SUBMIT_SUCCESS("submit_success"),
        SUBMIT_FAILED("submit_failed");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributesKey(private val key: String) {
        REASON("reason");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributesReasonValue(private val key: String) {
        BIRTH_YEAR("birth_year"),
        GENDER("gender"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    /**
     * All six PROFILE pairs have an entry at version 1. withDefault only changes getValue, not the
     * bracket lookup used in trackEvent, and that lookup already returns null for a missing key.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(EventType.PROFILE, EventName.SHOW) to EventClassInfo("e291d456-64d0-4be4-a612-2e5fdddb3039", 1),
        EventClass(EventType.PROFILE, EventName.SKIP) to EventClassInfo("05dbb7ae-bc37-42b6-ae83-9ce436263eb6", 1),
        EventClass(EventType.PROFILE, EventName.CLOSE) to EventClassInfo("fc80513b-45f1-4192-9097-7ee4cc1380fd", 1),
        EventClass(EventType.PROFILE, EventName.TRY_SUBMIT) to EventClassInfo("b98f0fdc-81d8-41e8-963c-28e4d6f3fee3", 1),
        EventClass(EventType.PROFILE, EventName.SUBMIT_SUCCESS) to EventClassInfo("a175afac-ba5a-4216-a140-9064712c42a9", 1),
        EventClass(EventType.PROFILE, EventName.SUBMIT_FAILED) to EventClassInfo("1a84d003-dd0e-45e5-a21b-11e7eeb118eb", 1),
    ).withDefault { null }

}
