package com.zenvitec.selberen.benefit.core.ad.domain.model

/**
 * Where a priority content request comes from, sent as its entry_type.
 */
enum class PriorityContentEntryType(val payload: String) {
    NATIVE_OVERLAY("native_overlay")
}
