/*
 * Reports a whole open or group channel for the current user. The channel is in the URL, and the
 * category, an optional description and the reporter's id are in the JSON body.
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

class ReportChannelRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val reportCategory: ReportCategory,
    private val reportDescription: String?,
    override val currentUser: User2?
) : ApiRequest3 {
    override val url: String = (
        when (isOpenChannel) {
            true -> ApiEndpoint.REPORT_OPENCHANNELS_CHANNELURL.publicUrl()
            false -> ApiEndpoint.REPORT_GROUPCHANNELS_CHANNELURL.publicUrl()
        }
        ).format(
        channelUrl.urlEncodeUtf8()
    )

    override val requestBody: RequestBody? get() = JsonObject().apply {
        // ReportChannelCategoryNames turns the category enum into its wire text.
        addProperty("report_category", ReportChannelCategoryNames.string(reportCategory))
        addIfNonNull("report_description", reportDescription)
        // Gson writes a JSON null for this key when currentUser is null.
        addProperty("reporting_user_id", currentUser?.userId)
    }.toRequestBody()
}
