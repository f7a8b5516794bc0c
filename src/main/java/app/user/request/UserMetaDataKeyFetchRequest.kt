/*
 * Builds a request for a single metadata key of one user. The user ID and the key are URL-encoded
 * and filled into the endpoint template in that order.
 */
package app.user.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

internal class UserMetaDataKeyFetchRequest(userId: String, key: String) : ApiRequest {

    override val isCurrentUserRequired: Boolean = false

    override val url: String = ApiEndpoint.USERS_USERID_METADATA_KEY.publicUrl().format(userId.urlEncodeUtf8(), key.urlEncodeUtf8())
}
