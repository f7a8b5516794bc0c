/*
 * Works as a no-argument callback that loads the default poster drawable into the given
 * ShapeableImageView and sets centre-crop scaling.
 */
package app.ui.section

import android.widget.ImageView
import app.device4.loadResourceImage
import app.ids.DrawableIds
import com.google.android.material.imageview.ShapeableImageView

internal class SectionImageLoader(
    private val imageView: ShapeableImageView,
    private val kind: Int,
) : () -> Unit {
    // Kind 0 is used by MaltSectionHeader, any other value by MaltWebtoonWishRow.
    override fun invoke() {
        // Both kind branches perform the same load and scale-type steps, so the result is the same
        // for either kind.
        when (kind) {
            0 -> imageView.loadResourceImage(DrawableIds.poster_default).also {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
            else -> imageView.loadResourceImage(DrawableIds.poster_default).also { imageView.scaleType = ImageView.ScaleType.CENTER_CROP }
        }
    }
}
