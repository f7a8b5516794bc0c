/*
 * Builds a request for one friend of the current user; both ids are URL-encoded into the endpoint
 * template, the current user's first.
 */
package friend

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

public class FriendByUserIdRequest(
  friendUserId: String,
  public override val currentUser: User2?
) : ApiRequest {
  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDS_USERID.publicUrl().format(currentUser?.userId.urlEncodeUtf8(), friendUserId.urlEncodeUtf8())
}
