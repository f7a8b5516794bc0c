/*
 * Wraps each friend and friend-discovery operation for the current user in a request object and
 * sends it through the context's request queue. The caller's handler travels with it, wrapped in a
 * dispatcher that carries a fixed per-operation integer. Methods taking a string, list or map
 * check it for emptiness first. When it is empty, they report an invalid-arguments exception
 * straight to the handler and send nothing. The companion's handleChangeLogsResponse turns a
 * change-log JSON response into User2 objects, deleted ids, a has-more flag and a next token.
 * Apart from the context, which supplies the queue and is handed to every built User2 and list
 * query, no state is kept.
 */
package app.chat.response

import app.callback.ResultDispatcher
import app.callback2.AddFriendsHandler
import app.callback2.AllowFriendDiscoveryHandler
import app.callback2.FriendChangeLogsHandler
import app.callback2.CompletionHandler3
import app.channel.member.User2
import app.dispatch2.MultiCallback
import app.json.Response2
import app.main.AppContext
import app.message.params.FriendListQueryParams
import app.query.LimitedListQuery
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import friend.AllowFriendDiscoveryRequest
import friend.FriendByUserIdRequest
import friend.FriendChangelogsRequest
import friend.FriendDiscoveriesUpdateRequest
import friend.FriendDiscoveryByKeyRequest
import friend.FriendDiscoveryKeysRequest
import friend.FriendDiscoveryStatusRequest
import friend.FriendListByUserIdsRequest
import friend.FriendsByUserIdsParamsRequest
import logging2.Logger2

/**
 * Each public method builds a fresh request or query and returns. Results reach the caller only
 * through the handler it supplied, never through a return value, except for createFriendListQuery.
 */
internal class FriendManager(val context: AppContext) {
    /**
     * No argument check is needed because allow is a plain boolean. A null handler is passed into
     * the dispatcher unchanged.
     */
    fun allowFriendDiscovery(currentUser: User2?, allow: Boolean, handler: CompletionHandler3?) {
        context.requestQueue.send(AllowFriendDiscoveryRequest(allow, currentUser), handler = ResultDispatcher(handler, 26))
    }

    fun getAllowFriendDiscovery(currentUser: User2?, handler: AllowFriendDiscoveryHandler?) {
        // This method, getFriendChangeLogsByToken and addFriends use FriendResponseDispatcher with
        // typed handlers. Only the last two also pass this manager along.
        context.requestQueue.send(FriendDiscoveryStatusRequest(currentUser), handler = FriendResponseDispatcher(handler, 0))
    }

