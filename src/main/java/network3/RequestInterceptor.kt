/*
 * Runs as an OkHttp interceptor in one of two modes picked by kind. Mode 0 adds shared headers and
 * turns HTTP error codes into ApiException. Any other value refuses requests when the heap is
 * short.
 */
package network3

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.models.LowMemoryException
import com.zenvitec.selberen.benefit.core.network.ApiException
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor(val kind: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        when (kind) {
            0 -> {
                val originalRequest = chain.request()
                val builder = originalRequest.newBuilder()
                // A missing marker header reads as null, so only an explicit "false" selects the
                // headers without the auth token.
                if (originalRequest.header("isAuthTokenRequired") != "false") {
                    SelbeRenBenefitBase.getInstance().core.requestHeaderWithAuthToken.forEach {
                        // Entries with null values are skipped.
                        it.value?.let { value -> builder.addHeader(it.key, value) }
                    }
                } else {
                    SelbeRenBenefitBase.getInstance().core.requestHeader.forEach {
                        it.value?.let { value -> builder.addHeader(it.key, value) }
                    }
                }
                // The marker header is internal and is stripped before the request goes out.
                builder.removeHeader("isAuthTokenRequired")
                val request: Request = builder.method(originalRequest.method, originalRequest.body).build()

                val response: Response = chain.proceed(request)
                // Error responses are closed before throwing so their connection is released; for
                // example, a 404 is closed and raised as INVALID_PARAMETERS, and a 503 as
                // SERVER_ERROR.
                if (response.code in 400..599) response.close()
                if (response.code in 500..599) {
                    throw ApiException(ApiException.ErrorType.SERVER_ERROR)
                }
                if (response.code in 400..499) {
                    throw ApiException(ApiException.ErrorType.INVALID_PARAMETERS)
                }
                return response
            }
            else -> {
                val runtime = Runtime.getRuntime()
                // Free heap is max minus used; with max 256 MiB, total 200 MiB and free 10 MiB, 66
                // MiB remain.
                val availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())

                // Requests need at least 2 MiB of free heap
                if (availableMemory < 2097152L) {
                    val message = "Can not request. Not enough memory"
                    BuzzLog.w("RetrofitFactory", message)
                    throw LowMemoryException(message)
                }
                return chain.proceed(chain.request())
            }
        }
    }
}
