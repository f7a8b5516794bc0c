/*
 * Holds the leading and trailing text of a calendar's description.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CalendarDescription(
    val leadingText: String,
    val trailingText: String
)
