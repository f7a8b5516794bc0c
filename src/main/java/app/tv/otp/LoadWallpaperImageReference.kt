/*
 * Adapts a TvOnboardFragment to a function of String, passing each image string to
 * onLoadWallpaperImage.
 */
package app.tv.otp

import com.lorsatra.wplay.tv.ui.onboard.TvOnboardFragment

class LoadWallpaperImageReference(
    private val receiver: TvOnboardFragment,
) : Function1<String, Unit> {
    override fun invoke(image: String) {
        receiver.onLoadWallpaperImage(image)
    }
}
