package api.response2

import com.google.gson.annotations.SerializedName as c_2

/**
 * noticeUpdatedAt is nullable and may be null even when notice is set.
 */
data class PostNoticeResponse(
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("notice")
    val notice: String?,
    @c_2("notice_updated_at")
    val noticeUpdatedAt: Long?
)
