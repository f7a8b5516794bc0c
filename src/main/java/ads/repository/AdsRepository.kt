package ads.repository

import Pa.AdItem
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import domain.SplashAd

/**
 * Splash and event banner ads come from the server; welcome display ads are kept locally and
 * refreshed by [updateAds].
 */
interface AdsRepository {
    suspend fun getSplashAds(): List<SplashAd>

    suspend fun getWelcomeDisplayAds(): AdItem?

    suspend fun disableAdForPeriod(id: Int)

    suspend fun deleteAll()

    suspend fun getEventBannerAds(path: String, domain: String): List<EventBannerCell>

    suspend fun updateAds()
}
