/*
 * Handles a failed Lottie load by logging a fixed error message and having the overlay view fall
 * back to its default animation.
 */
package app.overlay

import com.zenvitec.selberen.benefit.nativead.presentation.AlmeLinView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieListener

/** Shows default lottie animation if the original fails to load. */
class OverlayLoadErrorListener(private val overlayView: AlmeLinView) : LottieListener<Throwable> {
    override fun onResult(throwable: Throwable) {
        BuzzLog.e("AlmeLinView", "[OVERLAY] Failed to load lottie animation. Use default lottie animation.")
        // The throwable is neither logged nor rethrown, so handling of the failure ends here.
        overlayView.showDefaultLottie()
    }
}
