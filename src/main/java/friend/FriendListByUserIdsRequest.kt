/*
 * Sends the given user ids as a user_ids JSON array in the body of a request to the current user's
 * friends endpoint, the same URL the token-based list uses.
 */
package friend

import app.channel.member.User2
import app.json.toJsonArray
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

public class FriendListByUserIdsRequest(
  public val userIds: List<String>,
  public override val currentUser: User2?
) : ApiRequest3 {
  /**
   * The body is rebuilt from userIds on every read of this property.
   */
  public override val requestBody: RequestBody
    get() {
      val json = JsonObject().apply { add("user_ids", userIds.toJsonArray()) }
      return json.toRequestBody()
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
