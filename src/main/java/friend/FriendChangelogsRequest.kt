/*
 * Builds a request for the current user's friend changelogs, with an optional token passed as a
 * query parameter.
 */
package friend

import app.channel.member.User2
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

public class FriendChangelogsRequest(
  public val token: String?,
  public override val currentUser: User2?
) : ApiRequest2 {
  /**
   * Only the token key is ever set here, and a new map is built on each read.
   */
  public override val params: Map<String, String>
    get() {
    return mutableMapOf<String, String>().apply {
      putIfNonNull("token", token)
    }
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDS_CHANGELOGS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
