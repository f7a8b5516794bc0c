package app.auth.subscription

import app.callback.UserListCallback
import app.channel.member.User2
import app.collections.CollectionUtils3
import app.json.Response2
import app.json.ThreadUtils
import app.query.ErrorResultHandler2
import app.query.FilteredUserListQuery
import app.query.ListResultHandler2
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

// Handles a user-list response: reads the next token and the users from the JSON and passes the
// results on to the callback.
@Suppress("NAME_SHADOWING", "unused", "UNUSED_EXPRESSION")
abstract class UserListResponseHandler {
    private class UserListResponseHandler {
        val query: FilteredUserListQuery
        val callback: UserListCallback

        private fun onResponseReceived(response: Response2<JsonObject>) {
            if (response is Response2.Success) {
                val resultObject: JsonObject? = response.value
                // A missing, JSON-null or unreadable "next" all end as the empty string through
                // the elvis below, so nextToken is never null after a success.
                val token: String = (if (resultObject != null && resultObject.has("next")) {
                    try {
                        val element = resultObject["next"]
                        if (element is JsonPrimitive) {
                            val nextElement: JsonElement = resultObject["next"]
                            // Reads the primitive as the wanted type; a mismatch is logged and gives null.
                            try {
                                // The target is fixed to String, so only the String branch can
                                // run; the other branches keep the same shape as the readers for
                                // "users" and each user.
                                val targetClass: KClass<*> = String::class
                                when (targetClass) {
                                    Byte::class -> nextElement.asByte as String
                                    Short::class -> nextElement.asShort as String
                                    Int::class -> nextElement.asInt as String
                                    Long::class -> nextElement.asLong as String
                                    Float::class -> nextElement.asFloat as String
                                    Double::class -> nextElement.asDouble as String
                                    BigDecimal::class -> (nextElement.asBigDecimal ?: null) as String
                                    BigInteger::class -> (nextElement.asBigInteger ?: null) as String
                                    Char::class -> nextElement.asCharacter as String
                                    String::class -> (nextElement.asString ?: null) as String
                                    Boolean::class -> nextElement.asBoolean as String
                                    JsonObject::class -> (nextElement.asJsonObject ?: null) as String
                                    JsonPrimitive::class -> (nextElement.asJsonPrimitive ?: null) as String
                                    JsonArray::class -> (nextElement.asJsonArray ?: null) as String
                                    JsonNull::class -> (nextElement.asJsonNull ?: null) as String
                                    JsonElement::class -> nextElement as String
                                    else -> null
                                }
                            } catch (ex: Exception) {
                                // A JSON null "next" is treated as normal and is not logged.
                                if (nextElement !is JsonNull) {
                                    Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: $nextElement")
                                }
                                null
                            }
                        } else if (element is JsonObject) {
                            // A JsonObject is not a String, so this cast throws; the outer catch
                            // logs it and the token becomes "".
                            resultObject["next"] as String
                        } else if (element is JsonArray) {
                            resultObject["next"] as String
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Any error while reading "next" is logged and treated as no token, which
                        // ends paging.
                        Logger2.d(e)
                        null
                    }
                } else null) ?: ""
                query.nextToken = token
                // An empty token is read as the last page, so hasNext only ever turns false here
                // and is never set back to true.
                if (token.isEmpty()) {
                    query.hasNext = false
                }
                val array = JsonArray()
                val usersIter: Iterator<JsonElement> =
                    ((if (resultObject != null && resultObject.has("users")) {
                        try {
                            val element = resultObject["users"]
                            // Only the JsonArray branch can run here; asJsonArray on a primitive
                            // throws, which the inner catch turns into null and so into the empty
                            // array.
                            if (element is JsonPrimitive) {
                                val usersElement: JsonElement = resultObject["users"]
                                try {
                                    val targetClass: KClass<*> = JsonArray::class
                                    when (targetClass) {
                                        Byte::class -> usersElement.asByte as JsonArray
                                        Short::class -> usersElement.asShort as JsonArray
                                        Int::class -> usersElement.asInt as JsonArray
                                        Long::class -> usersElement.asLong as JsonArray
                                        Float::class -> usersElement.asFloat as JsonArray
                                        Double::class -> usersElement.asDouble as JsonArray
                                        BigDecimal::class -> (usersElement.asBigDecimal ?: null) as JsonArray
                                        BigInteger::class -> (usersElement.asBigInteger ?: null) as JsonArray
                                        Char::class -> usersElement.asCharacter as JsonArray
                                        String::class -> (usersElement.asString ?: null) as JsonArray
                                        Boolean::class -> usersElement.asBoolean as JsonArray
                                        JsonObject::class -> (usersElement.asJsonObject ?: null) as JsonArray
                                        JsonPrimitive::class -> (usersElement.asJsonPrimitive ?: null) as JsonArray
                                        JsonArray::class -> (usersElement.asJsonArray ?: null) as JsonArray
                                        JsonNull::class -> (usersElement.asJsonNull ?: null) as JsonArray
                                        JsonElement::class -> usersElement as JsonArray
                                        else -> null
                                    }
                                } catch (ex: Exception) {
                                    if (usersElement !is JsonNull) {
                                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $usersElement")
                                    }
                                    null
                                }
                            } else if (element is JsonObject) {
                                // A JsonObject is not a JsonArray, so this cast throws and the
                                // outer catch logs it, leaving the empty array.
                                resultObject["users"] as JsonArray
                            } else if (element is JsonArray) {
                                resultObject["users"] as JsonArray
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                            null
                        }
                    } else null) ?: array).iterator()
                val users: MutableList<JsonObject> = ArrayList<JsonObject>()
                // Entries that are not objects are dropped one by one, so one bad entry does not
                // fail the whole page; {"users":[{...}, 5, null]} keeps only the first entry.
                while (usersIter.hasNext()) {
                    val json: JsonElement = usersIter.next()
                    val userElement = json
                    val json2: JsonObject? =
                        try {
                            val targetClass: KClass<*> = JsonObject::class
                            when (targetClass) {
                                Byte::class -> userElement.asByte as JsonObject
                                Short::class -> userElement.asShort as JsonObject
                                Int::class -> userElement.asInt as JsonObject
                                Long::class -> userElement.asLong as JsonObject
                                Float::class -> userElement.asFloat as JsonObject
                                Double::class -> userElement.asDouble as JsonObject
                                BigDecimal::class -> (userElement.asBigDecimal ?: null) as JsonObject
                                BigInteger::class -> (userElement.asBigInteger ?: null) as JsonObject
                                Char::class -> userElement.asCharacter as JsonObject
                                String::class -> (userElement.asString ?: null) as JsonObject
                                Boolean::class -> userElement.asBoolean as JsonObject
                                JsonObject::class -> (userElement.asJsonObject ?: null) as JsonObject
                                JsonPrimitive::class -> (userElement.asJsonPrimitive ?: null) as JsonObject
                                JsonArray::class -> (userElement.asJsonArray ?: null) as JsonObject
                                JsonNull::class -> (userElement.asJsonNull ?: null) as JsonObject
                                JsonElement::class -> userElement as JsonObject
                                else -> null
                            }
                        } catch (ex: Exception) {
                            // JSON null entries are skipped without a log line, while other
                            // mismatches are logged through dev.
                            if (userElement !is JsonNull) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $userElement")
                            }
                            null
                        }
                    if (json2 != null) users.add(json2)
                }
                val users2: MutableList<User2> =
                    ArrayList<User2>(CollectionUtils3.collectionSizeOrDefault(
                        users,
                        10
                    ))
                val userIterator: Iterator<JsonObject> = users.iterator()
                while (userIterator.hasNext()) {
                    val json: JsonObject = userIterator.next()
                    // Each user is built with the query's context, in the same order as the
                    // response array.
                    users2.add(User2(query.context, json))
                }
                // Loading is cleared before the callback is posted on both paths, so the callback
                // can start the next page at once.
                query.loading = false
                ThreadUtils.runOnThreadOption(
                    callback,
                    ListResultHandler2(users2)
                )
            } else if (response is Response2.Failure) {
                query.loading = false
                ThreadUtils.runOnThreadOption(
                    callback,
                    ErrorResultHandler2(response)
                )
            }
        }

        private constructor(query: FilteredUserListQuery, callback: UserListCallback) {
            this.query = query
            this.callback = callback
        }
    }
}
