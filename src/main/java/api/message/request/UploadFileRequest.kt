/*
 * Describes the multipart upload of a local file to the storage endpoint, sent on the LONG HTTP
 * client type.
 */
package api.message.request

import com.sendbird.android.message.ThumbnailSize
import java.io.File
import java.util.LinkedHashMap
import app.json.toRequestBody
import endpoint.ApiEndpoint.STORAGE_FILE
import okhttp3.RequestBody
import transport.HttpClientType
import request.MultipartApiRequest
import endpoint.ProgressHandler

internal class UploadFileRequest(
    override val requestId: String,
    val file: File,
    val mimeType: String?,
    val thumbnailSizes: List<ThumbnailSize>?,
    val channelUrl: String,
    val progressHandler: ProgressHandler?
) : MultipartApiRequest {
    override val url = STORAGE_FILE.publicUrl()
    override val okHttpType = HttpClientType.LONG
    override val isCurrentUserRequired = false

    override val requestBody: RequestBody get() {
        // channel_url is sent as a plain form field next to the file part named "file". The map,
        // thumbnail sizes, request id, progress handler and mime type all go to the File
        // toRequestBody extension.
        val body = LinkedHashMap<String, String>()
        body["channel_url"] = channelUrl

        return file.toRequestBody(
            body,
            "file",
            thumbnailSizes,
            requestId,
            progressHandler,
            mimeType
        )
    }
}
