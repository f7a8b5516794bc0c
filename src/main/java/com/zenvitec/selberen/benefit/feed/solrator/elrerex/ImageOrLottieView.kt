/*
 * Shows either a static image or a looping Lottie animation in two stacked, full-size child views,
 * keeping one visible and the other gone. setUrl picks the path by URL suffix, loading JSON into
 * the Lottie view and anything else through Glide into the image view. On a failed load, either
 * path falls back to setResource, which picks between the same two views by resource type.
 * currentUrl is the only state kept between calls and makes a repeated URL a no-op.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

internal class ImageOrLottieView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val imageView = ImageView(context)
        private val lottieView = LottieAnimationView(context)
        // Last non-empty URL passed to setUrl, or empty after a fallback-only call; compared in
        // setUrl to skip reloading.
        private var currentUrl: String = ""

        init {
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        private fun setResource(resId: Int) {
            // Resources in the raw folder are treated as Lottie JSON; drawables, mipmaps and any
            // other type go to the ImageView.
            val isLottie = context.resources.getResourceTypeName(resId) == "raw"
            if (isLottie) {
                imageView.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.setAnimation(resId)
                lottieView.playAnimation()
                lottieView.repeatMode = LottieDrawable.RESTART
                lottieView.repeatCount = LottieDrawable.INFINITE
            } else {
                imageView.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                imageView.setImageResource(resId)
            }
        }

        fun setUrl(
            url: String,
            fallbackResId: Int,
        ) {
            // An empty URL shows the fallback and clears currentUrl, so setting the same earlier URL
            // again loads it.
            if (url.isEmpty()) {
                currentUrl = ""
                setResource(fallbackResId)
                return
            }
            // currentUrl keeps a URL even after its load fails, so calling setUrl again with that
            // URL does not retry.
            if (currentUrl == url) return
            currentUrl = url
            // Case-sensitive suffix test: "a.json" goes to Lottie, while "a.JSON" or "a.json?v=1"
            // go to Glide.
            val isLottie = url.endsWith(".json")
            if (isLottie) {
                imageView.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.setAnimationFromUrl(url)
                lottieView.playAnimation()
                lottieView.repeatMode = LottieDrawable.RESTART
                lottieView.repeatCount = LottieDrawable.INFINITE
                // The listener is replaced on each JSON URL, so only the latest fallbackResId is
                // used.
                lottieView.setFailureListener { setResource(fallbackResId) }
            } else {
                imageView.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                Glide
                    .with(context)
                    .load(url)
                    .addListener(
                        object : RequestListener<Drawable> {
                            // Runs for Glide failures, replacing the image with the fallback,
                            // which may switch the view to Lottie if the fallback is a raw
                            // resource.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                setResource(fallbackResId)
                                // Returning true tells Glide the failure is handled, so it does
                                // not set its own error drawable on the target.
                                return true
                            }

                            // Returning false lets Glide put the loaded drawable into imageView as
                            // usual.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean = false
                        },
                    ).into(imageView)
            }
        }

        companion object {
            /**
             * Forwards to the private setResource so code outside the class can show a resource
             * directly.
             */
            @JvmStatic
            fun `_access$setResource`(view: ImageOrLottieView, resId: Int) = view.setResource(resId)
        }
    }
