package imageload

import android.view.View

/**
 * Runs when an image load into [view] has finished (loadUrlImage calls it on success and, by
 * default, on failure as well). Kind 1 shows the view the image was loaded into.
 */
class ImageLoadCallback(
    private val view: View,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> view.visibility = View.VISIBLE
        }
    }
}
