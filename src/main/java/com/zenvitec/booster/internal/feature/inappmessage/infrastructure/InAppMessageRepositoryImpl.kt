/*
 * Repository that serves in-app messages straight from the remote data source, with no caching or
 * local fallback, so errors from the remote call reach subscribers unchanged.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository

import io.reactivex.Single

internal class InAppMessageRepositoryImpl(
    private val remoteInAppMessageDataSource: RemoteInAppMessageDataSource,
) : InAppMessageRepository {
    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return remoteInAppMessageDataSource.fetchInAppMessages(userId)
    }
}
