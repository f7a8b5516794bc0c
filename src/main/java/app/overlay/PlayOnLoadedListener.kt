/*
 * Starts playback on a Lottie view as soon as its composition finishes loading.
 */
package app.overlay

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Plays the lottie animation once the composition loads. */
class PlayOnLoadedListener(private val lottieView: LottieAnimationView) : LottieOnCompositionLoadedListener {
    /**
     * The composition argument is ignored and may be null, so playback uses whatever the view
     * already holds.
     */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        lottieView.playAnimation()
    }
}
