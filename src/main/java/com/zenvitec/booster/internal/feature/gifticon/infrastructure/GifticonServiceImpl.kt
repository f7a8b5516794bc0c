/*
 * GifticonService backed by BuzzBoosterApi: both operations send the user id and the injected app
 * key, then turn the response into domain Gifticon entities through GifticonMapper. Publish
 * returns the whole gifticon list, like fetch, rather than a single item.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.Single

class GifticonServiceImpl(
        private val boosterApi: BuzzBoosterApi,
        private val gifticonMapper: GifticonMapper,
        @AppKey private val appKey: String
) : GifticonService {

    override fun fetch(userId: String): Single<List<Gifticon>> {
        // The mapping runs inside the Single, so a failed request skips it and reaches subscribers
        // as an error.
        return boosterApi.fetchGifticons(userId, appKey).map {
            gifticonMapper.toEntities(it)
        }
    }

    override fun publish(gifticonId: String, userId: String): Single<List<Gifticon>> {
        // Only the gifticon id goes in the request body; the user id and app key are passed as
        // separate call arguments.
        val requestDto = PublishGifticonRequestDto(gifticonId)

        return boosterApi.publishGifticon(userId, appKey, requestDto).map {
            gifticonMapper.toEntities(it)
        }
    }
}
