/*
 * Builds a request whose JSON body holds one allow_friend_discovery flag, sent to the current
 * user's friend-discovery setting endpoint.
 */
package friend

import app.channel.member.User2
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

public class AllowFriendDiscoveryRequest(
  public val allow: Boolean,
  public override val currentUser: User2?
) : ApiRequest4 {
  public override val requestBody: RequestBody
    get() {
      val json = JsonObject().apply { addProperty("allow_friend_discovery", allow) }
      return json.toRequestBody()
    }


  /**
   * The user id is URL-encoded into the template once, at construction, while the body is rebuilt
   * on every read.
   */
  public override val url: String = ApiEndpoint.USERS_USERID_ALLOW_FRIEND_DISCOVERY.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}
