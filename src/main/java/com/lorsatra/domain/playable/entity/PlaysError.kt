/*
 * Throwable pairing a play failure kind, DeviceLimit or ConcurrentPlay, with its CommonError
 * details.
 */
package com.lorsatra.domain.playable.entity

import com.lorsatra.domain.error.entity.CommonError

data class PlaysError(
    val type: Type,
    val commonError: CommonError,
) : Throwable() {
    enum class Type {
        DeviceLimit, ConcurrentPlay
    }
}