    fun deleteFriendDiscovery(currentUser: User2?, discoveryKey: String, handler: CompletionHandler3?) {
        // Only the empty string is rejected; a blank string such as " " is sent. With a null
        // handler, the rejection is neither logged nor reported.
        if (discoveryKey.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("discoveryKey shouldn't be empty.")
                Logger2.w(e.message)
                handler.onResult(e)
            }
            // Both empty-input paths return here, so an empty key never reaches the request queue.
            return
        }
        context.requestQueue.send(FriendDiscoveryByKeyRequest(discoveryKey, currentUser), handler = ResultDispatcher(handler, 29))
    }

    fun deleteFriendDiscoveries(currentUser: User2?, discoveryKeys: List<String>, handler: CompletionHandler3?) {
        // Only the list size is checked, so listOf("") passes and is sent. The individual keys are
        // never inspected.
        if (discoveryKeys.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("discoveryKeys shouldn't be empty.")
                Logger2.w(e.message)
                handler.onResult(e)
            }
            return
        }
        context.requestQueue.send(FriendDiscoveryKeysRequest(discoveryKeys, currentUser), handler = ResultDispatcher(handler, 25))
    }

    fun uploadFriendDiscoveries(currentUser: User2?, discoveryMap: Map<String, String>, handler: CompletionHandler3?) {
        // Only the map's emptiness is checked; keys and values are sent as given.
        if (discoveryMap.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("discoveryMap shouldn't be empty.")
                Logger2.w(e.message)
                handler.onResult(e)
            }
            return
        }
        context.requestQueue.send(FriendDiscoveriesUpdateRequest(discoveryMap, currentUser), handler = ResultDispatcher(handler, 27))
    }

    fun getFriendChangeLogsByToken(currentUser: User2?, token: String?, handler: FriendChangeLogsHandler?) {
        // A null token is forwarded unchanged. The manager goes along because
        // handleChangeLogsResponse takes a FriendManager to get the context for building User2
        // objects.
        context.requestQueue.send(FriendChangelogsRequest(token, currentUser), handler = FriendResponseDispatcher(handler, 1, this))
    }

    fun addFriends(currentUser: User2?, userIds: List<String>, handler: AddFriendsHandler?) {
        if (userIds.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("userIds shouldn't be empty.")
                Logger2.w(e.message)
                // The result slot is null and the exception goes in the error slot, the same shape
                // the change-log callback uses on failure.
                handler.onResult(null, e)
            }
            return
        }
        context.requestQueue.send(FriendListByUserIdsRequest(userIds, currentUser), handler = FriendResponseDispatcher(handler, 2, this))
    }

    fun deleteFriend(currentUser: User2?, userId: String, handler: CompletionHandler3?) {
        // Same empty-only rule as deleteFriendDiscovery; a non-empty id is sent without further
        // validation.
        if (userId.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("userId shouldn't be empty.")
                Logger2.w(e.message)
                handler.onResult(e)
            }
            return
        }
        context.requestQueue.send(FriendByUserIdRequest(userId, currentUser), handler = ResultDispatcher(handler, 28))
    }

    fun deleteFriends(currentUser: User2?, userIds: List<String>, handler: CompletionHandler3?) {
        // The same message is used as in addFriends, but this handler receives only the exception.
        if (userIds.isEmpty()) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("userIds shouldn't be empty.")
                Logger2.w(e.message)
                handler.onResult(e)
            }
            return
        }
        context.requestQueue.send(FriendsByUserIdsParamsRequest(userIds, currentUser), handler = ResultDispatcher(handler, 24))
    }

    /**
     * No request is sent here. The query is only bound to this context and params, and fetching is
     * left to the returned object.
     */
    fun createFriendListQuery(params: FriendListQueryParams): LimitedListQuery {
        return LimitedListQuery(context, params)
    }

    companion object {
        // Parses the "updated", "deleted", "has_more" and "next" fields of a change log response.
        @JvmStatic
        fun handleChangeLogsResponse(callback: FriendChangeLogsHandler?, manager: FriendManager, response: Response2<JsonObject>) {
            // Only Success and Failure are handled. Any other Response2 subtype matches neither
            // branch, and the callback is never invoked.
            if (response is Response2.Success) {
                val jsonData = response.`value` as JsonObject

                var updated: MutableList<JsonObject>? = null
                try {
                    if (jsonData.has("updated")) {
                        val element = jsonData.get("updated")
                        var jsonArray: JsonArray? = null
                        // A JSON null matches none of these branches, because Gson's JsonNull is
                        // not a JsonPrimitive. In that case jsonArray and updated both stay null.
                        if (element is JsonPrimitive) {
                            val p = jsonData.get("updated")
                            try {
                                jsonArray = p.getAsJsonArray()
                            } catch (e: Exception) {
                                if (p !is JsonNull) {
                                    Logger2.dev("Json parse expected : " + JsonArray::class.java.getSimpleName() + ", actual: " + p)
                                }
                            }
                        } else if (element is JsonObject) {
                            val p = jsonData.get("updated")
                            jsonArray = p as JsonArray
                        } else if (element is JsonArray) {
                            val p = jsonData.get("updated")
                            jsonArray = p as JsonArray
                        }
                        if (jsonArray != null) {
                            updated = ArrayList<JsonObject>()
                            // Elements that cannot be read as objects are logged and skipped
                            // rather than failing the whole list. For example, [{}, 5, {}] yields
                            // two objects.
                            for (p in jsonArray) {
                                var jsonObject: JsonObject? = null
                                try {
                                    jsonObject = p.getAsJsonObject()
                                } catch (e: Exception) {
                                    if (p !is JsonNull) {
                                        Logger2.dev("Json parse expected : " + JsonObject::class.java.getSimpleName() + ", actual: " + p)
                                    }
                                }
                                if (jsonObject != null) {
                                    updated.add(jsonObject)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception escaping the branches above is logged here, and parsing
                    // continues with the next field, so one bad field does not lose the others.
                    Logger2.d(e)
                }
                // One User2 is built per parsed object, in array order, each sharing the manager's
                // context.
                val users = (updated ?: emptyList<JsonObject>()).map { value -> User2(manager.context, value) }
                // Starts as an empty list rather than null, so the success callback always
                // receives a non-null deleted list, even when the field is missing.
                var deleted: MutableList<String> = mutableListOf<String>()
                try {
                    if (jsonData.has("deleted")) {
                        val element = jsonData.get("deleted")
                        var jsonArray: JsonArray? = null
                        if (element is JsonPrimitive) {
                            val p = jsonData.get("deleted")
                            try {
                                jsonArray = p.getAsJsonArray()
                            } catch (e: Exception) {
                                if (p !is JsonNull) {
                                    Logger2.dev("Json parse expected : " + JsonArray::class.java.getSimpleName() + ", actual: " + p)
                                }
                            }
                        } else if (element is JsonObject) {
                            val p = jsonData.get("deleted")
                            jsonArray = p as JsonArray
                        } else if (element is JsonArray) {
                            val p = jsonData.get("deleted")
                            jsonArray = p as JsonArray
                        }
                        if (jsonArray != null) {
                            deleted = mutableListOf<String>()
                            // Gson's getAsString also accepts numeric primitives, so 42 becomes
                            // "42". Nested arrays or objects throw, are logged and are skipped.
                            for (p in jsonArray) {
                                var jsonPrimitive: String? = null
                                try {
                                    jsonPrimitive = p.getAsString()
                                } catch (e: Exception) {
                                    if (p !is JsonNull) {
                                        Logger2.dev("Json parse expected : String, actual: " + p)
                                    }
                                }
                                if (jsonPrimitive != null) {
                                    deleted.add(jsonPrimitive)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
                // Defaults to false when "has_more" is missing, null or unreadable. This tells the
                // caller there is nothing more to fetch.
                var hasMore = false
                try {
                    if (jsonData.has("has_more")) {
                        val element = jsonData.get("has_more")
                        var elem: Boolean? = null
                        if (element is JsonPrimitive) {
                            val p = jsonData.get("has_more")
                            try {
                                // For a string primitive, Gson parses the text, so "true" gives
                                // true. Other text such as "yes", and numbers such as 1, give
                                // false.
                                elem = p.getAsBoolean()
                            } catch (e: Exception) {
                                if (p !is JsonNull) {
                                    Logger2.dev("Json parse expected : Boolean, actual: " + p)
                                }
                            }
                        } else if (element is JsonObject) {
                            val p = jsonData.get("has_more")
                            elem = p as Boolean
                        } else if (element is JsonArray) {
                            val p = jsonData.get("has_more")
                            elem = p as Boolean
                        }
                        if (elem != null) {
                            hasMore = elem
                        }
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
                // Stays null when "next" is missing or null, and the callback receives that null
                // as the token.
                var token: String? = null
                try {
                    if (jsonData.has("next")) {
                        val element = jsonData.get("next")
                        var elem: String? = null
                        if (element is JsonPrimitive) {
                            val p = jsonData.get("next")
                            try {
                                elem = p.getAsString()
                            } catch (e: Exception) {
                                if (p !is JsonNull) {
                                    Logger2.dev("Json parse expected : String, actual: " + p)
                                }
                            }
                        } else if (element is JsonObject) {
                            val p = jsonData.get("next")
                            elem = p as String
                        } else if (element is JsonArray) {
                            val p = jsonData.get("next")
                            elem = p as String
                        }
                        if (elem != null) {
                            token = elem
                        }
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }

                // On success the error argument is null, and users and deleted are non-null lists.
                if (callback != null) {
                    callback.onResult(users, deleted, hasMore, token, null)
                }
            } else if (response is Response2.Failure) {
                if (callback != null) {
                    // On failure every data slot is null or false, and only the response's
                    // exception is reported.
                    callback.onResult(null, null, false, null, response.e)
                }
            }
        }
    }
}
