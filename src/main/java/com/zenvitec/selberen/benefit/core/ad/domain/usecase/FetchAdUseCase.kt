package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResult
import com.zenvitec.selberen.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.selberen.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import io.reactivex.Single

/**
 * Fetches the ads of a request and completes their creatives through the supplement service; an
 * ad whose creative cannot be completed is left out. A user the families policy restricts gets
 * no ads.
 */
class FetchAdUseCase(
    private val adRepository: AdRepository,
    val userProfileProvider: SelbeRenSessionRepository,
    val creativeSupplementService: CreativeSupplementService,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) {
    fun execute(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<AdResult> {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.just(AdResult(emptyList(), null))
        }
        creativeSupplementService.init()
        return adRepository.fetchAds(adRequestConfig, requestTarget)
            .flattenAsObservable { it }
            .concatMapSingle { ad -> supplement(ad) }
            .filter { it.second }
            .map { it.first }
            .toList()
            .map { ads -> AdResult(ads, null) }
    }

    private fun supplement(ad: Ad): Single<Pair<Ad, Boolean>> {
        val creative = ad.creative ?: return Single.just(ad to true)
        return creativeSupplementService.update(creative)
            .map { ad to true }
            .onErrorReturn { ad to false }
    }
}
