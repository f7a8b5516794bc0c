/*
 * Builds and sends two fixed app-open events through BenefitBI.trackEvent, one of type init_sdk
 * and one of type app_resume. Each is tagged with its own event class id and version 1, and both
 * pass null as the first argument.
 */
package com.zenvitec.selberen.benefit.base.internal.bi_event

import com.zenvitec.selberen.benefit.BenefitBI

internal object GeneralEventTracker {
    fun trackEventTypeInitSdkNameAppOpen() {
        val properties =
            mutableMapOf<String, Any>(
                "event_class_id" to "0292fe4d-99e2-46aa-984c-0b2fb00b5096",
                "event_class_version" to 1,
            )

        BenefitBI.trackEvent(
            null,
            "init_sdk",
            "app_open",
            properties,
        )
    }

    /**
     * Called by AppResumeBiEventCallbacks when the first activity starts outside a configuration
     * change.
     */
    fun trackEventTypeAppResumeNameAppOpen() {
        val properties =
            mutableMapOf<String, Any>(
                "event_class_id" to "f4b03134-15be-45ec-8e5a-2a2911027717",
                "event_class_version" to 1,
            )

        BenefitBI.trackEvent(
            null,
            "app_resume",
            "app_open",
            properties,
        )
    }
}
