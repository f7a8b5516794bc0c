/*
 * Builds a GET-style request whose URL is the user channel invitation preference endpoint's public
 * URL, formatted with the current user's URL-encoded id.
 */
package app.channel.invitation

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

internal class GetChannelInvitationPreference(
    override val currentUser: User2?
) : ApiRequest2 {
    override val url: String =
        ApiEndpoint.USERS_USERID_CHANNELINVITATIONPREFERENCE
            .publicUrl()
            .format(currentUser?.userId.urlEncodeUtf8())
}
