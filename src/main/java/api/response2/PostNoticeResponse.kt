/*
 * Gson-mapped reply holding a status code, notice text and the notice's update time as a nullable
 * Long.
 */
package api.response2

import com.google.gson.annotations.SerializedName

data class PostNoticeResponse(
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("notice_updated_at")
    val noticeUpdatedAt: Long?
)
