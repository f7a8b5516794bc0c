package com.zenvitec.selberen.benefit.core.ad.domain.service

import com.zenvitec.selberen.benefit.core.models.Creative
import io.reactivex.Single

/**
 * Fills in the parts of a creative that the ad response leaves to a third-party SDK before the ad
 * is shown. [init] resets the per-load state.
 */
interface CreativeSupplementService {
    fun init()

    fun update(creative: Creative): Single<Creative>
}
