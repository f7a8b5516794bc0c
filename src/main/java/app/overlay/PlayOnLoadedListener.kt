package app.overlay

import com.zenvitec.lottie.LottieAnimationView
import com.zenvitec.lottie.LottieComposition
import com.zenvitec.lottie.LottieOnCompositionLoadedListener

/** Plays the lottie animation once the composition loads. */
class PlayOnLoadedListener(private val lottieView: LottieAnimationView) : LottieOnCompositionLoadedListener {
    /**
     * A null composition still starts playback; the argument is not read.
     */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        lottieView.playAnimation()
    }
}
