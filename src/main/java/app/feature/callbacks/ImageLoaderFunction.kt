/*
 * Loads an image from a URL into an ImageView with Glide, scaled with fitCenter; invoke forwards
 * here so the shared instance works as a function.
 */
package app.feature.callbacks

import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoaderFunction : (ImageView, String) -> Unit {
    fun loadImage(imageView: ImageView, imageUrl: String) {
        Glide.with(imageView)
            .load(imageUrl)
            .fitCenter()
            .into(imageView)
    }

    override fun invoke(imageView: ImageView, imageUrl: String) {
        loadImage(imageView, imageUrl)
    }

    companion object {
        val instance = ImageLoaderFunction()
    }
}
