/*
 * Reports a user who is named in the URL. The JSON body carries the channel context, the category,
 * an optional description and the reporting user's id.
 */
package sendbird.request.body

import app.channel.member.User2
import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import channel.ReportCategory
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

class ReportUserRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String?,
    offendingUserId: String,
    val reportCategory: ReportCategory,
    val reportDescription: String?,
    override val currentUser: User2?
) : ApiRequest3 {
    override val url: String = ApiEndpoint.REPORT_USERS_OFFENDINGUSERID.publicUrl().format(
        offendingUserId.urlEncodeUtf8()
    )

    override val requestBody: RequestBody? get() = JsonObject().apply {
        addProperty(
            "channel_type",
            when (isOpenChannel) {
                true -> "open_channels"
                false -> "group_channels"
            }
        )
        // channelUrl is nullable and goes through addIfNonNull, while channel_type is always
        // added.
        addIfNonNull("channel_url", channelUrl)
        addProperty("report_category", ReportUserCategoryNames.string(reportCategory))
        addIfNonNull("report_description", reportDescription)
        addProperty("reporting_user_id", currentUser?.userId)
    }.toRequestBody()
}
