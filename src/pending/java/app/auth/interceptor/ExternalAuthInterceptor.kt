/*
 * OkHttp interceptor whose role is fixed by the phase given at construction. Phase 0 rebuilds each
 * outgoing request with the header set from client.a_6 and an Authorization value from
 * client.b.load(). Any other phase forwards the request untouched and passes an Authorization
 * header found on the response to client.b.cache.
 */
package app.auth.interceptor

import com.zenvitec.selberen.benefit.extauth.data.network.ExternalAuthRetrofitClient
import com.zenvitec.booster.internal.library.logger.BuzzLog
import okhttp3.Interceptor
import okhttp3.Response

class ExternalAuthInterceptor(
    private val client: ExternalAuthRetrofitClient,
    private val phase: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (this.phase) {
            0 -> {
                // Adds the client's headers and the stored session token to the outgoing request
                val originRequest = chain.request()
                val requestBuilder = originRequest.newBuilder()
                // headers() replaces the builder's whole header set, so headers on the original
                // request are dropped rather than merged.
                this.client.a_6.run {
                    requestBuilder.headers(this)
                }
                val token = client.b.load()
                // When load() returns null, Authorization is removed, so any value left from a_6
                // is not sent.
                if (token == null || requestBuilder.header("Authorization", token) == null) {
                    requestBuilder.removeHeader("Authorization")
                }
                chain.proceed(
                    requestBuilder
                        .method(originRequest.method, originRequest.body)
                        .build(),
                )
            }

            else -> {
                // Caches the session token returned by the server
                val response = chain.proceed(chain.request())
                val token = response.header("Authorization")
                if (token != null) {
                    // Only the fact of receipt is logged, not the header value.
                    BuzzLog.d("ExtAuthRetrofitClient", "ExtAuth Session Token received")
                    this.client.b.cache(token)
                }
                response
            }
        }
    }
}
