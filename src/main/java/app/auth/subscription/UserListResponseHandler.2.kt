package app.auth.subscription

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.AddFriendsHandler
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvFragmentCallbacks
import com.google.android.material.navigation.NavigationBarView
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import controller.ViewController
import data.DataResultCallback
import listeners.FragmentCallback
import listeners.LifecycleObserver
import logging2.Logger2
import app.channel.member.User2
import app.json.Response2
import app.json.ThreadUtils
import app.query.ErrorResultHandler3
import app.query.LimitedListQuery
import app.query.ListResultHandler3
import transport.ResultCallback

class UserListResponseHandler(@JvmField val owner: Any, @JvmField val callback: Any) : FragmentCallback,
    SwipeRefreshLayout.f_2, GuidanceDialogFragment.Listener, LifecycleObserver, ViewController.Listener,
    TvFragmentCallbacks.Listener, ResultCallback, BaseRewardManager.BaseRewardListener, NavigationBarView.c_2,
    DataResultCallback {

    // Reads the next-page token and the user list from a response and hands the result to the handler.
    private fun handleResponse(response: Response2) {
        // Both casts throw ClassCastException unless owner is a LimitedListQuery and callback is
        // an AddFriendsHandler.
        val query = owner as LimitedListQuery
        val handler = callback as AddFriendsHandler
        
        when (response) {
            is Response2.Success -> {
                val jsonObject = response.value as JsonObject?
                var nextToken = ""
                nextToken = if (jsonObject != null) (run {
                    if (jsonObject.has("next")) {
                        try {
                            val element = jsonObject.get("next")
                            when {
                                // A string or number yields its text. If asString throws, the
                                // value is logged and treated as absent.
                                element is JsonPrimitive -> {
                                    (try {
                                        jsonObject.get("next").asString as String
                                    } catch (e: Exception) {
                                        Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: ${jsonObject.get("next")}")
                                        null
                                    })
                                }
                                // A JsonObject or JsonArray cast to String always throws here. The
                                // outer catch logs it and yields null, which becomes "".
                                element is JsonObject -> {
                                    ((jsonObject.get("next")) as String)
                                }
                                element is JsonArray -> {
                                    ((jsonObject.get("next")) as String)
                                }
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                            null
                        }
                    } else {
                        null
                    }
                }) ?: "" else ""

                // The token is stored even when empty, which replaces any token left from the
                // previous page.
                query.nextToken = nextToken
                // An absent, null or unreadable "next" all end up as the empty token, so any of
                // them marks the query as having no further pages.
                if (nextToken.isEmpty()) {
                    query.hasNext = false
                }
                val list: List<JsonObject> = (if (jsonObject!!.has("users")) {
                    try {
                        val element = jsonObject.get("users")
                        when {
                            // A primitive "users" makes asJsonArray throw, so it is logged and
                            // read as no users.
                            element is JsonPrimitive -> {
                                (try {
                                    jsonObject.get("users").asJsonArray as JsonArray
                                } catch (e: Exception) {
                                    Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: ${jsonObject.get("users")}")
                                    null
                                })
                            }
                            // An object cast to JsonArray throws, and the outer catch turns that
                            // into an empty list.
                            element is JsonObject -> {
                                (jsonObject.get("users") as JsonArray)
                            }
                            element is JsonArray -> {
                                (jsonObject.get("users") as JsonArray)
                            }
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                })?.mapNotNull { jsonElement ->
                    try {
                        jsonElement.asJsonObject as JsonObject
                    } catch (e: Exception) {
                        if (jsonElement !is JsonNull) {
                            Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $jsonElement")
                        }
                        null
                    }
                } ?: emptyList()

                // The list is pre-sized to the number of objects kept, one User2 per object, in
                // response order.
                val result = java.util.ArrayList<User2>(list.size)
                for (jsonObject in list) {
                    result.add(User2(query.context, jsonObject))
                }
                // The loading flag is cleared before the result is posted, on both the success and
                // failure paths. This lets the handler start the next page request from inside its
                // callback.
                query.loading = false
                ThreadUtils.runOnThreadOption(handler, ListResultHandler3(result))
            }
            is Response2.Failure -> {
                query.loading = false
                ThreadUtils.runOnThreadOption(handler, ErrorResultHandler3(response))
            }
        }
    }
}
