/*
 * Immutable data types for one daily reward: its detail content (attendance counts, point amount,
 * notices) and its entry-point state (attendance flag, callback, display text), with generated
 * equality and copy.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model

data class DailyReward(
    val details: Details,
    val entryPoint: EntryPoint
) {
    /**
     * Only tooltipMessage and notice are non-null among the text fields, so readers must handle
     * null title, description and result message.
     */
    data class Details(
        val title: String?,
        val description: String?,
        val attendedDays: Int,
        val maxAttendableDays: Int,
        val rewardPointAmount: Int,
        val tooltipMessage: String,
        val notice: List<String>,
        val attendanceResultMessage: String?,
    )

    data class EntryPoint(
        val isAttended: Boolean,
        val rewardCallback: String,
        val iconUrl: String?,
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val ctaText: String?,
    )
}
