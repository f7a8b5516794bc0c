/*
 * Builds a request with no body for the USERS_USERID_BLOCK_TARGETID template, filled first with
 * the current user's id and then with the unblocked user's id, both url-encoded.
 */
package sendbird.request.body

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

class UnblockUserRequest(
    unblockingUserId: String,
    override val currentUser: User2?
) : ApiRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val url: String = ApiEndpoint.USERS_USERID_BLOCK_TARGETID.publicUrl().format(
        currentUser?.userId.urlEncodeUtf8(),
        unblockingUserId.urlEncodeUtf8()
    )
}
