/*
 * Loads an image into a view's background rather than an image view, cross-fading from the old
 * background through ViewBackgroundAdapter. Only the fetched source data is kept in the disk
 * cache, so decoded results are rebuilt on each load.
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun View.loadBackground(imageUrl:String?) {
    Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(withCrossFade())
            .into(object : CustomTarget<Drawable>() {
                // Clearing the request leaves whatever background is already set.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Transition.transition()의 리턴값이 false일때만 background를 직접 설정함
                    if(transition?.transition(resource, ViewBackgroundAdapter(this@loadBackground)) == false) {
                        this@loadBackground.background = resource
                    }
                }
            })
}
