/*
 * Listens for window focus changes and routes each one by the integer type fixed at construction,
 * so target must match that type before the listener is registered.
 */
package app.nativead2

import android.view.ViewTreeObserver
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2View
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog

// type 0 refreshes the overlay of a NativeAd2View; any other type forwards the focus to a callback
class OverlayFocusListener(val target: Any, val type: Int) :
    ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        when (type) {
            0 -> {
                (target as NativeAd2View).apply {
                    val ad: NativeAd? = nativeAd
                    BuzzLog.d("NativeAd2View", "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${ad?.title}")
                    // Runs on every focus change, whether focus was gained or lost.
                    updateActualVisibility(false)
                }
            }
            else -> {
                (target as ((Boolean) -> Unit)).invoke(hasFocus)
            }
        }
    }
}
