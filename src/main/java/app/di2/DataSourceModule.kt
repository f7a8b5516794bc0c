/*
 * Builds the Hilt-provided chain of Media3 data source factories. An OkHttp client with a cookie
 * jar feeds the HTTP factory. The player factory wraps it to add request headers and to route
 * non-HTTP URIs. The cached factory reads the download cache before falling back to that player
 * factory.
 */
package app.di2

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import util.params.ContentHeaderProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal object DataSourceModule {
    @Provides
    @JvmName("providesOkHttpDataSourceFactory\$kona_release")
    internal fun providesOkHttpDataSourceFactory(
        @ApplicationContext context: Context,
        cookieJar: CookieJar,
    ): OkHttpDataSource.Factory {
        // Level NONE keeps the interceptor in the chain but lets requests pass through without
        // logging anything.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        // The dispatcher runs asynchronous calls on this pool, so no more than five of them run at
        // the same time.
        val dispatcherExecutor = Executors.newFixedThreadPool(5)
        val dispatcher = Dispatcher(dispatcherExecutor)

        val httpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(logging)
            .dispatcher(dispatcher)
            .cookieJar(cookieJar)
            .build()

        // The user agent is built from the app context and the given name, and it is sent on every
        // request this factory opens.
        return OkHttpDataSource.Factory(httpClient).setUserAgent(
            Util.getUserAgent(context, "SampleStream")
        )
    }

    @Provides

    @JvmName("providesPlayerDataSourceFactory\$kona_release")
    internal fun providesPlayerDataSourceFactory(
        @ApplicationContext context: Context,
        playerHttpDataSource: OkHttpDataSource.Factory,
        getPlayerHttpRequestHeaderUseCase: ContentHeaderProvider,
    ): DataSource.Factory {
        // Adds the player request headers to every resolved request.
        val contentTypeDataSourceFactory =
            ResolvingDataSource.Factory(playerHttpDataSource) { dataSpec ->
                dataSpec.withAdditionalHeaders(getPlayerHttpRequestHeaderUseCase(""))
            }
        // DefaultDataSource serves file, asset, content and similar URIs itself and hands HTTP and
        // HTTPS URIs to the header-adding factory.
        return DefaultDataSource.Factory(context, contentTypeDataSourceFactory)
    }

    @Provides
    @JvmName("providesReadOnlyCachedDataSourceFactory\$kona_release")
    internal fun providesReadOnlyCachedDataSourceFactory(
        downloadCache: Cache,
        playerDataSourceFactory: DataSource.Factory,
    ): CacheDataSource.Factory {
        // With no write sink the cache is only read, so misses stream from the player factory
        // without being stored. FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream after a cache read
        // error instead of failing.
        return CacheDataSource.Factory().setCache(downloadCache)
            .setUpstreamDataSourceFactory(playerDataSourceFactory).setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
