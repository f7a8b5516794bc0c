/*
 * Reports one message in an open or group channel. The channel and message id fill the URL, while
 * the offending user, category, optional description and reporter go in the JSON body.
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

class ReportMessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val offendingUserId: String?,
    messageId: Long,
    val reportCategory: ReportCategory,
    val reportDescription: String?,
    override val currentUser: User2?
) : ApiRequest3 {
    /**
     * messageId goes into the template as a raw Long with no encoding, after the encoded channel
     * URL.
     */
    override val url: String = (
        when (isOpenChannel) {
            true -> ApiEndpoint.REPORT_OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl()
            false -> ApiEndpoint.REPORT_GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl()
        }
        ).format(
        channelUrl.urlEncodeUtf8(),
        messageId
    )

    override val requestBody: RequestBody? get() = JsonObject().apply {
        addIfNonNull("offending_user_id", offendingUserId)
        addProperty("report_category", ReportMessageCategoryNames.string(reportCategory))
        addIfNonNull("report_description", reportDescription)
        // Gson writes a JSON null here when currentUser is null.
        addProperty("reporting_user_id", currentUser?.userId)
    }.toRequestBody()
}
