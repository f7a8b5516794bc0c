package com.zenvitec

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a call again when it fails with an I/O error or a server error (5xx), up to [maxRetries]
 * more times; the last attempt's response or error goes to the caller.
 */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(request)
                if (response.code < 500 || attempt >= maxRetries) {
                    return response
                }
                response.close()
            } catch (e: IOException) {
                if (attempt >= maxRetries) {
                    throw e
                }
            }
            attempt++
        }
    }
}
