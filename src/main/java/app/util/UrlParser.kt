package app.util

object UrlParser {

    fun extractPathAndParams(apiUrl: String): PathAndParams =
        PathAndParams(
            apiPath = apiUrl.substringBefore("?"),
            params = apiUrl.substringAfter("?", "").split("&").associate {
                // A pair without "=" maps the whole text to itself, because substringAfter returns
                // the input when the delimiter is missing.
                it.substringBefore("=") to it.substringAfter("=")
            },
        )

    data class PathAndParams(val apiPath: String, val params: Map<String, String>)
}
