/*
 * Payload carrying notice text, its update time as a Long, and a nickname; every field is
 * nullable.
 */
package app.metrics

import com.google.gson.annotations.SerializedName

data class NoticeDataResponse(
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("notice_updated_at")
    val noticeUpdatedAt: Long?,
    @SerializedName("nickname")
    val nickname: String?
) : DataResponse
