/*
 * Models one reader's read position in a channel as a user plus a timestamp, with an optional
 * channel URL and type, and builds it from a Gson JsonObject. The companion's create reads the
 * "user", "ts", "channel_url" and "channel_type" members in that order. Each member goes through
 * the same nested try/catch block, which yields null when the member is absent, JSON null or
 * unreadable. A missing user or timestamp makes create return null, and later members are then not
 * read. A missing URL becomes an empty string and a missing type becomes the group channel type's
 * value, while equality and hashing ignore the channel type.
 */
package channel

import app.channel.member.User2
import app.json.HashUtils
import app.main.AppContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

public class ReadStatus @JvmOverloads internal constructor(public val reader: User2, public val timestamp: Long, internal val channelUrl: String? = null, internal val channelType: String? = null) {
  override fun hashCode(): Int {
    // Hashes exactly the three fields that equals compares, so equal instances share a hash code;
    // channelType is left out of both.
    return HashUtils.generateHashCode(this.channelUrl, this.timestamp, this.reader)
  }

  override fun equals(other: Any?): Boolean {
    // Requires the exact runtime class, so null or an object of any other type returns false.
    if (other != null && other.javaClass == ReadStatus::class.java) {
      val readStatus: ReadStatus = other as ReadStatus
      // Example: two statuses for the same reader at timestamp 100 in the same channel URL are
      // equal even if one has channelType null and the other a group type.
      if (this.channelUrl == readStatus.channelUrl && this.timestamp == readStatus.timestamp && this.reader == readStatus.reader) {
        return true
      }
    }
    return false
  }

  public override fun toString(): String {
    // channelUrl and channelType are wrapped in single quotes, and a null one prints as 'null'.
    return "ReadStatus{reader=" + this.reader + ", timestamp=" + this.timestamp + ", channelUrl='" + this.channelUrl + '\'' + ", channelType='" + this.channelType + '\'' + '}'
  }

