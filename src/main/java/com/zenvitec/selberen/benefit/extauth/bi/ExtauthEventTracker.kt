package com.zenvitec.selberen.benefit.extauth.bi

import com.zenvitec.selberen.benefit.BenefitBI

/**
 * Sends external-auth BI events; each carries the provider it concerns.
 */
class ExtauthEventTracker {
    enum class EventType(private val key: String) {
        EXTAUTH("extauth"),
        ;

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        COMEBACK("comeback"),
        ;

        override fun toString(): String = key
    }

    fun trackEvent(providerId: String?, eventType: EventType, eventName: EventName) {
        BenefitBI.trackEvent(null, eventType.toString(), eventName.toString(), mapOf(ATTRIBUTE_PROVIDER_ID to providerId))
    }

    companion object {
        private const val ATTRIBUTE_PROVIDER_ID = "provider_id"
    }
}
