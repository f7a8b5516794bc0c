package app.util

import android.net.Uri

object UrlParser {

    fun extractPathAndParams(apiUrl: String): PathAndParams =
        PathAndParams(
            apiPath = apiUrl.substringBefore("?"),
            params = apiUrl.substringAfter("?", "").split("&").associate {
                // A pair without "=" maps the whole text to itself, because substringAfter returns
                // the input when the delimiter is missing. Values are URL-decoded, since the
                // request encodes them again.
                it.substringBefore("=") to Uri.decode(it.substringAfter("="))
            },
        )

    data class PathAndParams(val apiPath: String, val params: Map<String, String>)
}
