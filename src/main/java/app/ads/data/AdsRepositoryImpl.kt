/*
 * Serves ads to the domain layer. Splash and event banner ads are read straight from the remote
 * service and mapped to domain objects. The welcome display ad is read only from local storage,
 * which updateAds refreshes from the remote list.
 */
package app.ads.data

import Pa.AdItem
import ads.repository.AdsRepository
import ads.AdRepository2
import app.mapper2.toDto
import app.remote.ads.AdsService

/**
 * Implementation of [AdsRepository].
 *
 * Coordinates two data sources:
 *   - [AdsService] (remote) — fetches splash ads, event banner ads and the welcome display ads
 *   - [AdRepository2] (local) — stores the welcome display ads
 */
class AdsRepositoryImpl(
    private val remoteDataSource: AdsService,
    private val localDataSource: AdRepository2
) : AdsRepository {

    override suspend fun getSplashAds() = remoteDataSource
        .getSplashAds()
        .map { it.toDto() }

    override suspend fun getWelcomeDisplayAds(): AdItem? =
        localDataSource.getAds()?.toDto()

    override suspend fun disableAdForPeriod(id: Int) {
        localDataSource.disableAdForPeriod(id)
    }

    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    override suspend fun getEventBannerAds(path: String, domain: String) = remoteDataSource
        .getEventBannerAds(path, domain)
        .map { it.toDto() }

    override suspend fun updateAds() {
        // Each ad's index in the remote list becomes its priority. Ads without an id are dropped,
        // so the index numbers that remain can have gaps.
        val adsList = remoteDataSource
            .getWelcomeDisplayAdsList().result.ads
            ?.mapIndexedNotNull { index, welcomeDisplayAd -> welcomeDisplayAd.toEntity(index) }

        // This runs before the empty check. A null or empty remote list still calls removeExpire,
        // with an empty id list.
        localDataSource.removeExpire(adsList?.map { it.id } ?: emptyList())

        if (adsList.isNullOrEmpty()) return

        localDataSource.addAds(adsList)
    }
}
