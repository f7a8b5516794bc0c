/*
 * Provides the download stack: a database provider for the cache and download indexes, one
 * SimpleCache in the default download directory, and a DownloadManager. The manager writes into
 * that cache through the player data source factory and runs downloads only while its network and
 * storage requirements hold.
 */
package app.di2

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import app.download4.DownloadStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DownloadModule {
    @Provides
    fun providesDatabaseProvider(@ApplicationContext context: Context): DatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    /**
     * Scoped as a singleton because SimpleCache locks its folder, and a second instance over the
     * same directory throws.
     */
    @Provides
    @Singleton
    fun providesDownloadCache(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider,
    ): Cache {
        val downloadDirectory = DownloadStorage.getDefaultDownloadDirectory(context)
        // NoOpCacheEvictor never removes entries, so downloaded content stays until it is deleted
        // explicitly.
        return SimpleCache(
            downloadDirectory,
            NoOpCacheEvictor(),
            databaseProvider,
        )
    }

    @Provides
    fun providesDownloadManger(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider,
        downloadCache: Cache,
        playerDataSourceFactory: DataSource.Factory,
    ): DownloadManager {
        // Downloads run on a six-thread pool. This provider has no scope, so each injection builds
        // a new manager.
        val downloadManager =
            DownloadManager(
                context,
                databaseProvider,
                downloadCache,
                playerDataSourceFactory,
                Executors.newFixedThreadPool(6),
            )
        // Downloads pause when there is no network or device storage runs low, and they resume
        // once both conditions hold again.
        val networkAndStorageRequirements =
            Requirements(
                Requirements.NETWORK or Requirements.DEVICE_STORAGE_NOT_LOW,
            )
        downloadManager.setRequirements(networkAndStorageRequirements)
        return downloadManager
    }
}
