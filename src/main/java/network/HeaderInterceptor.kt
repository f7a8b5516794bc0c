package network

import app.drawable.HeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers the provider gives at the time of each request (session tokens and the app's
 * request headers) to every call of the client.
 */
class HeaderInterceptor(private val headerProvider: HeaderProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headerProvider.header) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
