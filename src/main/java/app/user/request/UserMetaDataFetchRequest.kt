/*
 * Builds a request for all of one user's metadata, with the URL-encoded user ID placed in the
 * endpoint path.
 */
package app.user.request

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

internal class UserMetaDataFetchRequest(userId: String) : ApiRequest {

    override val isCurrentUserRequired: Boolean = false

    override val url: String = ApiEndpoint.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())

}
