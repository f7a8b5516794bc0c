package com.zenvitec

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the benefit SDK's default request headers (app, device and SDK details built by its header
 * builder) to every call; a header the request already carries is replaced.
 */
object CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in SelbeRenBenefitBase.getInstance().core.requestHeader) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
