/*
 * Adapts AdsApi calls to AdsService, reducing each response to its list of ads, except welcome
 * display, which passes through whole.
 */
package app.remote.ads

import com.lorsatra.remote.model.cell.EventBannerCellResponse

internal class AdsRemoteDataSourceImpl(private val service: AdsApi) : AdsService {
    override suspend fun getEventBannerAds(path: String?, domain: String?): List<EventBannerCellResponse> {
        // A null ads list becomes an empty list, so this method always returns a list.
        return service.getEventBannerAds(path, domain).result.adsList.orEmpty().map { it.copy(type = it.type) }
    }

    override suspend fun getSplashAds(): List<SplashAdsResponse.SplashAd> {
        // Returns an empty list when either the result or its ads list is null.
        return service.getSplashAds().result?.adsList ?: emptyList()
    }

    override suspend fun getWelcomeDisplayAdsList(): WelcomeDisplayResponse {
        return service.getWelcomeInfo()
    }
}
