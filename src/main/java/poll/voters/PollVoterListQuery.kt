/*
 * Pages through the voters of one poll option, one request at a time. next() checks the channel
 * URL, claims the loading flag, and then either reports an empty list when no pages remain or
 * sends a PollOptionVotersRequest carrying the saved cursor token. handleResponse parses the reply
 * into users, stores the next cursor and hasNext, clears the flag and reports to the handler. The
 * loading flag and the cursor are the state shared between the two methods. Calls must be
 * sequential: a next() made while another is still pending is refused.
 */
package poll.voters

import android.text.TextUtils
import app.callback2.MemberListHandler
import app.channel.member.User2
import app.json.Response2
import app.json.ThreadUtils
import app.json.messageBuilder
import app.main.AppContext
import app.message.params.VoterListParams
import app.poll.request.PollOptionVotersRequest
import channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import java.util.concurrent.atomic.AtomicBoolean

class PollVoterListQuery(private val context: AppContext, params: VoterListParams) {
    val pollId: Long = params.pollId
    val pollOptionId: Long = params.pollOptionId
    val channelType: ChannelType = params.channelType
    val channelUrl: String = params.channelUrl
    val limit: Int = params.limit

    /**
     * Empty before the first page. After each parsed reply it holds the server's "next" value, or
     * empty when there is none.
     */
    private var nextToken: String = ""
    private val loading: AtomicBoolean = AtomicBoolean()

    /**
     * Starts true so the first next() always sends a request. It becomes false once a reply
     * carries no non-empty "next".
     */
    var hasNext: Boolean = true
        private set

    val isLoading: Boolean
        get() = loading.get()

    /**
     * On success the reply must contain a numeric vote_count and a voters array, or a
     * malformed-data exception goes to the handler instead. On success, parse error and Failure,
     * loading is cleared before the handler is called.
     */
    private fun handleResponse(handler: MemberListHandler, response: Response2<JsonObject>) {
        if (response is Response2.Success) {
            try {
                val jsonObject = response.value as JsonObject
                // A missing key, a non-numeric primitive, JSON null, an object or an array all end
                // as null here and trigger the malformed-data exception below.
                val voteCount: Long? = if (jsonObject.has("vote_count")) {
                    try {
                        when (val element = jsonObject.get("vote_count")) {
                            is JsonPrimitive -> try {
                                element.asLong
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                            // Objects and arrays fail this cast; the exception is logged below
                            is JsonObject, is JsonArray -> element as Long
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                if (voteCount == null) {
                    throw SendbirdMalformedDataException(messageBuilder("Long", "vote_count", jsonObject))
                }

                // A primitive fails asJsonArray and is logged. Any non-array value ends as null
                // and triggers the exception below.
                val votersArray: JsonArray? = if (jsonObject.has("voters")) {
                    try {
                        when (val element = jsonObject.get("voters")) {
                            is JsonPrimitive -> try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                null
                            }
                            // Fails the cast; the exception is logged below
                            is JsonObject -> element as JsonArray
                            is JsonArray -> element
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                if (votersArray == null) {
                    throw SendbirdMalformedDataException(messageBuilder(JsonArray::class.java.simpleName, "voters", jsonObject))
                }
                val voters = arrayListOf<User2>()
                // Entries that are not objects are skipped silently, so the result can hold fewer
                // users than the array has entries.
                votersArray.forEach {
                    if (it is JsonObject) {
                        voters.add(User2(context, it))
                    }
                }

                // A missing "next", a JSON null, an object or an array is treated as the end of
                // the list, not as an error. A numeric primitive is read as its string form.
                val next: String? = if (jsonObject.has("next")) {
                    try {
                        when (val element = jsonObject.get("next")) {
                            is JsonPrimitive -> try {
                                element.asString
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : String, actual: $element")
                                null
                            }
                            // Objects and arrays fail this cast; the exception is logged below
                            is JsonObject, is JsonArray -> element as String
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                // For example, a reply with next "abc" leaves hasNext true, and the next call
                // sends "abc". An absent or empty next sets hasNext false, so the following call
                // answers with an empty list.
                nextToken = next ?: ""
                hasNext = nextToken.isNotEmpty()
                // Cleared before dispatch, so the handler is free to call next() again.
                loading.set(false)
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(voters, null)
                }
            } catch (e: SendbirdException) {
                loading.set(false)
                ThreadUtils.runOnThreadOption(handler) {
                    it.onResult(null, e)
                }
            }
        } else if (response is Response2.Failure) {
            loading.set(false)
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(null, response.e)
            }
        }
    }

    fun next(handler: MemberListHandler) {
        // This check runs before the flag is claimed, so the rejection leaves loading untouched.
        if (TextUtils.isEmpty(channelUrl)) {
            ThreadUtils.runOnThreadOption(handler) {
                val e = SendbirdInvalidArgumentsException("channelUrl should be non-empty")
                Logger2.w(e.message)
                it.onResult(null, e)
            }
            return
        }

        // getAndSet claims the flag atomically. If it was already set, a request is pending, and
        // this call is rejected without clearing the flag that belongs to that request.
        if (loading.getAndSet(true)) {
            ThreadUtils.runOnThreadOption(handler) {
                val e = SendbirdQueryInProgressException()
                Logger2.w(e.message)
                it.onResult(null, e)
            }
            return
        }

        // When the query is exhausted, the claim is released and an empty list is reported with no
        // error.
        if (!hasNext) {
            loading.set(false)
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(emptyList(), null)
            }
            return
        }

        // The stored cursor selects the page; it is empty for the first one.
        val request = PollOptionVotersRequest(pollId, pollOptionId, channelType, channelUrl, nextToken, limit, context.currentUser)
        context.requestQueue.send(request) {
                response: Response2<JsonObject> -> handleResponse(handler, response)
        }
    }
}
