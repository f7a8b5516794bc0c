package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote

import com.google.gson.annotations.SerializedName
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward

/**
 * Wire shape of the daily reward page, with each field bound to its snake_case JSON key through
 * SerializedName.
 */
internal data class DailyRewardResponseDto(
    @SerializedName("page_detail")
    val pageDetail:PageDetail
) {
    data class PageDetail
        (
        @SerializedName("is_attended_today")
        val isAttendedToday:Boolean,
        @SerializedName("entry_description")
        val entryDescription:String,
        @SerializedName("tooltip_message")
        val tooltipMessage:String,
        @SerializedName("reward_callback")
        val rewardCallback:String,
        @SerializedName("notice")
        val notice:List<String>,
        @SerializedName("attended_days")
        val attendedDays:Int,
        @SerializedName("max_attendable_days")
        val maxAttendableDays:Int,
        @SerializedName("reward_point_amount")
        val rewardPointAmount:Int,
        @SerializedName("toast_message")
        val toastMessage:String? = null
        )

    /**
     * Flattens pageDetail into the domain model: attendedDays becomes attendedCount and
     * maxAttendableDays becomes totalAvailableCount, while isAttendedToday is carried as
     * entryPoint.isAvailable.
     */
    fun toDailyReward():DailyReward{
        return DailyReward(
            details = DailyReward.Details(
            rewardPointAmount = pageDetail.rewardPointAmount,
            attendedCount = pageDetail.attendedDays,
            totalAvailableCount = pageDetail.maxAttendableDays,
            notices = pageDetail.notice,
            tooltipMessage = pageDetail.tooltipMessage,
            toastMessage = pageDetail.toastMessage
        ), entryPoint = DailyReward.EntryPoint(
            dailyRewardCallback = pageDetail.rewardCallback,
            isAvailable = pageDetail.isAttendedToday,
            description = pageDetail.entryDescription
        )
    )
    }
}
