/*
 * Turns a poll change-log response object into updated polls, deleted poll ids, a continuation
 * token and a has-more flag. The secondary constructor runs four companion parsers and passes
 * their results to the primary constructor. The two list parsers are lenient: a missing or
 * non-array field becomes an empty list, and unreadable elements are logged and skipped. The token
 * and the flag are required, and their parsers throw SendbirdMalformedDataException when the value
 * is absent or cannot be read. latestUpdatedTs is derived from the parsed polls and is read only
 * by toString.
 */
package sync

import app.json.messageBuilder
import app.main.AppContext
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import poll2.Poll

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean,
) {
    /**
     * Takes the largest non-null updatedAt among the polls, or 0 when there are no polls or none
     * has one; for example, updatedAt values 5, null and 9 give 9.
     */
    private val latestUpdatedTs: Long = updatedPolls.mapNotNull { it.updatedAt }.maxOrNull() ?: 0

    /**
     * Arguments are evaluated left to right, so every Poll is built before a bad "next" or
     * "has_more" throws, and a bad "next" throws before "has_more" is read.
     */
    constructor(context: AppContext, response: JsonObject) : this(
        parseUpdatedPolls(context, response),
        parseDeletedPollIds(response),
        parseNext(response),
        parseHasMore(response)
    )

    /**
     * Prints the whole poll and id lists, so the output grows with the size of the response.
     */
    override fun toString(): String {
        return "PollChangeLogsResult{" +
                "updatedPolls=$updatedPolls, " +
                "deletedPollIds=$deletedPollIds, " +
                "token='$token', " +
                "hasMore=$hasMore, " +
                "latestUpdatedTs=$latestUpdatedTs" +
                '}'
    }

    companion object {
        private fun parseUpdatedPolls(context: AppContext, response: JsonObject): List<Poll> {
            // A missing "updated" key is not an error here, unlike a missing "next" or "has_more".
            if (!response.has("updated")) return emptyList()

            val jsonArr = try {
                when (val value = response.get("updated")) {
                    is JsonArray -> value
                    // An object is not an array; the failing cast is logged below.
                    is JsonObject -> value as JsonArray
                    is JsonPrimitive -> {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $value")
                        null
                    }
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }

            // Elements that cannot be read as objects are dropped, and only non-null ones are
            // logged, so [{...}, null, 3] yields one Poll and one log line for 3; each object that
            // remains is handed to Poll.newInstance together with the context.
            return jsonArr
                ?.mapNotNull {
                    try {
                        it.asJsonObject
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $it")
                        }
                        null
                    }
                }
                ?.map { Poll.newInstance(context, it) }
                ?: emptyList()
        }

        private fun parseDeletedPollIds(response: JsonObject): List<Long> {
            // Like the "updated" field, a missing "deleted" key yields an empty list.
            if (!response.has("deleted")) return emptyList()

            val jsonArr = try {
                when (val value = response.get("deleted")) {
                    is JsonArray -> value
                    // An object is not an array; the failing cast is logged below.
                    is JsonObject -> value as JsonArray
                    is JsonPrimitive -> {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $value")
                        null
                    }
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }

            // Keeps only elements that convert with asLong, so [1, null, {}] yields [1] and logs
            // only the object.
            return jsonArr
                ?.mapNotNull {
                    try {
                        it.asLong
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev("Json parse expected : Long, actual: $it")
                        }
                        null
                    }
                }
                ?: emptyList()
        }

        /**
         * Returns the pagination token. A missing key, a JSON null, or a value that is neither a
         * primitive nor convertible all end at the throw below.
         */
        private fun parseNext(response: JsonObject): String {
            val next = if (response.has("next")) {
                try {
                    when (val value = response.get("next")) {
                        is JsonPrimitive -> try {
                            // A numeric primitive is also accepted here, because Gson returns its
                            // text as the string.
                            value.asString
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : String, actual: $value")
                            null
                        }
                        // Objects and arrays are not strings; the failing cast is logged below.
                        is JsonObject, is JsonArray -> value as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }

            // The thrown error is built from the expected type, the key and the full response.
            return next ?: throw SendbirdMalformedDataException(
                messageBuilder("String", "next", response)
            )
        }

        /**
         * Required the same way as "next": a missing key or a JSON null for "has_more" ends in a
         * throw rather than a default of false.
         */
        private fun parseHasMore(response: JsonObject): Boolean {
            val hasMore = if (response.has("has_more")) {
                try {
                    when (val value = response.get("has_more")) {
                        is JsonPrimitive -> try {
                            value.asBoolean
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : Boolean, actual: $value")
                            null
                        }
                        // Objects and arrays are not booleans; the failing cast is logged below.
                        is JsonObject, is JsonArray -> value as Boolean
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }

            return hasMore ?: throw SendbirdMalformedDataException(
                messageBuilder("Boolean", "has_more", response)
            )
        }
    }
}
