/*
 * Use case that fetches a user's list entry points by delegating straight to the repository.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single

class FetchListEntryPoints(private val listEntryPointRepository: ListEntryPointRepository) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> =
        listEntryPointRepository.fetchListEntryPoints(userId)
}
