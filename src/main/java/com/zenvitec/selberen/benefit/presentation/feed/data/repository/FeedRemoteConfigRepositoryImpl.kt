/*
 * Loads the feed remote config for one unit, trying the cache first. A fresh cached record is used
 * as is. A stale or missing one triggers a remote fetch, whose record has its expiry adjusted and
 * is then saved back to the local store. If no config comes out of this, the default source
 * supplies one. The chosen config is then passed through the mapper to produce the domain value
 * object.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.repository

import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.dagger.base.qualifier.Local
import com.zenvitec.dagger.base.qualifier.Remote
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single

class FeedRemoteConfigRepositoryImpl(
    @UnitId private val unitId: String,
    private val localDataSource: FeedRemoteConfigWritableDataSource,
    @Remote private val remoteDataSource: FeedRemoteConfigReadOnlyDataSource,
    @Local private val defaultDataSource: FeedRemoteConfigReadOnlyDataSource,
    private val convertService: FeedRemoteConfigMapper,
) : FeedRemoteConfigRepository {

    override fun load(): Single<com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig> {
        BuzzLog.v(TAG, "load()")
        // Cache errors become CacheResponse.Error values instead of propagating, so the flatMap
        // below can send both a cache miss and a cache failure to the remote fetch.
        return localDataSource.load(unitId)
            .doOnError { BuzzLog.d(TAG, "Failed to load from cache. Try to fetch from remote.") }
            .map<CacheResponse> { record -> CacheResponse.Success(record) }
            .onErrorReturn { CacheResponse.Error(it) }
            .flatMap<FeedRemoteConfigRecord> { response ->
                when (response) {
                    is CacheResponse.Success -> {
                        if (response.record.isOutdated()) {
                            // The stale config is handed over so it can still be used if the
                            // remote fetch fails.
                            requestRemoteConfig(response.record.config)
                        } else {
                            Single.just<FeedRemoteConfigRecord>(response.record)
                        }
                    }

                    is CacheResponse.Error -> {
                        requestRemoteConfig()
                    }

                    else -> {
                        throw IllegalStateException("CacheResponse is invalid")
                    }
                }
            }.map {
                // A record with a null config throws here, for example when the remote failed and
                // there was no cached config. That error is caught by the fallback below.
                it.config!!
            }.onErrorResumeNext {
                // Any upstream error, including the null check above, falls back to the default
                // source. The mapper runs on whichever config wins.
                BuzzLog.d(TAG, "Use the default config.")
                defaultDataSource.load().map { it.config }
            }
            .map {
                convertService.transform(it)
            }
    }

    /**
     * storedConfig stays null on the cache-error path, so a failed fetch there yields a record
     * without a config.
     */
    private fun requestRemoteConfig(
        storedConfig: FeedRemoteConfig? = null,
    ): Single<FeedRemoteConfigRecord> {
        return remoteDataSource.load()
            .doOnError { BuzzLog.d(TAG, "Failed to load Remote Config from remote.") }
            .doOnSuccess {
                BuzzLog.d(TAG, "Try to save the result of fetching Remote Config.")
            }
            .map {
                // The expiry is normalized before saving. An already expired or overly long-lived
                // remote record has its expiry reset, and any other record passes through
                // unchanged.
                when {
                    it.isOutdated() -> {
                        it.resetExpiresAtOnOutdated()
                    }

                    it.hasTooLongLifespan() -> {
                        it.resetExpiresAtOnLongLifespan()
                    }

                    else -> {
                        it
                    }
                }
            }.onErrorResumeNext {
                // On a remote failure, a record holding the stored config gets an error expiry and
                // is still saved. Save errors are turned into completion, so the record is emitted
                // even when saving fails.
                Single.just(FeedRemoteConfigRecord(unitId = unitId, config = storedConfig).resetExpiresAtOnError())
            }.flatMap { result ->
                localDataSource
                    .save(unitId, result)
                    .doOnError { BuzzLog.d(TAG, "Failed to save the fetched Remote Config.") }
                    .doOnComplete { BuzzLog.d(TAG, "The result of fetched Remote Config is saved.") }
                    .onErrorComplete()
                    .toSingleDefault(result)
            }
    }

    companion object {
        private const val TAG = "FeedRemoteConfigRepositoryImpl"
    }
}