  public companion object {
    /**
     * Returns null when user or ts cannot be read; otherwise the result always has non-null
     * channelUrl and channelType. Parse errors are logged and swallowed rather than thrown to the
     * caller.
     */
    internal fun create(context: AppContext, obj: JsonObject): ReadStatus? {
      // Primitive values are converted by the expected type; any mismatch ends in a failed cast and null.
      val userObject: JsonObject? = if (obj.has("user")) {
        // Any exception raised while reading or casting this member is logged through Logger2.d
        // and becomes null, so a malformed user never escapes create as an exception.
        try {
          val element = obj.get("user")
          if (element is JsonPrimitive) {
            val value: JsonElement = obj.get("user")
            try {
              // The target class is fixed, so only the JsonObject branch of this when runs; for a
              // primitive element asJsonObject throws and the inner catch returns null.
              val kClass: KClass<*> = JsonObject::class
              when (kClass) {
                Byte::class -> value.asByte as JsonObject
                Short::class -> value.asShort as JsonObject
                Int::class -> value.asInt as JsonObject
                Long::class -> value.asLong as JsonObject
                Float::class -> value.asFloat as JsonObject
                Double::class -> value.asDouble as JsonObject
                BigDecimal::class -> value.asBigDecimal as JsonObject
                BigInteger::class -> value.asBigInteger as JsonObject
                Char::class -> value.asCharacter as JsonObject
                String::class -> value.asString as JsonObject
                Boolean::class -> value.asBoolean as JsonObject
                JsonObject::class -> value.asJsonObject as JsonObject
                JsonPrimitive::class -> value.asJsonPrimitive as JsonObject
                JsonArray::class -> value.asJsonArray as JsonObject
                JsonNull::class -> value.asJsonNull as JsonObject
                JsonElement::class -> value as JsonObject
                else -> null
              }
            } catch (e: Exception) {
              // Logs the offending value for developer diagnostics before giving up on this
              // member.
              if (value !is JsonNull) {
                Logger2.dev("Json parse expected : " + JsonObject::class.java.simpleName + ", actual: " + value)
              }
              null
            }
          } else if (element is JsonObject) {
            // An object member has the expected shape and is taken as the user payload.
            obj.get("user") as JsonObject
          } else if (element is JsonArray) {
            obj.get("user") as JsonObject
          } else {
            // Any other element, such as a JSON null stored under the key, falls through to null.
            null
          }
        } catch (e: Exception) {
          Logger2.d(e)
          null
        }
      } else {
        null
      }

      // Without a reader no ReadStatus is built, and ts, channel_url and channel_type are not
      // read.
      if (userObject == null) {
        return null
      }

      // Built before ts is parsed, so a User2 is constructed even when ts later turns out to be
      // missing and create returns null.
      val user: User2 = User2(context, userObject)
      val ts: Long? = if (obj.has("ts")) {
        try {
          val element = obj.get("ts")
          if (element is JsonPrimitive) {
            val value: JsonElement = obj.get("ts")
            try {
              // Only the Long branch runs. A numeric primitive is converted by Gson's asLong, so
              // 42 stays 42 and the string "42" parses to 42, while a non-numeric string throws
              // and yields null.
              val kClass: KClass<*> = Long::class
              when (kClass) {
                Byte::class -> value.asByte as Long
                Short::class -> value.asShort as Long
                Int::class -> value.asInt as Long
                Long::class -> value.asLong
                Float::class -> value.asFloat as Long
                Double::class -> value.asDouble as Long
                BigDecimal::class -> value.asBigDecimal as Long
                BigInteger::class -> value.asBigInteger as Long
                Char::class -> value.asCharacter as Long
                String::class -> value.asString as Long
                Boolean::class -> value.asBoolean as Long
                JsonObject::class -> value.asJsonObject as Long
                JsonPrimitive::class -> value.asJsonPrimitive as Long
                JsonArray::class -> value.asJsonArray as Long
                JsonNull::class -> value.asJsonNull as Long
                JsonElement::class -> value as Long
                else -> null
              }
            } catch (e: Exception) {
              // Same diagnostic as for user, naming Long as the expected type.
              if (value !is JsonNull) {
                Logger2.dev("Json parse expected : " + "Long" + ", actual: " + value)
              }
              null
            }
          } else if (element is JsonObject) {
            obj.get("ts") as Long
          } else if (element is JsonArray) {
            obj.get("ts") as Long
          } else {
            null
          }
        } catch (e: Exception) {
          Logger2.d(e)
          null
        }
      } else {
        null
      }

      // A missing or unreadable ts rejects the whole record, even though a user was already
      // parsed.
      if (ts == null) {
        return null
      }

      val timestampValue: Long = ts
      val parsedUrl: String? = if (obj.has("channel_url")) {
        try {
          val element = obj.get("channel_url")
          if (element is JsonPrimitive) {
            val value: JsonElement = obj.get("channel_url")
            try {
              // With String fixed as the target, asString renders any primitive as text, so a
              // numeric channel_url of 5 becomes "5".
              val kClass: KClass<*> = String::class
              when (kClass) {
                Byte::class -> value.asByte as String
                Short::class -> value.asShort as String
                Int::class -> value.asInt as String
                Long::class -> value.asLong as String
                Float::class -> value.asFloat as String
                Double::class -> value.asDouble as String
                BigDecimal::class -> value.asBigDecimal as String
                BigInteger::class -> value.asBigInteger as String
                Char::class -> value.asCharacter as String
                String::class -> value.asString as String
                Boolean::class -> value.asBoolean as String
                JsonObject::class -> value.asJsonObject as String
                JsonPrimitive::class -> value.asJsonPrimitive as String
                JsonArray::class -> value.asJsonArray as String
                JsonNull::class -> value.asJsonNull as String
                JsonElement::class -> value as String
                else -> null
              }
            } catch (e: Exception) {
              if (value !is JsonNull) {
                Logger2.dev("Json parse expected : " + "String" + ", actual: " + value)
              }
              null
            }
          } else if (element is JsonObject) {
            obj.get("channel_url") as String
          } else if (element is JsonArray) {
            obj.get("channel_url") as String
          } else {
            null
          }
        } catch (e: Exception) {
          Logger2.d(e)
          null
        }
      } else {
        null
      }

      // An absent, JSON null or unreadable channel_url becomes an empty string, so the result's
      // channelUrl is never null.
      val url: String = if (parsedUrl == null) "" else parsedUrl

      // Computed up front as the fallback for when channel_type yields nothing.
      val defaultType: String = ChannelType.GROUP.value
      // Read the same way as channel_url, so a primitive is turned into its string form.
      val parsedType: String? = if (obj.has("channel_type")) {
        try {
          val element = obj.get("channel_type")
          if (element is JsonPrimitive) {
            val value: JsonElement = obj.get("channel_type")
            try {
              val kClass: KClass<*> = String::class
              when (kClass) {
                Byte::class -> value.asByte as String
                Short::class -> value.asShort as String
                Int::class -> value.asInt as String
                Long::class -> value.asLong as String
                Float::class -> value.asFloat as String
                Double::class -> value.asDouble as String
                BigDecimal::class -> value.asBigDecimal as String
                BigInteger::class -> value.asBigInteger as String
                Char::class -> value.asCharacter as String
                String::class -> value.asString as String
                Boolean::class -> value.asBoolean as String
                JsonObject::class -> value.asJsonObject as String
                JsonPrimitive::class -> value.asJsonPrimitive as String
                JsonArray::class -> value.asJsonArray as String
                JsonNull::class -> value.asJsonNull as String
                JsonElement::class -> value as String
                else -> null
              }
            } catch (e: Exception) {
              if (value !is JsonNull) {
                Logger2.dev("Json parse expected : " + "String" + ", actual: " + value)
              }
              null
            }
          } else if (element is JsonObject) {
            obj.get("channel_type") as String
          } else if (element is JsonArray) {
            obj.get("channel_type") as String
          } else {
            null
          }
        } catch (e: Exception) {
          Logger2.d(e)
          null
        }
      } else {
        null
      }

      // Same fallback pattern as the URL: any null outcome becomes the group type's value.
      val type: String = if (parsedType == null) defaultType else parsedType

      // Both optional fields are passed explicitly, so the constructor's null defaults never apply
      // on this path.
      return ReadStatus(user, timestampValue, url, type)
    }
  }
}
