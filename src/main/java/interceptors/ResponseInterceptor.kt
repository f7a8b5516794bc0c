package interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Looks at every response of the client and logs the calls the server did not answer with success;
 * the response itself goes back to the caller unchanged.
 */
object ResponseInterceptor : Interceptor {
    private const val TAG = "ResponseInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            Log.w(TAG, "${request.method} ${request.url} failed with ${response.code}")
        }
        return response
    }
}
