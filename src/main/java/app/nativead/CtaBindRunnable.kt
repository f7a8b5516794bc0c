/*
 * Runnable that, when run, binds a native ad to whichever CTA presenter the shared reference holds
 * at that moment, not at construction.
 */
package app.nativead

import com.zenvitec.selberen.benefit.presentation.media.CtaPresenter
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import kotlin.jvm.internal.Ref

class CtaBindRunnable(
    private val ctaPresenter: Ref.ObjectRef<CtaPresenter>,
    private val nativeAd: NativeAd,
    // Every variant binds the presenter the same way.
    private val variant: Int,
) : Runnable {

    override fun run() {
        // If the reference holds null when run, nothing is bound.
        ctaPresenter.element?.bind(nativeAd)
    }
}
