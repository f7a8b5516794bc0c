/*
 * Builds UilAdapter instances around the process-wide UIL ImageLoader singleton and configures
 * that singleton on first use. create() takes the default Config from imageLoaderConfig {}. If the
 * singleton is not yet initialised, it builds one configuration with default display options, a
 * disk cache, a thread priority and a downloader with timeouts, then initialises the singleton
 * with it. Later calls skip that setup, so the first Config alone shapes UIL's global settings.
 * Each adapter still gets its own call's Config as a per-request fallback. The Config overload
 * ignores its argument.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.imageloader.ImageLoader.Priority
import com.zenvitec.imageloader.imageLoaderConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.universalimageloader.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.zenvitec.universalimageloader.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.kakao.ad.tracking.DiskCache
import com.zenvitec.universalimageloader.universalimageloader.core.DefaultConfigurationFactory
import com.zenvitec.universalimageloader.universalimageloader.core.DisplayImageOptions
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoader
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoaderConfiguration
import com.zenvitec.universalimageloader.universalimageloader.core.download.BaseImageDownloader
import com.zenvitec.universalimageloader.universalimageloader.utils.StorageUtils
import java.io.IOException

class UilAdapterFactory(
    private val context: Context,
) : ImageLoaderAdapterFactory {

    /**
     * Ignores config and delegates to create(), so settings passed by the caller have no effect.
     */
    @Deprecated(message = "Use Default create()", replaceWith = ReplaceWith("create()"))
    override fun create(config: Config): ImageLoaderAdapter {
        return create()
    }

    override fun create(): ImageLoaderAdapter {
        // set UIL Config
        val uilConfig = imageLoaderConfig {  }
        // Only the first create() in the process gets past this check, so only that call
        // configures UIL.
        if (!ImageLoader.getInstance().isInited) {
            // set UIL defaultConfig
            val defaultConfig = ImageLoaderConfiguration.Builder(context)
            // These defaults govern UIL requests made without explicit options, such as the
            // adapter's displayImage(url, view) and preloadImage.
            defaultConfig.defaultDisplayImageOptions(DisplayImageOptions.Builder()
                .cacheInMemory(uilConfig.cacheConfig.isMemoryCached)
                .cacheOnDisk(uilConfig.cacheConfig.isDiskCached)
                .bitmapConfig(uilConfig.bitmapConfig)
                .build()
            )

            // set UIL disk cache
            val diskCache: DiskCache = try {
                // Tries three locations in order. First the app's individual cache directory with
                // an LRU cap of maxCacheSize, then the reserve cache directory with the same cap.
                // If both LRU attempts throw IOException, it falls back to an uncapped cache in
                // the general cache directory.
                LruDiskCache(
                    StorageUtils.getIndividualCacheDirectory(
                        context,
                        uilConfig.cacheConfig.cacheDirectoryName
                    ),
                    DefaultConfigurationFactory.createFileNameGenerator(),
                    uilConfig.cacheConfig.maxCacheSize.toLong()
                )
            } catch (e: IOException) {
                // Logs the failure and moves on to the reserve directory, so create() does not
                // fail here.
                BuzzLog.e(TAG, e)
                try {
                    LruDiskCache(
                        StorageUtils.getReserveDiskCacheDirectory(
                            context,
                            uilConfig.cacheConfig.cacheDirectoryName
                        ),
                        DefaultConfigurationFactory.createFileNameGenerator(),
                        uilConfig.cacheConfig.maxCacheSize.toLong()
                    )
                } catch (e: IOException) {
                    BuzzLog.e(TAG, e)
                    // Has no size cap, and the null argument leaves it with no reserve directory.
                    UnlimitedDiskCache(
                        StorageUtils.getCacheDirectory(context),
                        null,
                        DefaultConfigurationFactory.createFileNameGenerator()
                    )
                }
            }
            defaultConfig.diskCache(diskCache)

            // set UIL threadPriority
            val threadPriority = when (uilConfig.priority) {
                // Maps onto Java thread priorities for UIL's loader threads; for example, MEDIUM
                // gives Thread.NORM_PRIORITY, which is 5.
                Priority.LOW -> Thread.MIN_PRIORITY
                Priority.MEDIUM -> Thread.NORM_PRIORITY
                Priority.HIGH -> Thread.MAX_PRIORITY
            }
            defaultConfig.threadPriority(threadPriority)

            // set UIL imageDownloader
            defaultConfig.imageDownloader(
                BaseImageDownloader(
                    context,
                    uilConfig.timeoutConfig.connectTimeoutLimit.toInt(),
                    uilConfig.timeoutConfig.readTimeoutLimit.toInt()
                )
            )

            // The downloader above gets its timeouts through toInt(); build() produces the
            // configuration that init applies once to the singleton.
            val configure = defaultConfig.build()
            ImageLoader.getInstance().init(configure)
        }
        // The returned adapter wraps the singleton whether or not this call initialised it, with
        // this call's Config as its fallback.
        return create(ImageLoader.getInstance(), uilConfig)
    }

    /**
     * A public overload that skips the singleton setup, so callers can supply any ImageLoader,
     * such as one they have already configured.
     */
    fun create(uilImageLoader: ImageLoader,
               config: Config): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

    companion object {
        private val TAG = UilAdapterFactory::class.java.name
    }
}
