package app.auth.subscription

import app.channel.member.User2
import app.channel.member.ClearUsersAction
import app.channel.member.ErrorAction
import app.callback2.AddFriendsHandler
import app.callback2.CompletionCallback
import app.callback2.CompletionHandler3
import app.json.Response2
import app.json.ThreadUtils
import app.query.BannedUserListQuery
import app.query.UrlChannelListQuery
import app.query.UrlListResultHandler
import app.query.UrlErrorHandler
import app.channel.member.Participant
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvFragmentCallbacks
import com.google.android.material.navigation.NavigationBarView
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network2.ErrorCallback
import app.network2.ApiClient
import logging2.Logger2
import listeners.FragmentCallback
import listeners.LifecycleObserver
import transport.ResultCallback
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

class UserListResponseHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val callback: Any,
) : FragmentCallback,
    SwipeRefreshLayout.f_2,
    GuidanceDialogFragment.TvFragmentListener,
    LifecycleObserver,
    ApiClient.Callback,
    TvFragmentCallbacks.ButtonClickListener,
    ResultCallback,
    BaseRewardManager.BaseRewardListener,
    NavigationBarView.c_2,
    ErrorCallback {
    public override fun onResult(response: Response2<*>) {
        // kind picks which pair of types owner and callback hold; each branch casts them, so a
        // mismatched pair throws ClassCastException at the cast.
        when (kind) {
            6 -> {
                val user: User2 = owner as User2
                val handler: CompletionHandler3 = callback as CompletionHandler3
                // Responses that are neither Success nor Failure fall through every branch and no
                // callback is invoked.
                if (response is Response2.Success) {
                    run {
                        // Members are cleared locally only once the request has succeeded; on
                        // failure the list is left unchanged and only the error is reported.
                        user.members.clear()
                        // Results go through ThreadUtils.runOnThreadOption, which receives the
                        // handler and decides the thread the callback runs on.
                        ThreadUtils.runOnThreadOption(handler, ClearUsersAction)
                    }
                } else if (response is Response2.Failure) {
                    run {
                        ThreadUtils.runOnThreadOption(
                            handler,
                            ErrorAction<User2?>(response)
                        )
                    }
                }
            }

            7 -> handleKind7Response(response)

            8 -> BannedUserListQuery.onResult(
                owner as BannedUserListQuery,
                callback as CompletionCallback,
                response
            )

            9 -> handleKind9Response(response)

            10 -> handleKind10Response(response)

            11 -> handleKind11Response(response)

            12 -> handleKind12Response(response)

            13 -> handleKind13Response(response)

            else -> {
                val query: UrlChannelListQuery = owner as UrlChannelListQuery
                val handler: AddFriendsHandler = callback as AddFriendsHandler
                if (response is Response2.Success) {
                    val success: Response2.Success<*> = response as Response2.Success<*>
                    // A null body is treated the same as a missing "next" key and a missing
                    // "participants" key: both fall back to defaults below.
                    val result: JsonObject? = success.value as JsonObject?
                    // Typed lookup: primitives are converted by the requested type, objects and arrays are cast directly
                    val next: String =
                        if (result != null) {
                            (if (result.has("next")) {
                                try {
                                    when (result.get("next")) {
                                        is JsonPrimitive -> {
                                            val nextElement: JsonElement = result.get("next")
                                            try {
                                                // The requested type is fixed to String, so only the
                                                // String branch of this lookup can match; asString
                                                // on a JSON number or boolean yields its text form.
                                                val nextType: KClass<*> = String::class
                                                when (nextType) {
                                                    Byte::class -> nextElement.asByte as String
                                                    Short::class -> nextElement.asShort as String
                                                    Int::class -> nextElement.asInt as String
                                                    Long::class -> nextElement.asLong as String
                                                    Float::class -> nextElement.asFloat as String
                                                    Double::class -> nextElement.asDouble as String
                                                    BigDecimal::class -> nextElement.asBigDecimal as String
                                                    BigInteger::class -> nextElement.asBigInteger as String
                                                    Char::class -> nextElement.asCharacter as String
                                                    String::class -> nextElement.asString as String
                                                    Boolean::class -> nextElement.asBoolean as String
                                                    JsonObject::class -> nextElement.asJsonObject as String
                                                    JsonPrimitive::class -> nextElement.asJsonPrimitive as String
                                                    JsonArray::class -> nextElement.asJsonArray as String
                                                    JsonNull::class -> nextElement.asJsonNull as String
                                                    JsonElement::class -> nextElement as String
                                                    else -> null
                                                }
                                            } catch (e: Exception) {
                                                // A JsonNull value is an expected "no more pages"
                                                // answer and is not logged; any other unconvertible
                                                // value is logged and treated as absent.
                                                if (nextElement !is JsonNull) {
                                                    Logger2.dev("Json parse expected : String, actual: $nextElement")
                                                }
                                                null
                                            }
                                        }

                                        is JsonObject -> result.get("next") as String
                                        is JsonArray -> result.get("next") as String
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    // Any failure reading this key is logged and swallowed, so a
                                    // malformed response never stops the handler from reporting to
                                    // the callback.
                                    Logger2.d(e)
                                    null
                                }
                            } else {
                                null
                            }) ?: ""
                        } else {
                            ""
                        }
                    // A missing, null or unreadable "next" value ends up as "", so the query is
                    // marked as having no further pages rather than retrying the same token.
                    query.setPageToken(next)
                    // The check reads pageToken back after setting it instead of testing next
                    // directly, so whatever setPageToken stores decides whether paging stops.
                    if (query.pageToken.isEmpty()) {
                        query.hasNext = false
                    }
                    // Used when the body or the "participants" key is missing or unreadable, so
                    // the loop below runs zero times and the callback gets an empty list.
                    val emptyParticipants: JsonArray = JsonArray()
                    val participants: JsonArray =
                        if (result != null) {
                            (if (result.has("participants")) {
                                try {
                                    when (result.get("participants")) {
                                        is JsonPrimitive -> {
                                            val participantsElement: JsonElement = result.get("participants")
                                            try {
                                                // The requested type is fixed to JsonArray, so a
                                                // primitive value here reaches asJsonArray, which
                                                // throws and is handled by the catch as a parse
                                                // mismatch.
                                                val participantsType: KClass<*> = JsonArray::class
                                                when (participantsType) {
                                                    Byte::class -> participantsElement.asByte as JsonArray
                                                    Short::class -> participantsElement.asShort as JsonArray
                                                    Int::class -> participantsElement.asInt as JsonArray
                                                    Long::class -> participantsElement.asLong as JsonArray
                                                    Float::class -> participantsElement.asFloat as JsonArray
                                                    Double::class -> participantsElement.asDouble as JsonArray
                                                    BigDecimal::class -> participantsElement.asBigDecimal as JsonArray
                                                    BigInteger::class -> participantsElement.asBigInteger as JsonArray
                                                    Char::class -> participantsElement.asCharacter as JsonArray
                                                    String::class -> participantsElement.asString as JsonArray
                                                    Boolean::class -> participantsElement.asBoolean as JsonArray
                                                    JsonObject::class -> participantsElement.asJsonObject as JsonArray
                                                    JsonPrimitive::class -> participantsElement.asJsonPrimitive as JsonArray
                                                    JsonArray::class -> participantsElement.asJsonArray as JsonArray
                                                    JsonNull::class -> participantsElement.asJsonNull as JsonArray
                                                    JsonElement::class -> participantsElement as JsonArray
                                                    else -> null
                                                }
                                            } catch (e: Exception) {
                                                if (participantsElement !is JsonNull) {
                                                    Logger2.dev(
                                                        "Json parse expected : " + JsonArray::class.java.simpleName +
                                                            ", actual: " + participantsElement
                                                    )
                                                }
                                                null
                                            }
                                        }

                                        is JsonObject -> result.get("participants") as JsonArray
                                        is JsonArray -> result.get("participants") as JsonArray
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    Logger2.d(e)
                                    null
                                }
                            } else {
                                null
                            }) ?: emptyParticipants
                        } else {
                            emptyParticipants
                        }
                    val participantJsons: MutableList<JsonObject> = ArrayList()
                    for (participant: JsonElement in participants) {
                        val participantJson: JsonObject? =
                            try {
                                // Each entry must be a JSON object; asJsonObject throws for
                                // primitives, arrays and null, and the catch turns those into
                                // null.
                                val participantType: KClass<*> = JsonObject::class
                                when (participantType) {
                                    Byte::class -> participant.asByte as JsonObject
                                    Short::class -> participant.asShort as JsonObject
                                    Int::class -> participant.asInt as JsonObject
                                    Long::class -> participant.asLong as JsonObject
                                    Float::class -> participant.asFloat as JsonObject
                                    Double::class -> participant.asDouble as JsonObject
                                    BigDecimal::class -> participant.asBigDecimal as JsonObject
                                    BigInteger::class -> participant.asBigInteger as JsonObject
                                    Char::class -> participant.asCharacter as JsonObject
                                    String::class -> participant.asString as JsonObject
                                    Boolean::class -> participant.asBoolean as JsonObject
                                    JsonObject::class -> participant.asJsonObject as JsonObject
                                    JsonPrimitive::class -> participant.asJsonPrimitive as JsonObject
                                    JsonArray::class -> participant.asJsonArray as JsonObject
                                    JsonNull::class -> participant.asJsonNull as JsonObject
                                    JsonElement::class -> participant as JsonObject
                                    else -> null
                                }
                            } catch (e: Exception) {
                                // Null entries are skipped silently, while entries of any other
                                // wrong type are logged before being skipped.
                                if (participant !is JsonNull) {
                                    Logger2.dev(
                                        "Json parse expected : " + JsonObject::class.java.simpleName +
                                            ", actual: " + participant
                                    )
                                }
                                null
                            }
                        // Entries that are not objects are dropped instead of failing the whole
                        // page, so the result may hold fewer items than the array.
                        if (participantJson == null) {
                            continue
                        }
                        participantJsons.add(participantJson)
                    }
                    // Sized to the filtered list so no resizing happens while wrapping each
                    // object.
                    val participantList: MutableList<Participant> = ArrayList<Participant>(participantJsons.size)
                    for (participantJson: JsonObject in participantJsons) {
                        participantList.add(Participant(query.context, participantJson))
                    }
                    // The loading flag is cleared before the callback is posted, so a handler that
                    // asks for the next page at once is not blocked by a stale flag.
                    query.setLoading(false)
                    run {
                        ThreadUtils.runOnThreadOption(handler, UrlListResultHandler(participantList))
                    }
                } else if (response is Response2.Failure) {
                    // Failure also clears the loading flag first, so the query can be retried
                    // after the error is reported.
                    query.setLoading(false)
                    run { ThreadUtils.runOnThreadOption(handler, UrlErrorHandler(response)) }
                }
            }
        }
    }
}
