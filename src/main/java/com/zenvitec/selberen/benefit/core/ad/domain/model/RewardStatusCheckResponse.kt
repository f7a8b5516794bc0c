/*
 * Wraps the status returned by a reward status check, reading the JSON field reward_status into an
 * enum.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class RewardStatusCheckResponse(
    @SerializedName("reward_status") val result: RewardStatus
) {

    /**
     * Gson matches each lower-case JSON string to a constant through its SerializedName, so
     * "already_received" becomes ALREADY_RECEIVED; a string with no match yields null rather than
     * an error.
     */
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,
        // Reward 적립 가능

        @SerializedName("not_requested")
        NOT_REQUESTED,
        // 적립 요청 전

        @SerializedName("already_received")
        ALREADY_RECEIVED,
        // 이미 적립 완료

        @SerializedName("exhausted")
        EXHAUSTED,

        @SerializedName("invalid")
        INVALID,

        @SerializedName("pending")
        PENDING,

        @SerializedName("success")
        SUCCESS,

        @SerializedName("fail")
        FAIL,

        @SerializedName("not_issued")
        NOT_ISSUED
        // 적립 미지급
    }
}
