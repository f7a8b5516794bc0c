package com.zenvitec.booster.internal.library.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the booster's request headers (app, device and SDK details plus the current authorization
 * token) to every call of the client.
 */
internal class HeaderInterceptor(
    private val context: Context,
    private val headerBuilder: HeaderBuilder,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headerBuilder.getHeaders(context)) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
