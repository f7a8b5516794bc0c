package app.chat.response

import app.callback.CompletionNotifier
import app.callback2.AddFriendsHandler
import app.callback2.AllowFriendDiscoveryHandler
import app.callback2.FriendChangeLogsHandler
import app.channel.member.User2
import app.json.Response2
import app.json.ThreadUtils
import app.json.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The friend manager's response callback; [kind] selects what [handler] is and how the response
 * reaches it: 0 the allow-friend-discovery flag (AllowFriendDiscoveryHandler), 1 one page of friend
 * change logs (FriendChangeLogsHandler, parsed by FriendManager.handleChangeLogsResponse), 2 the
 * users added as friends (AddFriendsHandler). [manager] gives kinds 1 and 2 the context their
 * users are bound to.
 */
internal class FriendResponseDispatcher(
    private val handler: Any?,
    private val kind: Int,
    private val manager: FriendManager? = null,
) : transport.ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            0 -> {
                val handler = handler as AllowFriendDiscoveryHandler?
                when (response) {
                    // The flag sits under the key AllowFriendDiscoveryRequest sets; null when absent.
                    is Response2.Success -> ThreadUtils.runOnThreadOption(
                        handler,
                        CompletionNotifier(response.value.getOrNull<Boolean>("allow_friend_discovery"), null)
                    )
                    is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, CompletionNotifier(null, response.e))
                }
            }
            1 -> FriendManager.handleChangeLogsResponse(handler as FriendChangeLogsHandler?, manager!!, response)
            else -> {
                val handler = handler as AddFriendsHandler?
                when (response) {
                    is Response2.Success -> {
                        // Entries of "users" that are not objects are dropped; a missing list
                        // gives an empty result, not an error.
                        val users = response.value.getOrNull<JsonArray>("users")
                            ?.mapNotNull { it as? JsonObject }
                            ?.map { User2(manager!!.context, it) }
                            ?: emptyList()
                        handler?.onResult(users, null)
                    }
                    is Response2.Failure -> handler?.onResult(null, response.e)
                }
            }
        }
    }
}
