package com.zenvitec.selberen.benefit.core.ad.data.repository

import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.Single

class AdRepositoryImpl(private val adDataSource: AdDataSource) : AdRepository {
    override fun fetchAds(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> =
        adDataSource.fetchAds(adRequestConfig, requestTarget)
}
