/*
 * Holds one unit's cached remote feed config with an expiry in epoch seconds. Provides checks for
 * stale or overlong expiries, and helpers that return a copy with a fresh expiry for each case.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.valueobject

import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.google.gson.annotations.SerializedName

data class FeedRemoteConfigRecord(
    @UnitId @SerializedName("unit_id") val unitId: String,
    @SerializedName("config") val config: FeedRemoteConfig? = null,
    @SerializedName("expires_at") val expiresAt: Long
) {

    fun isOutdated(): Boolean {
        // Compares in seconds, so expiresAt must be epoch seconds; a record expiring in the
        // current second is not outdated yet.
        val currentTime = System.currentTimeMillis() / 1000
        return expiresAt < currentTime
    }

    fun hasTooLongLifespan(): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        // 21600 seconds is six hours; at now=1000, any expiresAt above 22600 counts as too long.
        return expiresAt > currentTime + 21600L
    }

    fun resetExpiresAtOnLongLifespan(): FeedRemoteConfigRecord {
        val expireIn = (System.currentTimeMillis() / 1000) + 21600L
        return copy(expiresAt = expireIn)
    }

    fun resetExpiresAtOnError(): FeedRemoteConfigRecord {
        // Expires 60 seconds out, so an error case is retried soon; the outdated case below waits
        // one hour.
        val expireIn = (System.currentTimeMillis() / 1000) + 60L
        return copy(expiresAt = expireIn)
    }

    fun resetExpiresAtOnOutdated(): FeedRemoteConfigRecord {
        val expireIn = (System.currentTimeMillis() / 1000) + 3600L
        return copy(expiresAt = expireIn)
    }

    companion object {
        operator fun invoke(unitId: String, config: FeedRemoteConfig?, expiresAt: Long? = null): FeedRemoteConfigRecord {
            // With no expiresAt given, the record stores 0, which isOutdated treats as already
            // expired.
            val expireIn = expiresAt ?: 0L
            return FeedRemoteConfigRecord(unitId, config, expireIn)
        }
    }
}
