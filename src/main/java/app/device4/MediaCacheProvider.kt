/*
 * Lazily creates and keeps one shared media disk cache, its database provider and an upstream data
 * source factory, so playback can read through the cache. getCachedMediaSourceFactory wires a
 * CacheDataSource.Factory over getDownloadCache and getPlayerDataSourceFactory. Each of those
 * creates its object on first call and stores it in the matching field, and later calls reuse it.
 * The fields are public vars, so code that assigns them changes what later calls return.
 */
package app.device4

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

import java.io.File

@UnstableApi
object MediaCacheProvider {

    @SuppressLint("StaticFieldLeak")
    var downloadCache: SimpleCache? = null

    @SuppressLint("StaticFieldLeak")
    var databaseProvider: StandaloneDatabaseProvider? = null

    var playerDataSourceFactory: DefaultDataSource.Factory? = null

    @OptIn(UnstableApi::class)
    fun getCachedMediaSourceFactory(context: Context): MediaSource.Factory =
        DefaultMediaSourceFactory(
            CacheDataSource.Factory()
                .setCache(getDownloadCache(context))
                .setUpstreamDataSourceFactory(getPlayerDataSourceFactory(context))
        )

    /**
     * The cache lives in a fixed subdirectory of the app's external Movies directory. When
     * getExternalFilesDir returns null, it uses internal files storage instead. NoOpCacheEvictor
     * never evicts entries to free space. The database provider is created once, stored, and
     * reused by any later cache built here.
     */
    @OptIn(UnstableApi::class)
    fun getDownloadCache(context: Context): Cache = downloadCache ?: SimpleCache(
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                    ?: context.filesDir, "Downloads-Malt-Mp4"
            ),
            NoOpCacheEvictor(),
            databaseProvider ?: StandaloneDatabaseProvider(context).also { databaseProvider = it }
        ).also { downloadCache = it }

    /**
     * Returns the stored factory, or builds a DefaultDataSource.Factory from the context and
     * stores it for later calls.
     */
    fun getPlayerDataSourceFactory(context: Context) : DataSource.Factory {
        return playerDataSourceFactory ?: DefaultDataSource.Factory(context).also { playerDataSourceFactory = it }
    }
}
