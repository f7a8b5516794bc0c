/*
 * Holds a period in seconds, 2592000 (30 days) by default, and a count defaulting to 5.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class NotificationSetting(
    val inducePeriodSec: Int = 2592000,
    val induceTicketCount: Int = 5,
)
