/*
 * Sends analytics events for the consent sheet to BenefitBI. Each call pairs an event type with an
 * event name and sends their keys as the type and name strings. It also looks the pair up in a
 * fixed table to attach a class id and version as attributes. Pairs missing from the table are
 * still sent, with no attributes.
 */
package com.zenvitec.selberen.benefit.privacy.bi

import com.zenvitec.selberen.benefit.BenefitBI

internal class PrivacyPolicyEventTracker {

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * Keyed by the exact type-and-name pair. Four pairs are listed, each at version 1.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(EventType.BOTTOMSHEET_SHOW, EventName.PRIVACY_POLICY_CONSENT) to EventClassInfo(
            uuid = "dbd52368-a98b-4fb2-962a-a2c060626091",
            version = 1,
        ),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_AGREE) to EventClassInfo(
            uuid = "181f4ee3-253c-43b4-a9c5-14776fd97771",
            version = 1,
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_CONSENT_DISAGREE
        ) to EventClassInfo(
            uuid = "b08ea382-cf9f-4e56-a195-a7d3ba2414f2",
            version = 1,
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_ENTER_WEBPAGE
        ) to EventClassInfo(
            uuid = "f1f99db4-627a-4ca3-bc76-f5584cc31970",
            version = 1,
        ),
    ).withDefault { null }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType.toString(), eventName.toString(), EventClass(eventType, eventName))
    }

    /**
     * For example, BOTTOMSHEET_CLICK with PRIVACY_POLICY_CONSENT_AGREE is sent with type
     * "bottomsheet_click", name "privacy_policy_consent_agree", and attributes holding its
     * event_class_id and event_class_version 1.
     */
    private fun trackEvent(eventType: String, eventName: String, eventClass: EventClass) {
        val extra = mutableMapOf<String, Any>()
        eventClassInfos[eventClass]?.let {
            extra[KEY_EVENT_CLASS_ID] = it.uuid
            extra[KEY_EVENT_CLASS_VERSION] = it.version
        }
        // An empty attribute map is passed as null, so a pair missing from the table sends no
        // attributes rather than an empty set.
        BenefitBI.trackEvent(
            unitId = "",
            type = eventType,
            name = eventName,
            attributes = extra.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * toString returns the key, and that key is the string sent as the event name. Renaming a
     * constant leaves what is sent unchanged, but changing its key does not.
     */
    enum class EventName(private val key: String) {
        PRIVACY_POLICY_CONSENT("privacy_policy_consent"),
        PRIVACY_POLICY_CONSENT_AGREE("privacy_policy_consent_agree"),
        PRIVACY_POLICY_CONSENT_DISAGREE("privacy_policy_consent_disagree"),
        PRIVACY_POLICY_ENTER_WEBPAGE("privacy_policy_enter_webpage");

        override fun toString() = key
    }

    /**
     * As with EventName, the key returned by toString is the exact type string sent to BenefitBI.
     */
    enum class EventType(private val key: String) {
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click");

        override fun toString() = key
    }

    companion object {
        private const val KEY_EVENT_CLASS_ID = "event_class_id"
        private const val KEY_EVENT_CLASS_VERSION = "event_class_version"
    }
}
