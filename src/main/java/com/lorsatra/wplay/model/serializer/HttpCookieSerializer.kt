/*
 * Turns an HttpCookie into a flat JSON object whose keys match those HttpCookieDeserializer reads,
 * so cookies can be stored and later rebuilt. Every attribute is written, and null strings become
 * JSON nulls.
 */
package com.lorsatra.wplay.model.serializer

import android.os.Build
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.net.HttpCookie

class HttpCookieSerializer : JsonSerializer<HttpCookie> {

    override fun serialize(cookie: HttpCookie?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {

        return JsonObject().apply {

            // A null cookie produces an empty object instead of throwing.
            cookie?.let {
                addProperty("comment", it.comment)
                addProperty("commentURL", it.commentURL)
                addProperty("domain", it.domain)
                // HttpCookie.isHttpOnly is only available from API 24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Below API 24 the httpOnly key is left out entirely rather than written as
                    // null.
                    addProperty("httpOnly", it.isHttpOnly)
                }
                addProperty("maxAge", it.maxAge)
                addProperty("name", it.name)
                addProperty("path", it.path)
                addProperty("portlist", it.portlist)
                addProperty("secure", it.secure)
                addProperty("toDiscard", it.discard)
                addProperty("value", it.value)
                addProperty("version", it.version)
            }
        }
    }
}
