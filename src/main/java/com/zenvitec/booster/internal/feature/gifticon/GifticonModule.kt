/*
 * Dagger module for the gifticon feature: it binds GifticonService to GifticonServiceImpl and
 * supplies GifticonMapper, so code injecting the interface receives the network-backed
 * implementation.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class GifticonModule {

    @Binds
    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService

    companion object {
        /**
         * Unscoped, so Dagger calls this for each injection and builds a new mapper every time.
         */
        @Provides
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
