/*
 * Carries the user's domain list; the list itself may be null.
 */
package com.lorsatra.remote.model.setting

data class UserForAioSetting(
    val domains: List<String>?
)
