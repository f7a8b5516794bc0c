/*
 * Targets the same endpoint as AllowFriendDiscoveryRequest but sets only the URL, leaving all else
 * to ApiRequest2.
 */
package friend

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

public class FriendDiscoveryStatusRequest(
  public override val currentUser: User2?
) : ApiRequest2 {
  public override val url: String = ApiEndpoint.USERS_USERID_ALLOW_FRIEND_DISCOVERY.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
