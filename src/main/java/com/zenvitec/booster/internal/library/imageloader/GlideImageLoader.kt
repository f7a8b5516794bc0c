/*
 * Implements ImageLoader on top of Glide. Each method starts a fresh request with
 * Glide.with(imageView), loads either a URL string or a resource id, applies a scaling or shape
 * option and delivers the result into that same view. The methods share no state and can be called
 * in any order. The variants differ in crop (centerCrop or fitCenter), error or placeholder
 * drawables, rounded corners, GIF loop count and an optional success/failure callback.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenvitec.booster.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

internal class GlideImageLoader : ImageLoader {
    override fun loadAnimatedGifWithLoopCount(
        imageView: ImageView,
        resourceId: Int,
        loopCount: Int
    ) {
        Glide.with(imageView)
            .asGif()
            .load(resourceId)
            .into(object : ImageViewTarget<GifDrawable>(imageView) {
                // Limits how often the GIF repeats before showing it
                override fun setResource(resource: GifDrawable?) {
                    // A null resource skips setting the loop count and leaves the view with a null
                    // drawable.
                    resource?.setLoopCount(loopCount)
                    view.setImageDrawable(resource)
                }
            })
    }

    override fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String?, callback: ImageLoader.Callback) {
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onFailure()
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target, so onFailure is only an added notification.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onSuccess()
                    // Returning false lets Glide still put the drawable into the ImageView after
                    // onSuccess runs.
                    return false
                }
            })
            .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .fitCenter()
            .error(R.drawable.bst_ic_error_3x)
            .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
            .load(resourceId)
            .fitCenter()
            .into(imageView)
    }

    override fun loadImageWithErrorImage(
        imageView: ImageView,
        url: String?,
        errorImageRes: Int
    ) {
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .placeholder(errorImageRes)
            .into(imageView)
    }

    override fun loadImageWithRoundCorner(
        imageView: ImageView,
        url: String?,
        cornerRadius: Int
    ) {
        // A radius of zero skips both fitCenter and the RoundedCorners transform. Any other value,
        // such as 16, fits the image and rounds its corners by 16 pixels.
        if (cornerRadius == 0) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(url)
                .fitCenter()
                .transform(RoundedCorners(cornerRadius))
                .into(imageView)
        }
    }

    /**
     * No crop or fit is requested here, so Glide chooses its scaling from the ImageView's own
     * scaleType.
     */
    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
            .load(resourceId)
            .into(imageView)
    }
}
