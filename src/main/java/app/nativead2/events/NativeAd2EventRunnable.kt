/*
 * Runs one ad event on the view model's listeners, choosing the callback by an integer code. Codes
 * 0 and 1 tell stateChangedListeners that the ad was requested or completed. Codes 2, 3 and 4, and
 * any other value, reach eventListeners only while viewModel.nativeAd2 is non-null. A null ad
 * means those listeners are not called at all.
 */
package app.nativead2.events

import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewModel

internal class NativeAd2EventRunnable(
    val viewModel: NativeAd2ViewModel,
    val eventType: Int,
) : Runnable {
    override fun run() {
        // eventType selects which listener callback is dispatched
        when (eventType) {
            // Codes 0 and 1 do not check nativeAd2, so state listeners hear of requests and
            // completions even when no ad is held.
            0 ->
                viewModel.stateChangedListeners.forEach { listener ->
                    listener.onRequested()
                }
            1 ->
                viewModel.stateChangedListeners.forEach { listener ->
                    listener.onComplete()
                }
            2 ->
                viewModel.nativeAd2?.let { currentNativeAd2 ->
                    viewModel.eventListeners.forEach { listener ->
                        listener.onImpressed()
                    }
                }
            3 ->
                viewModel.nativeAd2?.let { currentNativeAd2 ->
                    viewModel.eventListeners.forEach { listener ->
                        listener.onParticipated()
                    }
                }
            4 -> {
                // The click BI event is sent before the nativeAd2 null check. It goes out on every
                // code 4, even when no ad is present and no listener receives onClicked.
                viewModel.sendNativeAd2ClickBiEvent()
                viewModel.nativeAd2?.let { currentNativeAd2 ->
                    viewModel.eventListeners.forEach { listener ->
                        listener.onClicked()
                    }
                }
            }
            else ->
                viewModel.nativeAd2?.let { currentNativeAd2 ->
                    viewModel.eventListeners.forEach { listener ->
                        listener.onRewardRequested()
                    }
                }
        }
    }
}
