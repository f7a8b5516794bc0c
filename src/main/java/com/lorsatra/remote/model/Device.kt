package com.lorsatra.remote.model

import java.util.Date
import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName

/**
 * One registered device: its name, the identifier a deregister call names, and when it was last used.
 */
data class Device(
    @SerializedName("name") val name: String?,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("last_used_at") val lastUsedAt: Date?,
) {
    /** Whole minutes since the device was last used, or null when that time is unknown. */
    fun elapsedTimeSinceLastUsed(): Int? =
        lastUsedAt?.let { TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - it.time).toInt() }
}
