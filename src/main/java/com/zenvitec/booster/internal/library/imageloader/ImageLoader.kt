package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView

/**
 * Loads images into views; a null url leaves the view to the loader's fallback.
 */
interface ImageLoader {
    fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int)

    fun loadImage(imageView: ImageView, url: String?)

    fun loadImage(imageView: ImageView, url: String?, callback: Callback)

    /** [loadImage] with one block run when the load ends, whether it succeeded or failed. */
    fun loadImage(imageView: ImageView, url: String?, onComplete: () -> Unit) =
        loadImage(imageView, url, object : Callback {
            override fun onSuccess() = onComplete()

            override fun onFailure() = onComplete()
        })

    fun loadImageToFit(imageView: ImageView, url: String?)

    fun loadImageToFit(imageView: ImageView, resourceId: Int)

    fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int)

    fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int)

    interface Callback {
        fun onSuccess()

        fun onFailure()
    }
}
