/*
 * Hilt singleton-component module that supplies ContentCacheManager by calling getInstance() each
 * time one is injected, with no Hilt scope of its own.
 */
package app.contentcache

import cache.ContentCacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ContentCacheModule {

    @Provides
    fun provideContentCacheManager(): ContentCacheManager = ContentCacheManager.getInstance()
}
