/*
 * Adapts a UIL ImageLoader to the ImageLoaderAdapter interface. The plain display and preload
 * calls go straight to UIL and use its default display options. The Options overload builds a
 * per-call DisplayImageOptions, taking each image and cache setting from Options when it is set
 * and from the adapter's Config otherwise. It also wraps the optional listener. A priority given
 * in Options is not applied and is only recorded in a debug log. destroy() tears down the
 * ImageLoader passed in.
 */
package com.zenvitec.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.Options
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.universalimageloader.universalimageloader.core.DisplayImageOptions
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoader
import com.zenvitec.universalimageloader.universalimageloader.core.assist.FailReason
import com.zenvitec.universalimageloader.universalimageloader.core.listener.ImageLoadingListener

class UilAdapter(
    private val imageLoader: ImageLoader,
    private val config: Config,
) : ImageLoaderAdapter {

    override fun destroy() {
        imageLoader.destroy()
    }

    override fun displayImage(url: String?, view: ImageView) {
        imageLoader.displayImage(url, view)
    }

    override fun preloadImage(url: String?) {
        // Loads with no target view and a null listener, so the image is kept only by whatever
        // caching UIL's default display options enable.
        imageLoader.loadImage(url, null)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {

        // UIL's thread priority is fixed in its global configuration at init, so a per-call
        // priority is logged and then ignored.
        if (options.priority != null) {
            BuzzLog.d(TAG, "UIL cannot loading priority after initialization")
        }

        val displayImageOptionsBuilder = DisplayImageOptions.Builder()

        options.imageOptions.loadingImageResourceId?.let {
            displayImageOptionsBuilder.showImageOnLoading(it)
        }

        options.imageOptions.errorImageResourceId?.let {
            displayImageOptionsBuilder.showImageOnFail(it)
        }

        options.imageOptions.emptyUrlImageResourceId?.let {
            displayImageOptionsBuilder.showImageForEmptyUri(it)
        }

        options.imageOptions.bitmapProcessor?.let {
            // Registers the caller's processor as UIL's post-processor, which receives each
            // decoded bitmap and returns the bitmap to display.
            displayImageOptionsBuilder.postProcessor { bitmap -> it.process(bitmap) }
        }

        // A per-call value wins over Config; for example, a null bitmapConfig in Options falls
        // back to config.bitmapConfig.
        if (options.imageOptions.bitmapConfig != null) {
            displayImageOptionsBuilder.bitmapConfig(options.imageOptions.bitmapConfig)
        } else {
            displayImageOptionsBuilder.bitmapConfig(config.bitmapConfig)
        }

        // Null means not specified. For example, isMemoryCached = false turns off memory caching
        // for this request even when Config enables it, while null keeps Config's value. The disk
        // setting below follows the same rule.
        if (options.cacheOptions.isMemoryCached != null) {
            displayImageOptionsBuilder
                .cacheInMemory(options.cacheOptions.isMemoryCached!!)
        } else {
            displayImageOptionsBuilder.cacheInMemory(config.cacheConfig.isMemoryCached)
        }

        if (options.cacheOptions.isDiskCached != null) {
            displayImageOptionsBuilder
                .cacheOnDisk(options.cacheOptions.isDiskCached!!)
        } else {
            displayImageOptionsBuilder.cacheOnDisk(config.cacheConfig.isDiskCached)
        }

        // Null when Options has no listener; UIL then runs the request without callbacks.
        val loadingListener = createUilListener(options.imageLoaderListener)
        imageLoader.displayImage(url, view, displayImageOptionsBuilder.build(), loadingListener)
    }

    // Forwards UIL loading callbacks to the image loader listener, if one is given
    private fun createUilListener(imageLoaderListener: Options.ImageLoaderListener?): ImageLoadingListener? {
        // The image URI, view and fail reason are dropped; the listener receives only the bitmap,
        // on completion.
        return imageLoaderListener?.let { listener ->
            object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                    listener.onLoadingStarted()
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    listener.onLoadingFailed()
                }

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    listener.onLoadingComplete(loadedImage)
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                    listener.onLoadingCancelled()
                }
            }
        }
    }

    companion object {
        private val TAG = UilAdapter::class.java.name
    }
}
