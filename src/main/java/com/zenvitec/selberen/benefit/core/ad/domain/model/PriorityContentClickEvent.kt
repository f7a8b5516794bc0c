/*
 * Maps click events to the string payloads sent with priority content requests.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.model

enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("click"),
    NATIVE_OVERLAY_CLOSE("close");

    companion object {
        /**
         * Scans every constant in order; a null or unmatched payload returns null, while "close"
         * gives NATIVE_OVERLAY_CLOSE.
         */
        fun fromPayload(payload: String?): PriorityContentClickEvent? {
            values().forEach {
                if (it.payload == payload) {
                    return it
                }
            }
            return null
        }
    }
}
