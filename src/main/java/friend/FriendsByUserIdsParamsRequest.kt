/*
 * Targets the same friends endpoint as FriendListByUserIdsRequest but carries the user ids as a
 * list-valued query parameter instead of a JSON body.
 */
package friend

import app.channel.member.User2
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest

public class FriendsByUserIdsParamsRequest(
  public val userIds: List<String>,
  public override val currentUser: User2?
) : ApiRequest {
  public override val paramsWithListValue: Map<String, Collection<String>>
    get() {
    // Each read returns a new map holding the caller's list under user_ids.
    return mutableMapOf<String, Collection<String>>()
        .apply { put("user_ids", userIds) }
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
