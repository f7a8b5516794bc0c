/*
 * Builds a request, typed as PutRequest, that writes a user's metadata map to the same endpoint as
 * the POST request and adds an upsert flag.
 */
package app.user.request

import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4 as PutRequest

internal class UserMetaDataUpsertRequest(
    userId: String,
    val metaDataMap: Map<String, String>,
    val upsert: Boolean
) : PutRequest {

    override val isCurrentUserRequired: Boolean = false

    override val url: String = ApiEndpoint.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            // Builds a new body on each read, holding the map under "metadata" beside a boolean
            // "upsert", for example {"metadata": {...}, "upsert": true}.
            val payload = JsonObject().apply {
                add("metadata", metaDataMap.toJsonObject())
                addProperty("upsert", upsert)
            }
            return payload.toRequestBody()
        }
}
