/*
 * Builds a request, typed as PostRequest, that sends a user's metadata map to that user's metadata
 * endpoint.
 */
package app.user.request

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3 as PostRequest

internal class UserMetaDataRequest(userId: String, val metaDataMap: Map<String, String>) :
    PostRequest {

    override val isCurrentUserRequired: Boolean = false

    override val url: String = ApiEndpoint.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            val payload = JsonObject().apply {
                add("metadata", metaDataMap.toJsonObject())
            }
            return payload.toRequestBody()
        }
}
