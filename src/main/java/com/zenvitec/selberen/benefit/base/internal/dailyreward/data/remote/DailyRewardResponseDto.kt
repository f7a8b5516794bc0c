/*
 * Describes the Gson shape of the daily-reward response, whose fields sit under one page_detail
 * object, and turns it into the DailyReward domain model. Both remote data sources map each reply
 * through toDailyReward. That makes this the single place where wire fields are split between the
 * Details and EntryPoint parts of the model.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote

import com.google.gson.annotations.SerializedName
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward

/**
 * Only page_detail is read. Gson skips any other top-level keys in the response.
 */
internal data class DailyRewardResponseDto(
    @SerializedName("page_detail")
    val pageDetail:PageDetail
) {
    /**
     * toastMessage is the only field declared nullable. Every other field is non-null and is
     * copied into the model unchanged, so attendedDays 3 with maxAttendableDays 7 stays 3 of 7.
     */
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
     * Flattens pageDetail into the domain model: toastMessage becomes attendanceResultMessage and
     * isAttendedToday is carried as entryPoint.isAttended; the page detail has no title, icon,
     * image or CTA text, so those stay null.
     */
    fun toDailyReward():DailyReward{
        // Details takes the counters, the notice list and the messages. EntryPoint takes the
        // callback, the attendance flag and entryDescription, which fills EntryPoint.description
        // while Details.description stays null.
        return DailyReward(
            details = DailyReward.Details(
            title = null,
            description = null,
            rewardPointAmount = pageDetail.rewardPointAmount,
            attendedDays = pageDetail.attendedDays,
            maxAttendableDays = pageDetail.maxAttendableDays,
            notice = pageDetail.notice,
            tooltipMessage = pageDetail.tooltipMessage,
            attendanceResultMessage = pageDetail.toastMessage
        ), entryPoint = DailyReward.EntryPoint(
            rewardCallback = pageDetail.rewardCallback,
            isAttended = pageDetail.isAttendedToday,
            iconUrl = null,
            title = null,
            description = pageDetail.entryDescription,
            imageUrl = null,
            ctaText = null
        )
    )
    }
}
