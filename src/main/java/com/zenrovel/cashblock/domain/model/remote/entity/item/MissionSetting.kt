/*
 * Holds a single attendance text value, empty unless supplied.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class MissionSetting(
    val attendance: String = "",
)
