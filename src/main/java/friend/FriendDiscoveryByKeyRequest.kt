/*
 * Builds a request for one friend discovery of the current user, addressed by key; the user id and
 * the key are each URL-encoded into the path.
 */
package friend

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

public class FriendDiscoveryByKeyRequest(
  discoveryKey: String,
  public override val currentUser: User2?
) : ApiRequest {
  public override val url: String =
      ApiEndpoint.USERS_USERID_FRIENDDISCOVERIES_DISCOVERYKEY.publicUrl().format(currentUser?.userId.urlEncodeUtf8(), discoveryKey.urlEncodeUtf8())
}
