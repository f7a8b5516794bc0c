/*
 * Fetches a user's in-app messages from the booster API with the injected app key, and converts
 * each response item to the domain model.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.Observable
import io.reactivex.Single

internal class RemoteInAppMessageDataSource(
    private val boosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        // Items are mapped in order and collected back into a Single list, so an empty response
        // yields an empty list.
        return boosterApi.fetchInAppMessages(appKey, userId)
            .flatMap { response ->
                Observable.fromIterable(response)
                    .map(InAppMessageItemResponseDto::toModel)
                    .toList()
            }
    }
}
