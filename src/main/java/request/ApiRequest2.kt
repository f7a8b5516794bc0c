package request

/** GET request: params and paramsWithListValue go into the query string. */
interface ApiRequest2 : ChannelRequest {
    val params: Map<String, String>
        get() = emptyMap()

    val paramsWithListValue: Map<String, Collection<String>>
        get() = emptyMap()
}
