/*
 * Wraps the optional user entry that carries the settings domain list.
 */
package com.lorsatra.remote.model.setting

data class Result(
    val user: UserForAioSetting?
)
