/*
 * Declares the Retrofit GET call that fetches the preview message config, sending unitId as the
 * unit_id query parameter.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.remote

import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomPreviewMessageHttpClient {
    @GET("v3/custom-preview-message/config")
    fun fetchConfig(@Query("unit_id") unitId: String): Call<CustomPreviewMessageConfig>
}
