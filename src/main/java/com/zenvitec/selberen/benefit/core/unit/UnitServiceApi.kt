package com.zenvitec.selberen.benefit.core.unit

import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface of the benefit unit server.
 */
interface UnitServiceApi {
    @GET("api/units/{unit_id}")
    fun getBenefitUnit(@Path("unit_id") unitId: String): Single<BenefitUnitResponse>
}
