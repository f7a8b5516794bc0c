/*
 * Use case that returns a user's in-app messages by delegating directly to the repository's fetch.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

internal class FetchInAppMessages(
    private val inAppMessageRepository: InAppMessageRepository,
) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> {
        return inAppMessageRepository.fetchInAppMessages(userId)
    }
}
