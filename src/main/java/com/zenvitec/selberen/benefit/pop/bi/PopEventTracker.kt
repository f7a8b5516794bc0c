/*
 * Sends pop analytics events to BenefitBI under the injected unit id. Before sending, it merges
 * the caller's attributes, an optional session id and, for listed type-and-name pairs, an event
 * class id and version. It also delegates the AttributeMapBuilder interface to the injected
 * builder, so one object both builds attribute maps and tracks events. Every trackEvent overload
 * ends in the four-argument one.
 */
package com.zenvitec.selberen.benefit.pop.bi

import com.zenvitec.selberen.benefit.BenefitBI
import com.zenvitec.selberen.benefit.pop.di.PopUnitId

class PopEventTracker constructor(
    @PopUnitId
    private val unitId: String,
    private val attributeMapBuilder: AttributeMapBuilder,
) : AttributeMapBuilder by attributeMapBuilder {
    /**
     * Naming biSessionId sends this call to the three-argument overload, not back to this one.
     */
    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(
            eventType = eventType,
            eventName = eventName,
            biSessionId = null,
        )
    }
    /**
     * Null attributes mean only the session id and the event class entries can reach the event.
     */
    fun trackEvent(eventType: EventType, eventName: EventName, biSessionId: String? = null) {
        trackEvent(eventType, eventName, null, biSessionId)
    }

    @JvmOverloads
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?, biSessionId: String? = null) {
        // Copying into a new mutable map leaves the caller's map unchanged; null attributes start
        // from an empty HashMap.
        val attributeMap: MutableMap<String, Any> = attributes?.toMutableMap() ?: hashMapOf()

        // A null or empty id adds nothing; otherwise it goes under SESSION_ID and replaces any
        // caller value for that key.
        biSessionId
            ?.takeUnless { it.isEmpty() }
            ?.let { attributeMap[EventAttributeKey.SESSION_ID.toString()] = it }

        // The right-hand entries of + win, so class id and version override caller values for
        // those keys. Example: SHOW with POP adds the id and version 1, while SHOW with REWARD
        // adds neither.
        val eventAttributes = attributeMap + (eventClassDictionary[EventClass(eventType, eventName)]?.let {
            mapOf(
                EventAttributeKey.EVENT_CLASS_ID.toString() to it.uuid,
                EventAttributeKey.EVENT_CLASS_VERSION.toString() to it.version,
            )
        } ?: mapOf())

        // With no attributes left, for example FEED_SHOW with no map and no session, null is
        // passed instead of an empty map.
        BenefitBI.trackEvent(
            unitId,
            eventType.toString(),
            eventName.toString(),
            eventAttributes.takeIf { it.isNotEmpty() },
        )
    }

    /**
     * Each constant is sent as its key, which toString returns, not as its constant name.
     */
    enum class EventType(private val key: String) {
        FEED_CLICK("feed_click"),
        FEED_SHOW("feed_show"),
        SHOW("show"),
        CLICK("click"),
        POP_CLOSE_DRAG("pop_close_drag"),
        POP_SERVICE_NOTI_CLICK("pop_service_noti_click"),
        ENABLE("enable"),
        DISABLE("disable"),

        // bottom sheet
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click"),

        // dialog
        DIALOG_SHOW("dialog_show"),
        DIALOG_CLICK("dialog_click"),
        ;

        override fun toString(): String {
            return key
        }
    }

    /**
     * As with EventType, toString returns the key, and that key is the name sent.
     */
    enum class EventName(private val key: String) {
        POP("pop"),
        INAPP_POP("inapp_pop"),
        CLOSE_BUTTON("close_button"),
        NOTIFICATION("notification"),
        POTTO("potto"),
        REWARD("reward"),

        // bottom sheet
        FEED_TO_POP_OPT_IN("feed_to_pop_opt_in"),
        FEED_TO_POP_OPT_IN_OK("feed_to_pop_opt_in_ok"),
        FEED_TO_POP_OPT_IN_CANCEL("feed_to_pop_opt_in_cancel"),

        // dialog
        OVERLAY_PERMISSION("overlay_permission"),
        OVERLAY_PERMISSION_OK("overlay_permission_ok"),
        OVERLAY_PERMISSION_CANCEL("overlay_permission_cancel"),
        ROULETTE("roulette"),
        ;

        override fun toString(): String {
            return key
        }
    }

    /**
     * These keys, through toString, are the attribute map keys that the builders and trackEvent
     * write.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),

        // icon
        ICON("icon"),
        ICON_NAME("icon_name"),
        REWARD("reward"),

        POP_SESSION_ID("pop_session_id"),
        PURPOSE_SCREEN("purpose_screen"),
        PERMISSION_NEEDED("permission_needed"),

        VISIBILITY("visibility"),

        SESSION_ID("session_id"),
        ;

        override fun toString(): String {
            return key
        }
    }

    /**
     * A data class compares by value, so a newly built pair still finds its dictionary entry.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    data class EventClassInfo(val uuid: String, val version: Int)

    /**
     * Built for each tracker instance. Pairs not listed here, such as FEED_SHOW with any name, are
     * sent without class attributes.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.SHOW, EventName.POP) to EventClassInfo("28fea4f7-c3de-4d5d-a9d8-91a638ae86dd", 1),
        EventClass(EventType.SHOW, EventName.INAPP_POP) to EventClassInfo("a4497866-6b58-4925-a359-b5595abd2383", 1),

        EventClass(EventType.CLICK, EventName.POP) to EventClassInfo("9cc7782e-0bff-4bf4-b18f-78a1794dab93", 1),
        EventClass(EventType.CLICK, EventName.INAPP_POP) to EventClassInfo("04446a83-2319-4710-9b9c-bff867fcbd4d", 1),

        EventClass(EventType.ENABLE, EventName.POP) to EventClassInfo("b84f7c2d-3029-4d27-be28-c4ed318ccdb4", 1),
        EventClass(EventType.DISABLE, EventName.POP) to EventClassInfo("607d1c1e-0749-423a-bf92-fe04a0827278", 1),

        EventClass(EventType.POP_SERVICE_NOTI_CLICK, EventName.NOTIFICATION) to EventClassInfo("7fc7dafd-e51f-4257-9e39-609e7fe3a8b3", 1),

        EventClass(EventType.FEED_CLICK, EventName.POTTO) to EventClassInfo("f29183a6-9aa3-4aa9-b2cf-44376fb8e9ea", 1),

        EventClass(EventType.SHOW, EventName.ROULETTE) to EventClassInfo("106fe2e3-dcd0-4dab-9a12-de8fe8f0fa1c", 1),

        EventClass(EventType.FEED_CLICK, EventName.CLOSE_BUTTON) to EventClassInfo("7a3e29b2-6cf5-43ce-bbe3-1eeb5d887c61", 1),
        EventClass(EventType.BOTTOMSHEET_SHOW, EventName.FEED_TO_POP_OPT_IN) to EventClassInfo("5b45dd96-cfe8-4eaf-8548-69790afa26d6", 2),

        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.FEED_TO_POP_OPT_IN_OK) to EventClassInfo("1d3bc3a0-3703-4fc5-81c5-8156a10d16b5", 2),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.FEED_TO_POP_OPT_IN_CANCEL) to EventClassInfo("3b9bd72a-5ad0-4a1a-ae77-1012156efa9b", 2),

        EventClass(EventType.DIALOG_SHOW, EventName.OVERLAY_PERMISSION) to EventClassInfo("4974bd53-e8c6-4d91-9d82-718da0a66774", 2),

        EventClass(EventType.DIALOG_CLICK, EventName.OVERLAY_PERMISSION_OK) to EventClassInfo("2f3ab774-9bce-45bb-866c-c429f31775e1", 2),
        EventClass(EventType.DIALOG_CLICK, EventName.OVERLAY_PERMISSION_CANCEL) to EventClassInfo("dd85f657-bc16-4b44-b79f-1accaf59f0de", 2),
    )
}
