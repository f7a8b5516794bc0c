package request

import app.json.toQueryString
import app.json.urlEncodeUtf8

/**
 * The request's url with its parameters as the query: values are URL-encoded, a list value is
 * sent as its encoded items joined by commas. Without parameters the url is returned unchanged.
 */
internal fun getQueryUrl(request: ApiRequest2): String =
    queryUrl(request.url, request.params, request.paramsWithListValue)

internal fun getQueryUrl(request: ApiRequest): String =
    queryUrl(request.url, request.params, request.paramsWithListValue)

private fun queryUrl(
    url: String,
    params: Map<String, String>,
    paramsWithListValue: Map<String, Collection<String>>,
): String {
    val query = LinkedHashMap<String, String>()
    params.forEach { (key, value) -> query[key] = urlEncodeUtf8(value).orEmpty() }
    paramsWithListValue.forEach { (key, values) -> query[key] = urlEncodeUtf8(values).orEmpty() }
    return if (query.isEmpty()) url else "$url?${query.toQueryString()}"
}
