package com.zenvitec.lib.session.domain.model

import android.text.TextUtils

/**
 * True only when all six fields are non-null and non-empty; whitespace-only values still pass.
 */
internal fun SessionRequest.isValid(): Boolean =
    !(
        TextUtils.isEmpty(adId) ||
            TextUtils.isEmpty(appId) ||
            TextUtils.isEmpty(deviceName) ||
            TextUtils.isEmpty(locale) ||
            TextUtils.isEmpty(resolution) ||
            TextUtils.isEmpty(userId)
    )

/**
 * What a session is requested with; every field may be missing, which isValid checks.
 */
internal data class SessionRequest(
    val adId: String?,
    val appId: String?,
    val deviceName: String?,
    val locale: String?,
    val resolution: String?,
    val userId: String?,
)
