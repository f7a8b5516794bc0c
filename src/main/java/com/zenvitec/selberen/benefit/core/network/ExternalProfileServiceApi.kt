/*
 * Retrofit GET endpoint that returns one ExternalProfile as a Single, with the unit id sent as the
 * unit_id query parameter.
 */
package com.zenvitec.selberen.benefit.core.network

import com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ExternalProfileServiceApi {
    @GET("externals/zenrovel/external_profile")
    fun getExternalProfile(@Query("unit_id") unitId: String): Single<ExternalProfile>
}
