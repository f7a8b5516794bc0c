package com.zenvitec.imageloader

import android.widget.ImageView

/**
 * Displays images from a url in an ImageView.
 */
interface ImageLoader {
    fun displayImage(url: String?, view: ImageView)

    fun displayImage(url: String?, view: ImageView, options: Options)
}
