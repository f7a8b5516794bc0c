package app.lifecycle

import android.util.Base64
import app.callback.CacheClearCallbacks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlin.experimental.xor
import logging2.Logger2

abstract class PollSerializer<T> {

    /** Null when the object does not describe a [T] (BaseChannel answers null without a channel type). */
    abstract fun fromJson(jsonObject: JsonObject): T?

    abstract fun toJson(instance: T): JsonObject

    /**
     * Returns null for null input or any decode or parse failure. Exceptions from fromJson are not
     * caught.
     */
    fun deserialize(byteArray: ByteArray?, masked: Boolean = true): T? {
        var jsonObject: JsonObject? = null

        if (byteArray != null) {
            try {
                // masked 이면 각 바이트를 index 로 xor 해서 마스크를 푼 뒤 Base64 디코딩
                var data = if (masked) byteArray.mapIndexed { index, byte -> byte xor (index and 0xFF).toByte() }.toByteArray() else byteArray.clone()
                data = Base64.decode(data, Base64.DEFAULT)

                // Decodes with the platform default charset.
                jsonObject = JsonParser.parseString(String(data)).asJsonObject
            } catch (e: IllegalArgumentException) {
                Logger2.w(e)
            } catch (e: JsonSyntaxException) {
                Logger2.w(e)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }

        if (jsonObject != null) {
            return fromJson(jsonObject)
        } else {
            return null
        }
    }

    fun serialize(instance: T): ByteArray {
        // sdk 버전을 넣은 JSON 을 Base64 인코딩한 뒤 각 바이트를 index 로 xor 해서 마스크한다.
        return toJson(instance).also {
            // Adds "version" to the object that toJson returned, so the output always carries it.
            it.addProperty("version", CacheClearCallbacks.getSdkVersion())
        }.toString()
            .toByteArray()
            .let { Base64.encode(it, Base64.DEFAULT) }
            .mapIndexed { index, byte -> byte xor (index and 0xFF).toByte() }
            .toByteArray()
    }
}
