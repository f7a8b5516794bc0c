package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.network.ApiException
import io.reactivex.SingleEmitter

/**
 * The step of the ad data source that turns an ads response into the Single's value.
 */
object `AdRemoteDataSourceRetrofit$a` {
    /**
     * A response without a result body is turned into a server error instead of a null success,
     * because a Single cannot emit null; a result without ads gives an empty list.
     */
    @JvmStatic
    fun a(adResponse: AdResponse, emitter: SingleEmitter<in List<Ad>>) {
        adResponse.result?.let {
            emitter.onSuccess(it.ads.orEmpty())
        } ?: emitter.tryOnError(ApiException(ApiException.ErrorType.SERVER_ERROR))
    }
}
