/*
 * Rebuilds a java.net.HttpCookie from a JSON object that uses the same key names
 * HttpCookieSerializer writes. Gson calls deserialize, which constructs the cookie from name and
 * value and then copies each remaining attribute through a private getter. Each getter reads one
 * key and replaces a JSON null with a default: null for strings, true for httpOnly, -1 for maxAge,
 * false for secure and toDiscard, and 1 for version.
 */
package com.lorsatra.wplay.model.serializer

import android.os.Build
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.net.HttpCookie

class HttpCookieDeserializer : JsonDeserializer<HttpCookie> {

    private fun getComment(json: JsonElement): String? {
        val obj = json.asJsonObject.get("comment")
        return if (obj.isJsonNull) null else obj.asString
    }

    private fun getCommentURL(json: JsonElement): String? {
        val obj = json.asJsonObject.get("commentURL")
        return if (obj.isJsonNull) null else obj.asString
    }

    private fun getDomain(json: JsonElement): String? {
        val obj = json.asJsonObject.get("domain")
        return if (obj.isJsonNull) null else obj.asString
    }

    /**
     * A JSON null here yields true, so a stored null makes the cookie HttpOnly rather than leaving
     * the flag off.
     */
    private fun getHttpOnly(json: JsonElement): Boolean {
        val obj = json.asJsonObject.get("httpOnly")
        return if (obj.isJsonNull) true else obj.asBoolean
    }

    /**
     * -1 is HttpCookie's value for no max age, meaning the cookie lasts only until the browser
     * session ends.
     */
    private fun getMaxAge(json: JsonElement): Long {
        val obj = json.asJsonObject.get("maxAge")
        return if (obj.isJsonNull) -1 else obj.asLong
    }

    private fun getName(json: JsonElement): String? {
        val obj = json.asJsonObject.get("name")
        return if (obj.isJsonNull) null else obj.asString
    }

    private fun getPath(json: JsonElement): String? {
        val obj = json.asJsonObject.get("path")
        return if (obj.isJsonNull) null else obj.asString
    }

    private fun getPortlist(json: JsonElement): String? {
        val obj = json.asJsonObject.get("portlist")
        return if (obj.isJsonNull) null else obj.asString
    }

    private fun getSecure(json: JsonElement): Boolean {
        val obj = json.asJsonObject.get("secure")
        return if (obj.isJsonNull) false else obj.asBoolean
    }

    private fun getToDiscard(json: JsonElement): Boolean {
        val obj = json.asJsonObject.get("toDiscard")
        return if (obj.isJsonNull) false else obj.asBoolean
    }

    private fun getValue(json: JsonElement): String? {
        val obj = json.asJsonObject.get("value")
        return if (obj.isJsonNull) null else obj.asString
    }

    /**
     * A null version becomes 1, which HttpCookie treats as RFC 2965 format rather than Netscape
     * format.
     */
    private fun getVersion(json: JsonElement): Int {
        val obj = json.asJsonObject.get("version")
        return if (obj.isJsonNull) 1 else obj.asInt
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): HttpCookie {

        // The HttpCookie constructor throws for a blank or illegal name, so a stored cookie with
        // such a name fails here rather than producing a nameless cookie.
        return HttpCookie(getName(json), getValue(json)).apply {
            this.domain = getDomain(json)
            this.path = getPath(json)
            // HttpCookie.setHttpOnly is only available from API 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.isHttpOnly = getHttpOnly(json)
            }
            this.version = getVersion(json)
            this.maxAge = getMaxAge(json)
            this.comment = getComment(json)
            this.commentURL = getCommentURL(json)
            this.portlist = getPortlist(json)
            this.secure = getSecure(json)
            this.discard = getToDiscard(json)
        }
    }
}
