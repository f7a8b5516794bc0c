/*
 * Keeps one feed repository, list-item loader and total-reward use case per feed unit id, creating
 * each on first request and reusing it afterwards. The list-item loader and the local total-reward
 * use case both get their repository through getFeedItemRepository, so they share the cached
 * instance for that unit. A single process-wide manager is reached through the companion
 * getInstance, and reset drops a unit's loader and repository so the next request rebuilds them.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository

class FeedItemLoaderManager private constructor(
    private val unitManager: UnitManager
) {
    private val feedListItemLoaders: HashMap<String, FeedListItemLoader> = HashMap()
    private val feedItemRepositories: HashMap<String, FeedItemRepository> = HashMap()
    private val localComputeTotalRewardUseCases: HashMap<String, LocalComputeTotalRewardUseCase> = HashMap()
    private val remoteRetrieveTotalRewardUseCases: HashMap<String, RemoteRetrieveTotalRewardUseCase> = HashMap()

    fun getFeedItemRepository(feedConfig: FeedConfig): FeedItemRepository {
        // The repository is built from a cache data source, a remote data source tied to this
        // config and the unit's benefit settings. A later config with the same unitId gets the
        // repository built from the earlier config.
        return feedItemRepositories[feedConfig.unitId] ?: FeedItemRepositoryImpl(
            CacheFeedItemDataSource(),
            RemoteFeedItemDataSource(feedConfig, unitManager),
            unitManager.getBenefitSettings(feedConfig.unitId)
        )
            .also {
                feedItemRepositories[feedConfig.unitId] = it
            }
    }

    internal fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader {
        return feedListItemLoaders[feedConfig.unitId] ?: FeedListItemLoader(
            getFeedItemRepository(
                feedConfig
            )
        ).apply {
            feedListItemLoaders[feedConfig.unitId] = this
        }
    }

    internal fun getLocalComputeTotalRewardUseCase(feedConfig: FeedConfig): LocalComputeTotalRewardUseCase {
        return localComputeTotalRewardUseCases[feedConfig.unitId] ?: LocalComputeTotalRewardUseCase(
            object : LocalComputeTotalRewardUseCase.FeedItemRepositoryLoader {
                override fun loadRepository(): FeedItemRepository {
                    return getFeedItemRepository(feedConfig)
                }
            }
        ).apply {
            localComputeTotalRewardUseCases[feedConfig.unitId] = this
        }
    }

    fun getRemoteRetrieveTotalRewardUseCase(feedConfig: FeedConfig): RemoteRetrieveTotalRewardUseCase {
        return remoteRetrieveTotalRewardUseCases[feedConfig.unitId] ?: RemoteRetrieveTotalRewardUseCase(feedConfig).apply {
            remoteRetrieveTotalRewardUseCases[feedConfig.unitId] = this
        }
    }

    /**
     * Only loaders and repositories are dropped, while the two total-reward use cases stay cached
     * for the unit.
     */
    fun reset(feedUnitId: String) {
        feedListItemLoaders.remove(feedUnitId)
        feedItemRepositories.remove(feedUnitId)
    }

    companion object {
        private var instance: FeedItemLoaderManager? = null

        /**
         * unitManager is used only when the first instance is created, and later calls return that
         * instance and ignore the argument.
         */
        fun getInstance(unitManager: UnitManager): FeedItemLoaderManager {
            return instance
                ?: FeedItemLoaderManager(unitManager)
                    .also {
                        instance = it
                    }
        }

        fun reset(feedUnitId: String) {
            instance?.reset(feedUnitId)
        }
    }
}
