/*
 * Sends the current user's friend discoveries as a JSON body, where each map entry becomes its own
 * single-key object inside the friend_discoveries array. The body getter rebuilds the JSON on
 * every read, while the URL is fixed at construction.
 */
package friend

import app.channel.member.User2
import app.json.toJsonArray
import app.json.toJsonObject
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

public class FriendDiscoveriesUpdateRequest(
  public val discoveries: Map<String, String>,
  public override val currentUser: User2?
) : ApiRequest4 {
  public override val requestBody: RequestBody
    get() {
      val json = JsonObject().apply {
        // An empty map still adds friend_discoveries, as an empty array.
        val list = discoveries.entries.map { item ->
            item.toJsonObject()
        }
        add("friend_discoveries", list.toJsonArray())
      }
      return json.toRequestBody()
    }


  public override val url: String = ApiEndpoint.USERS_USERID_FRIENDDISCOVERIES.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
}

/** One discovery as a JSON object of its own: the entry's key names its value. */
private fun Map.Entry<String, String>.toJsonObject(): JsonObject = mapOf(toPair()).toJsonObject()
