/*
 * Runs one viewer action picked by the kind set at construction, so one class can serve as several
 * different no-argument callbacks. Each branch reaches the fragment's binding, view model and
 * controllers through the with block. Kinds 0 and 1 return a value; the others return Unit after
 * their side effect.
 */
package app.webtoon.hilt

import androidx.transition.TransitionManager
import androidx.transition.Fade
import com.bumptech.glide.Glide
import com.lorsatra.webtoon.ui.ViewerFragment

// Actions of ViewerFragment, selected by kind:
// kind 0: view model factory, kind 1: Glide request manager,
// kind 2: toggles the toolbar and controller with a transition,
// kind 3: adult verification, kinds 4 and 5: subscription,
// kind 6: keeps loading the preview, kind 9: retries the image load,
// kinds 7, 8 and others: finish
class ViewerActionHandler(private val fragment: ViewerFragment, private val kind: Int) :
    Function0<Any> {
    /**
     * The return type is Any so the same type can act as a value provider and as a click callback;
     * callers using kinds 0 or 1 must cast the result.
     */
    override fun invoke(): Any {
        with(fragment) {
            when (kind) {
                0 -> {
                    return defaultViewModelProviderFactory
                }
                1 -> {
                    return Glide.with(fragment)
                }
                2 -> {
                    val transition = Fade()
                        .setDuration(200L)
                        .addTarget(binding.viewerToolbar)
                        .addTarget(binding.controller)

                    // This must run before the visibility change on the next line. The transition
                    // records the current state first, then fades the toolbar and controller over
                    // 200 ms as they change.
                    TransitionManager.beginDelayedTransition(binding.root, transition)
                    // The branch is chosen by the current flag, so each call flips the chrome
                    // state.
                    if (isViewerChromeVisible) hideViewerChrome() else showViewerChrome()

                    return Unit
                }
                3 -> {
                    adultVerificationController.verifyAdultVerification(requireContext())
                    return Unit
                }
                4 -> {
                    billingController.startSubscribe(requireContext(), "/webtoon_viewer")
                    return Unit
                }
                5 -> {
                    // This differs from kind 4 only in reporting the click to the view model
                    // before starting the same subscription flow.
                    viewModel.sendOnClickSubscription()
                    billingController.startSubscribe(requireContext(), "/webtoon_viewer")
                    return Unit
                }
                6 -> {
                    viewModel.keepLoadingPreview()
                    return Unit
                }
                7 -> {
                    finishWithResult(null)
                    return Unit
                }
                8 -> {
                    finishWithResult(null)
                    return Unit
                }
                9 -> {
                    viewModel.sendImageRetry()
                    return Unit
                }
                else -> {
                    finishWithResult(null)
                    return Unit
                }
            }
        }
    }
}
