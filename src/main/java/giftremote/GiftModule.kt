package giftremote

import app.gift.GiftService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

/**
 * The gift history service, built from the default Retrofit like the other API services.
 */
@Module
@InstallIn(SingletonComponent::class)
object GiftModule {
    @Provides
    fun provideGifService(retrofit: Retrofit): GiftService = retrofit.create()
}
