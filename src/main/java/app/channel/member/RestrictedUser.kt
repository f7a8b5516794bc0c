/*
 * Models a channel member who carries restriction details, built from a JSON object plus a
 * RestrictionType and turned back into JSON or bytes. The companion's serializer handles both
 * directions. Its fromJson reads "restriction_type", falls back to MUTED and builds through
 * newInstance, while toJson and serialize reuse the instance's own toJson. buildFromSerializedData
 * turns bytes back into an instance through that same serializer.
 */
package app.channel.member

import app.callback.CacheClearCallbacks
import app.main.AppContext
import app.lifecycle.PollSerializer
import app.lifecycle.SerializerAdapter as SerializerProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

class RestrictedUser(context: AppContext, obj: JsonObject, restrictionType: RestrictionType) : app.channel.member.User2(context, obj) {
    /**
     * Built once at construction from the same JSON object the parent reads, so member fields and
     * restriction fields share one source.
     */
    val restrictionInfo: RestrictionInfo = RestrictionInfo.newInstance(obj, restrictionType)

    /**
     * Starts from the parent's JSON and lets restrictionInfo write its fields into that same
     * object, so the result holds both member and restriction data.
     */
    override fun toJson(): JsonObject = super.toJson().asJsonObject.apply {
        restrictionInfo.applyJson(this)
    }

    override fun toString(): String {
        return "RestrictedUser(" +
                "restrictionInfo=$restrictionInfo) ${super.toString()}"
    }

    override fun serialize(): ByteArray {
        return serializer.serialize(this)
    }

    internal class RestrictedUserSerializer : SerializerProvider<RestrictedUser>(serializer)

    companion object {
        /**
         * Returns null only when both decode attempts return null; the second call repeats the
         * decode with false as its extra argument.
         */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray): RestrictedUser? =
            serializer.deserialize(data) ?: serializer.deserialize(data, false)

        @JvmField
        val serializer = object : PollSerializer<RestrictedUser>() {
            // Any failure while reading the field is logged and swallowed, so a missing or
            // unreadable value still yields an instance.
            override fun fromJson(jsonObject: JsonObject): RestrictedUser {
                // Falls back to MUTED when the field is missing or can't be read as a RestrictionType.
                var restrictionType: RestrictionType? = null
                if (jsonObject.has("restriction_type")) {
                    try {
                        when (jsonObject["restriction_type"]) {
                            is JsonPrimitive -> {
                                val element: JsonElement = jsonObject["restriction_type"]
                                restrictionType = try {
                                    // kClass is always RestrictionType::class, so the when below
                                    // takes the RestrictionType branch.
                                    val kClass: KClass<*> = RestrictionType::class
                                    when (kClass) {
                                        Byte::class -> element.asByte as RestrictionType
                                        Short::class -> element.asShort as RestrictionType
                                        Int::class -> element.asInt as RestrictionType
                                        Long::class -> element.asLong as RestrictionType
                                        Float::class -> element.asFloat as RestrictionType
                                        Double::class -> element.asDouble as RestrictionType
                                        BigDecimal::class -> element.asBigDecimal as RestrictionType
                                        BigInteger::class -> element.asBigInteger as RestrictionType
                                        Char::class -> element.asCharacter as RestrictionType
                                        String::class -> element.asString as RestrictionType
                                        Boolean::class -> element.asBoolean as RestrictionType
                                        JsonObject::class -> element.asJsonObject as RestrictionType
                                        JsonPrimitive::class -> element.asJsonPrimitive as RestrictionType
                                        JsonArray::class -> element.asJsonArray as RestrictionType
                                        JsonNull::class -> element.asJsonNull as RestrictionType
                                        JsonElement::class -> element as RestrictionType
                                        // Matches the text against enum names ignoring case, e.g.
                                        // "banned" gives BANNED, while "1" or "kicked" gives null
                                        // and so MUTED later.
                                        RestrictionType::class -> RestrictionType.values().firstOrNull { it.name.equals(element.asString, ignoreCase = true) }
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    // Logs the value that could not be read, unless it is JSON
                                    // null.
                                    if (element !is JsonNull) {
                                        Logger2.dev("Json parse expected : " + RestrictionType::class.java.simpleName + ", actual: " + element)
                                    }
                                    null
                                }
                            }
                            is JsonObject -> restrictionType = jsonObject["restriction_type"] as RestrictionType
                            is JsonArray -> restrictionType = jsonObject["restriction_type"] as RestrictionType
                            else -> {}
                        }
                    } catch (e: Exception) {
                        // Catches anything the branches above throw, leaving restrictionType null.
                        Logger2.d(e)
                    }
                }

                // The Elvis fallback turns an absent or unmatched "restriction_type" into a MUTED
                // user.
                return newInstance(
                    obj = jsonObject,
                    restrictionType = restrictionType ?: RestrictionType.MUTED
                )
            }

            override fun toJson(instance: RestrictedUser): JsonObject {
                // Delegates to the instance so the serialized form matches RestrictedUser.toJson.
                return instance.toJson().asJsonObject
            }

        }

        /**
         * Supplies the context from the CacheClearCallbacks holder, so callers pass only the JSON
         * and the restriction type.
         */
        internal fun newInstance(obj: JsonObject, restrictionType: RestrictionType) : RestrictedUser {
            return RestrictedUser(CacheClearCallbacks.sendbirdChatMain.context, obj, restrictionType)
        }
    }
}
