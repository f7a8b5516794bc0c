/*
 * Requests several friend discoveries of the current user, passing the keys as one list-valued
 * query parameter rather than in a body.
 */
package friend

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

public class FriendDiscoveryKeysRequest(
  public val discoveryKeys: List<String>,
  public override val currentUser: User2?
) : ApiRequest {
  public override val paramsWithListValue: Map<String, Collection<String>>
    get() {
    // The caller's list goes into the map without being copied.
    return mutableMapOf<String, Collection<String>>()
        .apply { put("friend_discovery_keys", discoveryKeys) }
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDDISCOVERIES.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
