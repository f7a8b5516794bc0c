/*
 * Writes a java.net.HttpCookie as a flat JSON object for Gson, with one property per attribute, in
 * the key layout that HttpCookieDeserializer reads back. A null source yields an empty object.
 */
package com.lorsatra.data.session

import android.os.Build

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.net.HttpCookie

class HttpCookieSerializer : JsonSerializer<HttpCookie> {
    override fun serialize(src: HttpCookie?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonObject().apply {
            // addProperty stores JSON null for a null string, so these keys are written even when
            // an attribute is unset, and the deserializer then finds JSON null instead of a
            // missing key.
            if (src != null) {
                addProperty("comment", src.comment)
                addProperty("commentURL", src.commentURL)
                addProperty("domain", src.domain)
                // httpOnly is left out below API 24, where HttpCookie has no isHttpOnly getter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    addProperty("httpOnly", src.isHttpOnly)
                }
                addProperty("maxAge", src.maxAge)
                addProperty("name", src.name)
                addProperty("path", src.path)
                addProperty("portlist", src.portlist)
                addProperty("secure", src.secure)
                addProperty("toDiscard", src.discard)
                addProperty("value", src.value)
                addProperty("version", src.version)
            }
        }
    }
}
