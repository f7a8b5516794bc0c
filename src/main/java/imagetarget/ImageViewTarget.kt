/*
 * Plugs an ImageView into BaseImageTarget, reading and writing the drawable through the view.
 */
package imagetarget

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** An [ImageTarget] that shows its drawables in an [ImageView]. */
open class ImageViewTarget(override val view: ImageView) : BaseImageTarget<ImageView>() {

    override val drawable: Drawable?
        get() = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /**
     * Two targets are equal when they wrap the same view, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
