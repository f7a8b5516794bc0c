/*
 * Loads a user's list entry points, first fetching the config and calling the API only when the
 * SDK is enabled. The config Single must succeed before any request is made, and its errors reach
 * the caller unchanged. API DTOs are mapped to domain models.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class ListEntryPointRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {

    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> {
        return fetchBuzzBoosterConfig()
            .flatMap {
                if (it.sdkEnable) {
                    // Every request carries the injected app key together with the user id.
                    buzzBoosterApi.fetchListEntryPoints(appKey, userId)
                        .map { items ->
                            items.map { item ->
                                item.toModel()
                            }
                        }
                } else {
                    // A disabled SDK gives a successful empty list, not an error.
                    Single.just(emptyList())
                }
            }
    }

}
