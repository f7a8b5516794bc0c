/*
 * Wraps a list of push config entries parsed by Gson and finds an entry by hour.
 */
package com.zenvitec.selberen.benefit.core.models

import com.google.gson.annotations.SerializedName

data class PushRemoteConfig(
    @SerializedName("configs")
    val configs: List<PushRemoteConfigEntry>,
) {
    /**
     * Scans in list order, so the first entry with a matching hour wins; returns null when none
     * match.
     */
    fun getPushRemoteConfigEntity(hour: Int): PushRemoteConfigEntry? {
        configs.forEach {
            if (it.hour == hour) {
                return it
            }
        }
        return null
    }
}
