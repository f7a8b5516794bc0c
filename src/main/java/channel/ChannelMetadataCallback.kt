/*
 * Turns a server response carrying channel metadata into a string map, stores it on the channel,
 * and reports the result to an optional handler. onResult picks one of four branches by mode, and
 * every branch runs the same sequence: read "metadata" as a JSON object, convert each entry to a
 * string, read "ts" as a long, call upsertMetadata on the channel, refresh the channel cache when
 * the channel supports it, then call the handler with the map. A Failure response skips all of
 * that and passes its error to the handler with a null map. A missing or unreadable "ts" throws
 * SendbirdMalformedDataException out of onResult, so in that case the channel is not updated and
 * the handler is not called.
 */
package channel

import app.callback2.ResponseHandler
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import transport.ResultCallback
import app.json.Response2
import app.json.messageBuilder
import app.json.putIfNonNull
import app.json.runOnThreadOption

/**
 * Holds the channel to update, the possibly null handler that receives the outcome, and mode,
 * which only selects which of the branches below runs.
 */
internal class ChannelMetadataCallback(
    private val channel: BaseChannel,
    private val handler: ResponseHandler?,
    private val mode: Int,
) : ResultCallback<Response2<JsonObject>> {
    
    override fun onResult(response: Response2<JsonObject>) {
        // Modes 0, 1 and 2 go to the three private methods, and any other value runs the inline
        // copy of the same steps. A change to the parsing therefore has to be made in all four
        // places to keep the modes consistent.
        when (mode) {
            0 -> applyMetadataFirst(response)
            1 -> applyMetadataSecond(response)
            2 -> applyMetadataThird(response)
            else -> {
                when (response) {
                    is Response2.Success -> {
                        val obj = response.value

                        // A missing "metadata" key, or one holding JSON null, leaves
                        // metadataObject null. A primitive reaches asJsonObject, which Gson
                        // rejects for anything but an object, so it is logged and also yields
                        // null.
                        val metadataObject: JsonObject? = if (obj.has("metadata")) {
                            try {
                                when (val element = obj.get("metadata")) {
                                    is JsonPrimitive -> try {
                                        element.asJsonObject
                                    } catch (e: Exception) {
                                        Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                        null
                                    }
                                    // an array fails this cast and is logged below
                                    is JsonObject, is JsonArray -> element as JsonObject
                                    else -> null
                                }
                            } catch (e: Exception) {
                                Logger2.d(e)
                                null
                            }
                        } else {
                            null
                        }
                        // Falling back to an empty object means that a response without usable
                        // metadata still goes on and upserts an empty map instead of failing.
                        val metadata = metadataObject ?: JsonObject()

                        // LinkedHashMap keeps the entries in the order Gson iterates the JSON
                        // object, which is the order the keys appeared in the response.
                        val map = LinkedHashMap<String, String>()
                        for ((key, element) in metadata.entrySet()) {
                            // asString accepts strings, numbers and booleans. For example,
                            // {"a":"x","b":3,"c":null} gives a="x" and b="3". For c, asString
                            // throws and the value ends as null without a log line, because JSON
                            // null is not reported. Nested objects also throw, and they are
                            // logged.
                            val value: String? = try {
                                element.asString
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : String, actual: $element")
                                }
                                null
                            }
                            // putIfNonNull is called for every key, including keys whose
                            // conversion above produced null.
                            map.putIfNonNull(key, value)
                        }

                        // As with metadata, a missing "ts" or a JSON null under it gives null
                        // here. A primitive string such as "123" parses to 123, while "abc" fails
                        // to parse and is logged.
                        val ts: Long? = if (obj.has("ts")) {
                            try {
                                when (val element = obj.get("ts")) {
                                    is JsonPrimitive -> try {
                                        element.asLong
                                    } catch (e: Exception) {
                                        Logger2.dev("Json parse expected : Long, actual: $element")
                                        null
                                    }
                                    // objects and arrays fail this cast and are logged below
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

                        // Unlike metadata, the timestamp is required. Without it the exception
                        // propagates out of onResult, no upsert happens, and this callback never
                        // invokes the handler.
                        if (ts == null) {
                            throw SendbirdMalformedDataException(messageBuilder("Long", "ts", obj))
                        }

                        // The timestamp goes to upsertMetadata together with the map. The cache
                        // write and the handler call both come after this call.
                        channel.upsertMetadata(map, ts)

                        // The cache is refreshed only for channels that report cache support. The
                        // true argument is passed unchanged in every branch.
                        if (channel.isChannelCacheSupported) {
                            channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                        }

                        // The handler receives the same map instance that was given to
                        // upsertMetadata, with a null error.
                        runOnThreadOption(handler) { it.onResult(map, null) }
                    }
                    is Response2.Failure -> {
                        // On failure the handler gets a null map and the response's error, and
                        // neither the channel nor the cache is touched.
                        runOnThreadOption(handler) { it.onResult(null, response.e) }
                    }
                }
            }
        }

    }
    
    /**
     * Mode 0 path. It runs the same parsing, upsert, cache and callback steps as the inline branch
     * in onResult.
     */
    private fun applyMetadataFirst(response: Response2<JsonObject>) {
        when (response) {
            is Response2.Success -> {
                val obj = response.value

                val metadataObject: JsonObject? = if (obj.has("metadata")) {
                    try {
                        when (val element = obj.get("metadata")) {
                            is JsonPrimitive -> try {
                                // Primitives always land in this logging branch, because
                                // asJsonObject only succeeds on a JsonObject.
                                element.asJsonObject
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                            // an array fails this cast and is logged below
                            is JsonObject, is JsonArray -> element as JsonObject
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                // From here on, only the key set of this object matters, and an empty object
                // simply produces an empty map.
                val metadata = metadataObject ?: JsonObject()

                val map = LinkedHashMap<String, String>()
                // Each entry is converted on its own, so one bad value drops only its own key and
                // the loop carries on with the rest.
                for ((key, element) in metadata.entrySet()) {
                    val value: String? = try {
                        element.asString
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $element")
                        }
                        null
                    }
                    map.putIfNonNull(key, value)
                }

                val ts: Long? = if (obj.has("ts")) {
                    try {
                        when (val element = obj.get("ts")) {
                            is JsonPrimitive -> try {
                                // A decimal number such as 12.7 under "ts" is read as a Number and
                                // converted to a long, which truncates it to 12.
                                element.asLong
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                            // objects and arrays fail this cast and are logged below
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

                // This check runs before upsertMetadata, so a response with valid metadata but no
                // timestamp leaves the channel's metadata unchanged.
                if (ts == null) {
                    throw SendbirdMalformedDataException(messageBuilder("Long", "ts", obj))
                }

                channel.upsertMetadata(map, ts)

                if (channel.isChannelCacheSupported) {
                    channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                }

                // Success reaches the handler only after the channel update and the optional cache
                // refresh have both returned.
                runOnThreadOption(handler) { it.onResult(map, null) }
            }
            is Response2.Failure -> {
                runOnThreadOption(handler) { it.onResult(null, response.e) }
            }
        }
    }
    
    /**
     * Mode 1 path. It matches applyMetadataFirst step for step, and only the map is named result.
     */
    private fun applyMetadataSecond(response: Response2<JsonObject>) {
        when (response) {
            is Response2.Success -> {
                val obj = response.value

                val metadataObject: JsonObject? = if (obj.has("metadata")) {
                    try {
                        when (val element = obj.get("metadata")) {
                            is JsonPrimitive -> try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                            // an array fails this cast and is logged below
                            is JsonObject, is JsonArray -> element as JsonObject
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                val metadata = metadataObject ?: JsonObject()

                // result becomes the map given to the handler, built only from entries whose value
                // converted to a string.
                val result = LinkedHashMap<String, String>()
                for ((key, element) in metadata.entrySet()) {
                    val value: String? = try {
                        element.asString
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $element")
                        }
                        null
                    }
                    result.putIfNonNull(key, value)
                }

                // The outer catch around the when handles the casts for objects and arrays. The
                // inner catch handles primitives that are not numeric.
                val ts: Long? = if (obj.has("ts")) {
                    try {
                        when (val element = obj.get("ts")) {
                            is JsonPrimitive -> try {
                                element.asLong
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                            // objects and arrays fail this cast and are logged below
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

                // A present but non-numeric "ts" reaches this throw too, after being logged above.
                if (ts == null) {
                    throw SendbirdMalformedDataException(messageBuilder("Long", "ts", obj))
                }

                // result is both stored on the channel and sent to the handler, so anything that
                // later mutates it affects both.
                channel.upsertMetadata(result, ts)

                if (channel.isChannelCacheSupported) {
                    channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                }

                runOnThreadOption(handler) { it.onResult(result, null) }
            }
            is Response2.Failure -> {
                // No parsing happens on failure. The response's error is forwarded as is.
                runOnThreadOption(handler) { it.onResult(null, response.e) }
            }
        }
    }
    
    /**
     * Mode 2 path, reached only when mode equals 2. Its steps match applyMetadataSecond.
     */
    private fun applyMetadataThird(response: Response2<JsonObject>) {
        when (response) {
            is Response2.Success -> {
                val obj = response.value

                val metadataObject: JsonObject? = if (obj.has("metadata")) {
                    try {
                        when (val element = obj.get("metadata")) {
                            is JsonPrimitive -> try {
                                element.asJsonObject
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                            // an array fails this cast and is logged below
                            is JsonObject, is JsonArray -> element as JsonObject
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }
                // An absent or non-object "metadata" leads to an empty result here, not to an
                // error.
                val metadata = metadataObject ?: JsonObject()

                val result = LinkedHashMap<String, String>()
                for ((key, element) in metadata.entrySet()) {
                    val value: String? = try {
                        element.asString
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $element")
                        }
                        null
                    }
                    // Keys skipped here are simply absent from result. The rest keep their
                    // response order.
                    result.putIfNonNull(key, value)
                }

                val ts: Long? = if (obj.has("ts")) {
                    try {
                        when (val element = obj.get("ts")) {
                            is JsonPrimitive -> try {
                                element.asLong
                            } catch (e: Exception) {
                                Logger2.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                            // objects and arrays fail this cast and are logged below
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

                if (ts == null) {
                    // messageBuilder receives the expected type "Long", the field name "ts" and
                    // the whole response object to build the exception message.
                    throw SendbirdMalformedDataException(messageBuilder("Long", "ts", obj))
                }

                channel.upsertMetadata(result, ts)

                if (channel.isChannelCacheSupported) {
                    // The channel object passed to the cache is the same one whose upsertMetadata
                    // call just ran.
                    channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                }

                // The handler call is wrapped in runOnThreadOption, which is handed the possibly
                // null handler.
                runOnThreadOption(handler) { it.onResult(result, null) }
            }
            is Response2.Failure -> {
                // As in every branch, a Failure response leaves the channel and cache alone and
                // forwards only the error.
                runOnThreadOption(handler) { it.onResult(null, response.e) }
            }
        }
    }
    
}
