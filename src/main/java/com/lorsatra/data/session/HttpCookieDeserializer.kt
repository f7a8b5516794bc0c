/*
 * Rebuilds a java.net.HttpCookie from the JSON object that HttpCookieSerializer writes, using the
 * same keys, with toDiscard feeding the discard flag. Each attribute is copied only when its key
 * holds a non-null value. A JSON null leaves the attribute null or falls back to a fixed default.
 * httpOnly is read only on Android N and later, the same check the serializer uses.
 */
package com.lorsatra.data.session

import android.os.Build

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.net.HttpCookie

class HttpCookieDeserializer : JsonDeserializer<HttpCookie> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): HttpCookie {
        val name = json.asJsonObject["name"]
        val value = json.asJsonObject["value"]
        // Name and value go through the constructor, and every other attribute is set afterwards
        // on the new cookie inside apply.
        return HttpCookie(if (name.isJsonNull) null else name.asString, if (value.isJsonNull) null else value.asString).apply {
            val domain = json.asJsonObject["domain"]
            this.domain = if (domain.isJsonNull) null else domain.asString
            val path = json.asJsonObject["path"]
            this.path = if (path.isJsonNull) null else path.asString
            // The isHttpOnly setter exists only from API 24, so older devices keep the cookie's
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val httpOnly = json.asJsonObject["httpOnly"]
                this.isHttpOnly = if (httpOnly.isJsonNull) true else httpOnly.asBoolean
            }
            val version = json.asJsonObject["version"]
            this.version = if (version.isJsonNull) 1 else version.asInt
            val maxAge = json.asJsonObject["maxAge"]
            // A null maxAge becomes -1, which HttpCookie treats as a cookie that is not kept
            // beyond the session instead of one expiring at a set age.
            this.maxAge = if (maxAge.isJsonNull) -1 else maxAge.asLong
            val comment = json.asJsonObject["comment"]
            this.comment = if (comment.isJsonNull) null else comment.asString
            val commentURL = json.asJsonObject["commentURL"]
            this.commentURL = if (commentURL.isJsonNull) null else commentURL.asString
            val portlist = json.asJsonObject["portlist"]
            this.portlist = if (portlist.isJsonNull) null else portlist.asString
            val secure = json.asJsonObject["secure"]
            this.secure = if (secure.isJsonNull) false else secure.asBoolean
            val discard = json.asJsonObject["toDiscard"]
            this.discard = if (discard.isJsonNull) false else discard.asBoolean
        }
    }
}
