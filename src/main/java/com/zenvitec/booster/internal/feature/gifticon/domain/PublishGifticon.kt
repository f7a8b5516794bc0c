/*
 * Publishes one gifticon for a user and returns the gifticon list the service emits; note the
 * service takes the gifticon id before the user id.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

class PublishGifticon constructor(
        private val gifticonService: GifticonService
) {

    operator fun invoke(userId: String, gifticonId: String): Single<List<Gifticon>> {
        return gifticonService.publish(gifticonId, userId)
    }
}
