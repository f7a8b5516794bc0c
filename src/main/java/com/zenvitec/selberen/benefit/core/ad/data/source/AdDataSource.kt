package com.zenvitec.selberen.benefit.core.ad.data.source

import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.Single

interface AdDataSource {
    fun fetchAds(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>>
}
