/*
 * Pairs an optional settings JSON object with an update timestamp in one immutable value.
 */
package com.zenrovel.cashblock.domain.model.remote.entity

import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
data class SettingEntity(
    val updateDateTime: Long = 0,
    val settings: JSONObject? = null
) {
    companion object {
        /**
         * Unlike the constructor, of takes no defaults, so callers must pass both the timestamp
         * and the settings, which may be null.
         */
        fun of(
            updateDateTime: Long,
            settings: JSONObject?
        ): SettingEntity {
            return SettingEntity(
                updateDateTime = updateDateTime,
                settings = settings
            )
        }
    }
}
