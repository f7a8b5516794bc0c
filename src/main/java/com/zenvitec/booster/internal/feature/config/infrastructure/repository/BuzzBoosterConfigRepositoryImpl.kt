/*
 * Serves the config from a ten-minute in-memory cache when possible, otherwise from the remote
 * source. If the remote call fails, it falls back to the local source. A successful remote fetch
 * is saved locally and refreshes the in-memory copy and its timestamp.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single

internal class BuzzBoosterConfigRepositoryImpl(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    // In-memory copy of the last fetched config and the time it was fetched
    private var cachedConfig: BuzzBoosterConfig? = null
    /**
     * This is read only when cachedConfig is non-null.
     */
    private var cachedAt: Long = 0L

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // For example, if the config was fetched at time t, a call at t+599999 ms returns the
        // cache, while a call at t+600000 goes remote.
        cachedConfig?.let { config ->
            if (System.currentTimeMillis() - cachedAt < CACHE_TTL_MILLIS) {
                return Single.just(config)
            }
        }

        // A config returned by the local fallback is not put into the in-memory cache, so the next
        // call tries the remote source again.
        return remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess {
                localDataSource.saveBuzzBoosterConfig(it)
                cachedConfig = it
                cachedAt = System.currentTimeMillis()
            }
            .onErrorResumeNext { _ ->
                localDataSource.fetchBuzzBoosterConfig()
            }
    }

    companion object {
        private const val CACHE_TTL_MILLIS = 10 * 60 * 1000L
    }
}
