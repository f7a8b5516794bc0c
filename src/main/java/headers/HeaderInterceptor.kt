package headers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a fixed set of headers, given when the client is built, to every call of the client.
 * [kind] is the variant number its callers pass along with the headers.
 */
class HeaderInterceptor(
    private val headers: Map<String, String>,
    private val kind: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headers) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
