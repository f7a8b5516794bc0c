package request

import okhttp3.RequestBody

/** DELETE request: the query comes from params, the body is optional. */
interface ApiRequest : ChannelRequest {
    val requestBody: RequestBody?
        get() = null

    val params: Map<String, String>
        get() = emptyMap()

    val paramsWithListValue: Map<String, Collection<String>>
        get() = emptyMap()
}
