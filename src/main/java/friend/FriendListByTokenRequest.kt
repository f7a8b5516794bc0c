/*
 * Builds a paged friend-list request for the current user, where the token is optional and limit
 * is always sent as a query parameter.
 */
package friend

import app.channel.member.User2
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

public class FriendListByTokenRequest(
  public val token: String?,
  public val limit: Int,
  public override val currentUser: User2?
) : ApiRequest2 {
  public override val params: Map<String, String>
    get() {
    return mutableMapOf<String, String>().apply {
      putIfNonNull("token", token)
          // limit is not range-checked here, so -1 is sent as "-1".
          put("limit", limit.toString())
    }
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
