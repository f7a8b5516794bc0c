/*
 * Use case that fetches a user's gifticons by handing the user id to GifticonService and returning
 * its Single unchanged.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal class FetchGifticons constructor(
        private val gifticonService: GifticonService
) {

    operator fun invoke(userId: String): Single<List<Gifticon>> {
        return gifticonService.fetch(userId)
    }
}
