/*
 * Handles a failed native ad load: logs the throwable, clears the presenter's loading flag and
 * asks the presenter to show its error.
 */
package lantavia

import com.zenvitec.selberen.benefit.presentation.feed.interstitial.LantaViaPresenter
import com.zenvitec.booster.internal.library.logger.BuzzLog

class NativeAdErrorHandler(
    private val presenter: LantaViaPresenter,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e("LantaViaPresenter", "", throwable)
        presenter.run {
            isLoading = false
            showError()
        }
    }
}
