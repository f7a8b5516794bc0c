package com.zenvitec.selberen.benefit.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.zenvitec.imageloader.ImageLoader
import com.zenvitec.imageloader.Options

/**
 * The SDK's [ImageLoader], over Glide. The listener of the options hears onStart before the
 * request, then onSuccess or onError; a bitmap processor makes the image load as a bitmap and
 * shows the processed one.
 */
class BuzzImageLoader(context: Context) : ImageLoader {
    // Requests are tied to the target view's lifecycle, so the context only names the caller.
    private val context: Context = context

    override fun displayImage(url: String?, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        val listener = options.imageLoaderListener
        listener?.onStart()
        val processor = options.bitmapProcessor
        if (processor != null) {
            Glide.with(view).asBitmap().load(url).into(object : CustomViewTarget<ImageView, Bitmap>(view) {
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    view.setImageBitmap(processor.process(resource))
                    listener?.onSuccess()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onError(Exception("Failed to load image: $url"))
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            })
            return
        }
        Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onError(e ?: Exception("Failed to load image: $url"))
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onSuccess()
                return false
            }
        }).into(view)
    }
}
