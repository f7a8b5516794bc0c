/*
 * Result of an advertising-ID lookup; isValid rejects empty, "0" and EmptyValue IDs, exactly as
 * AndroidAdvertiseIdTask.isValid does.
 */
package com.zenrovel.cashblock.library.adid.entity

import com.zenrovel.cashblock.library.adid.AndroidAdvertiseIdTask

internal data class AndroidAdvertiseId(
    val isLimitAdTrackingEnabled: Boolean,
    val advertisingId: String,
    val needUpdate: Boolean,
    val isFirstCheck: Boolean
) {
    fun isValid(): Boolean {
        return advertisingId.isNotEmpty() && advertisingId != "0" && advertisingId != AndroidAdvertiseIdTask.EmptyValue
    }
}
