// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): KakaoRetrofitConverterFactory's value
// converters for request parameters: an enum by name, a date as epoch seconds, a map as JSON, and
// anything else by toString.
package com.kakao.sdk.network

import com.google.gson.Gson
import java.util.Date

object KakaoRetrofitConverterFactory {
    @JvmStatic
    fun a(value: Map<*, *>): String = Gson().toJson(value)

    @JvmStatic
    fun b(value: Enum<*>): String = value.name.lowercase()

    @JvmStatic
    fun c(value: Any?): String = value.toString()

    @JvmStatic
    fun d(value: Date): String = (value.time / 1000).toString()
}
