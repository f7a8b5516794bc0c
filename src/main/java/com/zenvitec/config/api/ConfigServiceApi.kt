package com.zenvitec.config.api

import com.google.gson.Gson
import com.zenvitec.config.model.V1ListConfigsResponse
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Client of the config service: lists the config entries of an app's unit. Calls block; callers
 * run them off the main thread.
 */
class ConfigServiceApi(val apiClient: ApiClient = ApiClient()) {

    class ApiClient {
        var basePath: String = ""
        internal val defaultHeaders = LinkedHashMap<String, String>()
        internal val httpClient = OkHttpClient()

        fun addDefaultHeader(key: String, value: String): ApiClient {
            defaultHeaders[key] = value
            return this
        }
    }

    @Throws(IOException::class)
    fun listConfigs(appId: String, unitId: String, ifa: String?): V1ListConfigsResponse {
        val url = "${apiClient.basePath.trimEnd('/')}/v1/configs".toHttpUrl().newBuilder()
            .addQueryParameter("app_id", appId)
            .addQueryParameter("unit_id", unitId)
            .apply { ifa?.let { addQueryParameter("ifa", it) } }
            .build()
        val request = Request.Builder().url(url).apply {
            apiClient.defaultHeaders.forEach { (key, value) -> header(key, value) }
        }.build()
        apiClient.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("listConfigs failed: HTTP ${response.code}")
            return Gson().fromJson(response.body?.string(), V1ListConfigsResponse::class.java)
                ?: V1ListConfigsResponse()
        }
    }
}
